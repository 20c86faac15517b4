/*
 * Maps each animation resource name to the int ID that Android resource lookups expect, so code
 * can name an animation by field instead of by number. The values are static final ints, so Java
 * copies them into every class that reads them at compile time, and a changed value only reaches
 * callers that are recompiled. Each ID packs three parts: 0x7f in the top byte, a type byte shared
 * by every field here, and a 16-bit entry index.
 */
package com.pritavik.shop;

public final class R$anim {
    /**
     * Worked split: 0x7f040000 gives top byte 0x7f, type byte 0x04 and entry 0. The entries in
     * this class rise by one per field down to 0x1e for wallet_base_slide_to_right.
     */
    public static final int activity_zoomin = 0x7f040000;
    public static final int activity_zoomout = 0x7f040001;
    public static final int base_slide_remain = 0x7f040002;
    public static final int base_slide_right_in = 0x7f040003;
    public static final int base_slide_right_out = 0x7f040004;
    public static final int dialog_enter = 0x7f040005;
    public static final int dialog_exit = 0x7f040006;
    public static final int ebpay_slide_from_left = 0x7f040007;
    public static final int ebpay_slide_from_right = 0x7f040008;
    public static final int ebpay_slide_to_left = 0x7f040009;
    public static final int ebpay_slide_to_right = 0x7f04000a;
    public static final int in_from_right = 0x7f04000b;
    public static final int out_of_right = 0x7f04000c;
    public static final int pop_down_out = 0x7f04000d;
    public static final int pop_up_in = 0x7f04000e;
    public static final int push_bottom_in = 0x7f04000f;
    public static final int push_bottom_out = 0x7f040010;
    public static final int reverse_anim = 0x7f040011;
    public static final int rotating = 0x7f040012;
    public static final int slide_in_from_bottom = 0x7f040013;
    public static final int slide_in_from_top = 0x7f040014;
    public static final int slide_out_to_bottom = 0x7f040015;
    public static final int slide_out_to_top = 0x7f040016;
    public static final int wallet_base_dismiss_dialog_anim = 0x7f040017;
    public static final int wallet_base_rotate_down = 0x7f040018;
    public static final int wallet_base_rotate_up = 0x7f040019;
    public static final int wallet_base_show_dialog_anim = 0x7f04001a;
    public static final int wallet_base_slide_from_left = 0x7f04001b;
    public static final int wallet_base_slide_from_right = 0x7f04001c;
    public static final int wallet_base_slide_to_left = 0x7f04001d;
    public static final int wallet_base_slide_to_right = 0x7f04001e;
}

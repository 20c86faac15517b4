/*
 * Gives each dimension resource an int ID. The field holds the ID, not a length, so the Resources
 * dimension getters work out the size in pixels at runtime from the stored value, its unit and the
 * device density. Every field shares the 0x7f08 prefix and is a compile-time constant inlined into
 * readers, so changing one number only reaches recompiled classes. Numbers in field names such as
 * font_size_10 or ebpay_dimen_20dp are part of the identifier only, and the resolved value comes
 * from the table.
 */
package com.pritavik.shop;

public final class R$dimen {
    /**
     * The capitalised names here take entries 0x5f to 0x69, one each, apart from the lowercase
     * names that follow.
     */
    public static final int BasicTextSize = 0x7f080060;
    public static final int ChattingContentMinHeight = 0x7f080066;
    public static final int ChattingTextSize = 0x7f080065;
    public static final int ConversationItemHeight = 0x7f080068;
    public static final int LargeAvatarSize = 0x7f080069;
    public static final int LargeTextSize = 0x7f08005f;
    public static final int LargestTextSize = 0x7f080064;
    public static final int PreferenceItemHeight = 0x7f080067;
    public static final int SmallTextSize = 0x7f080062;
    public static final int SmallerTextSize = 0x7f080063;
    public static final int TitleTextSize = 0x7f080061;
    public static final int actionbar_height = 0x7f08004b;
    public static final int actionbar_item_height = 0x7f08004c;
    public static final int actionbar_item_width = 0x7f08004d;
    public static final int activity_horizontal_margin = 0x7f080035;
    public static final int activity_vertical_margin = 0x7f080036;
    /**
     * Worked split: 0x7f080024 is top byte 0x7f, type byte 0x08 and entry 0x24, which is 36. The
     * bd_wallet_ fields fall between 0x17 and 0x2c, but not in field order.
     */
    public static final int bd_wallet_contact_name_width = 0x7f080024;
    public static final int bd_wallet_dialog_bottombutton_height = 0x7f08002a;
    public static final int bd_wallet_dialog_title_height = 0x7f080029;
    public static final int bd_wallet_empty_view_logo_height = 0x7f080028;
    public static final int bd_wallet_empty_view_logo_width = 0x7f080027;
    public static final int bd_wallet_footer_height = 0x7f080020;
    public static final int bd_wallet_header_max_padding = 0x7f08001e;
    public static final int bd_wallet_item_padding_left = 0x7f08001f;
    public static final int bd_wallet_menu_item_margin = 0x7f080023;
    public static final int bd_wallet_menu_item_width = 0x7f080022;
    public static final int bd_wallet_pwdpay_item_height = 0x7f08002b;
    public static final int bd_wallet_pwdpay_select_payment_title_height = 0x7f08002c;
    public static final int bd_wallet_text_size_large = 0x7f080019;
    public static final int bd_wallet_text_size_largest = 0x7f080017;
    public static final int bd_wallet_text_size_medium = 0x7f08001a;
    public static final int bd_wallet_text_size_normal = 0x7f08001b;
    public static final int bd_wallet_text_size_small = 0x7f08001c;
    public static final int bd_wallet_text_size_xsmall = 0x7f08001d;
    public static final int bd_wallet_text_size_xxxlarge = 0x7f080018;
    public static final int bd_wallet_transfer_item_height = 0x7f080021;
    public static final int bd_wallet_transfer_item_margin_horizontal = 0x7f080026;
    public static final int body_padding_large = 0x7f080043;
    public static final int body_padding_medium = 0x7f080042;
    public static final int card_detection_line_width = 0x7f080003;
    public static final int corner_itemTime = 0x7f08006e;
    public static final int corner_listitem = 0x7f08006d;
    public static final int ebpay_bt_height = 0x7f08000c;
    public static final int ebpay_dialog_img_height = 0x7f080010;
    public static final int ebpay_dialog_img_width = 0x7f08000f;
    public static final int ebpay_dialog_width = 0x7f08000e;
    public static final int ebpay_dimen_20dp = 0x7f08000a;
    public static final int ebpay_dimen_30dp = 0x7f08000b;
    public static final int ebpay_fast_max_width = 0x7f080016;
    public static final int ebpay_line_margin_10 = 0x7f080007;
    public static final int ebpay_line_margin_15 = 0x7f080008;
    public static final int ebpay_line_margin_20 = 0x7f080006;
    public static final int ebpay_logo_height = 0x7f080005;
    public static final int ebpay_logo_width = 0x7f080004;
    public static final int ebpay_order_padding_bottom = 0x7f080001;
    public static final int ebpay_order_padding_top = 0x7f080000;
    public static final int ebpay_order_text_pitch = 0x7f080002;
    public static final int ebpay_text_size_12 = 0x7f080015;
    public static final int ebpay_text_size_15 = 0x7f080014;
    public static final int ebpay_text_size_18 = 0x7f080013;
    public static final int ebpay_text_size_20 = 0x7f080012;
    public static final int ebpay_text_size_25 = 0x7f080011;
    /**
     * ebpay_title_heigth keeps this spelling in its name, so lookups must use it exactly, and
     * renaming it means updating every reference.
     */
    public static final int ebpay_title_heigth = 0x7f080009;
    public static final int ebpay_white_line_height = 0x7f08000d;
    /**
     * font_size_10 through font_size_36 take consecutive entries 0x4f to 0x5d in field order.
     * Here, unlike most of the class, the IDs rise with the list.
     */
    public static final int font_size_10 = 0x7f08004f;
    public static final int font_size_12 = 0x7f080050;
    public static final int font_size_14 = 0x7f080051;
    public static final int font_size_15 = 0x7f080052;
    public static final int font_size_16 = 0x7f080053;
    public static final int font_size_18 = 0x7f080054;
    public static final int font_size_20 = 0x7f080055;
    public static final int font_size_22 = 0x7f080056;
    public static final int font_size_24 = 0x7f080057;
    public static final int font_size_26 = 0x7f080058;
    public static final int font_size_28 = 0x7f080059;
    public static final int font_size_30 = 0x7f08005a;
    public static final int font_size_32 = 0x7f08005b;
    public static final int font_size_34 = 0x7f08005c;
    public static final int font_size_36 = 0x7f08005d;
    /**
     * header_footer_internal_padding is entry 0x34, while the left_right and top_bottom variants
     * are 0x32 and 0x33. The three IDs are adjacent but listed out of order.
     */
    public static final int header_footer_internal_padding = 0x7f080034;
    public static final int header_footer_left_right_padding = 0x7f080032;
    public static final int header_footer_top_bottom_padding = 0x7f080033;
    public static final int height_btn_registe = 0x7f08003a;
    public static final int height_registe_left_ic_image = 0x7f080039;
    public static final int height_topline = 0x7f08006c;
    public static final int indicator_corner_radius = 0x7f080030;
    public static final int indicator_internal_padding = 0x7f080031;
    public static final int indicator_right_padding = 0x7f08002f;
    public static final int line_size = 0x7f08004e;
    public static final int margin_Size10 = 0x7f08005e;
    public static final int margin_left_edt_registe = 0x7f08003b;
    /**
     * title_bottom_size at 0x3c and notification_bar_height at 0x25 sit out of alphabetical place
     * in this list. The order of the fields has no effect on their values.
     */
    public static final int title_bottom_size = 0x7f08003c;
    public static final int notification_bar_height = 0x7f080025;
    public static final int title_size = 0x7f08003d;
    public static final int page_margin = 0x7f080041;
    public static final int page_space = 0x7f080037;
    public static final int security_text_margin_top = 0x7f08002d;
    public static final int security_text_padding_btm = 0x7f08002e;
    public static final int shadow_width = 0x7f08006a;
    public static final int slidingmenu_offset = 0x7f08006b;
    public static final int speaker_image_padding = 0x7f080049;
    public static final int speaker_image_size = 0x7f080048;
    public static final int sticky_height = 0x7f080040;
    public static final int text_size_large = 0x7f080046;
    public static final int text_size_medium = 0x7f080045;
    public static final int text_size_small = 0x7f080044;
    public static final int text_size_xlarge = 0x7f080047;
    public static final int title_height = 0x7f08003f;
    public static final int title_sub_size = 0x7f08003e;
    public static final int vendor_image_size = 0x7f08004a;
    /**
     * width_registe_left_ic_image is entry 0x38 and height_registe_left_ic_image is 0x39. The two
     * are separate resources, so width and height can resolve to different sizes.
     */
    public static final int width_registe_left_ic_image = 0x7f080038;
}

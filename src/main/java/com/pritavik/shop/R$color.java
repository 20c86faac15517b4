/*
 * Gives each color resource an int ID. The field holds only that ID, not the color, so the ARGB
 * value has to be fetched at runtime through the Resources color getters for the current theme and
 * configuration. Every field shares the 0x7f0a prefix and is a compile-time constant, so Java
 * inlines it into each class that reads it, and a changed number only reaches recompiled callers.
 * Field order is mostly alphabetical but the entry numbers are not, so neighbouring fields are not
 * neighbouring IDs.
 */
package com.pritavik.shop;

public final class R$color {
    /**
     * Worked split: 0x7f0a0086 is top byte 0x7f, type byte 0x0a and entry 0x86, which is 134.
     */
    public static final int accent_1 = 0x7f0a0086;
    public static final int actionbar_background_end = 0x7f0a0094;
    public static final int actionbar_background_item_pressed_end = 0x7f0a0097;
    public static final int actionbar_background_item_pressed_start = 0x7f0a0096;
    public static final int actionbar_background_start = 0x7f0a0093;
    public static final int actionbar_separator = 0x7f0a0092;
    public static final int actionbar_title = 0x7f0a0095;
    public static final int all_track_color = 0x7f0a008a;
    public static final int app_detail_safe_normal = 0x7f0a004d;
    public static final int app_detail_safe_warning = 0x7f0a004e;
    public static final int app_global_bg = 0x7f0a0072;
    public static final int app_temp = 0x7f0a004f;
    public static final int background_1 = 0x7f0a0088;
    public static final int background_tab_pressed = 0x7f0a0044;
    /**
     * The bd_wallet_ entries start at 0x01 for bd_wallet_white and are scattered up to 0x3f for
     * bd_wallet_text_press_bg_color. They do not form a block that follows the field order.
     */
    public static final int bd_wallet_black = 0x7f0a0004;
    public static final int bd_wallet_black3 = 0x7f0a0005;
    public static final int bd_wallet_blue = 0x7f0a0006;
    public static final int bd_wallet_circle_blue = 0x7f0a002f;
    public static final int bd_wallet_circle_gray = 0x7f0a002e;
    public static final int bd_wallet_dialog_bg = 0x7f0a0034;
    public static final int bd_wallet_dialog_btndisable = 0x7f0a003a;
    public static final int bd_wallet_dialog_btnpress_bg = 0x7f0a0038;
    public static final int bd_wallet_dialog_contenttext = 0x7f0a0039;
    public static final int bd_wallet_dialog_lineblue = 0x7f0a0036;
    public static final int bd_wallet_dialog_linegray = 0x7f0a0037;
    public static final int bd_wallet_dialog_titletext = 0x7f0a0035;
    public static final int bd_wallet_discount_normal = 0x7f0a002c;
    public static final int bd_wallet_discount_selected = 0x7f0a002b;
    public static final int bd_wallet_fp_text_error = 0x7f0a002d;
    public static final int bd_wallet_fp_text_white = 0x7f0a0009;
    public static final int bd_wallet_gray = 0x7f0a0007;
    public static final int bd_wallet_item_bg_blue = 0x7f0a000a;
    public static final int bd_wallet_item_bg_blue_hover = 0x7f0a000b;
    public static final int bd_wallet_listitem_bg_grey2 = 0x7f0a0008;
    public static final int bd_wallet_pwdpay_light_gray = 0x7f0a003b;
    public static final int bd_wallet_pwdpay_text_before_channel = 0x7f0a003e;
    public static final int bd_wallet_pwdpay_text_blue = 0x7f0a003d;
    public static final int bd_wallet_pwdpay_title_bg = 0x7f0a003c;
    public static final int bd_wallet_text_e4e4e4 = 0x7f0a000c;
    public static final int bd_wallet_text_gray = 0x7f0a0002;
    public static final int bd_wallet_text_gray2 = 0x7f0a0003;
    public static final int bd_wallet_text_press_bg_color = 0x7f0a003f;
    public static final int bd_wallet_white = 0x7f0a0001;
    public static final int bg = 0x7f0a0049;
    /**
     * Java names are case-sensitive, so bg_Black, bg_Gray and bg_White are separate from bg_gray
     * and the other lowercase names. bg_Gray is 0x7f0a006e while bg_gray is 0x7f0a006b, so picking
     * the wrong case selects a different resource.
     */
    public static final int bg_Black = 0x7f0a006d;
    public static final int bg_Gray = 0x7f0a006e;
    public static final int bg_Gray_light = 0x7f0a0074;
    public static final int bg_White = 0x7f0a006c;
    public static final int bg_blue_deep = 0x7f0a005b;
    public static final int bg_gray = 0x7f0a006b;
    public static final int bg_graycc = 0x7f0a006f;
    public static final int bg_setting_btn = 0x7f0a0058;
    public static final int bg_title = 0x7f0a005a;
    public static final int bgcolor_shareview = 0x7f0a00a0;
    /**
     * black, dkgray, ltgray, red, green, blue, yellow, gray, cyan, magenta, orange, low_gray and
     * lightgray hold consecutive entries 0x5c to 0x68 in that order, even though the fields are
     * spread through the alphabetical list.
     */
    public static final int black = 0x7f0a005c;
    public static final int block_column_1 = 0x7f0a008b;
    public static final int block_column_2 = 0x7f0a008c;
    public static final int block_column_3 = 0x7f0a008d;
    public static final int blue = 0x7f0a0061;
    public static final int body_text_1 = 0x7f0a0081;
    public static final int body_text_1_inverse = 0x7f0a0084;
    public static final int body_text_2 = 0x7f0a0082;
    public static final int body_text_2_inverse = 0x7f0a0085;
    public static final int body_text_disabled = 0x7f0a0083;
    public static final int border_gray = 0x7f0a0070;
    public static final int border_light_color = 0x7f0a0071;
    public static final int bottom_item = 0x7f0a007e;
    public static final int bottom_item_alt = 0x7f0a007f;
    public static final int color_background = 0x7f0a009a;
    public static final int color_line = 0x7f0a009d;
    public static final int color_settingtitle = 0x7f0a009c;
    public static final int color_textClose = 0x7f0a009f;
    public static final int color_textOpen = 0x7f0a009e;
    public static final int color_topline = 0x7f0a0099;
    public static final int color_topview = 0x7f0a009b;
    public static final int ctg_text_class_2 = 0x7f0a0069;
    public static final int ctg_text_class_3 = 0x7f0a006a;
    public static final int cyan = 0x7f0a0064;
    public static final int divide_line_color = 0x7f0a008f;
    public static final int dkgray = 0x7f0a005d;
    /**
     * The ebpay_ fields fill entries 0x0d to 0x2a, one each, in a jumbled order. For example,
     * ebpay_black_transparent at 0x0e comes before ebpay_black at 0x10 by ID but after it in the
     * list.
     */
    public static final int ebpay_black = 0x7f0a0010;
    public static final int ebpay_black_transparent = 0x7f0a000e;
    public static final int ebpay_blue = 0x7f0a001e;
    public static final int ebpay_gray = 0x7f0a0012;
    public static final int ebpay_gray2 = 0x7f0a0013;
    public static final int ebpay_gray3 = 0x7f0a0014;
    public static final int ebpay_gray4 = 0x7f0a0015;
    public static final int ebpay_gray_disable = 0x7f0a0017;
    public static final int ebpay_gray_pressed = 0x7f0a0016;
    public static final int ebpay_list_ffe09f = 0x7f0a001b;
    public static final int ebpay_login_btn_pressed = 0x7f0a000d;
    public static final int ebpay_red = 0x7f0a0019;
    public static final int ebpay_scroll_bar = 0x7f0a001f;
    public static final int ebpay_text_333 = 0x7f0a0026;
    public static final int ebpay_text_blue = 0x7f0a0022;
    public static final int ebpay_text_blue2 = 0x7f0a0023;
    public static final int ebpay_text_blue3 = 0x7f0a0029;
    public static final int ebpay_text_gray = 0x7f0a0025;
    public static final int ebpay_text_hint = 0x7f0a0024;
    public static final int ebpay_text_link_hover = 0x7f0a0028;
    /**
     * ebpay_text_link_nomal is spelled this way in the field name, so any lookup has to use that
     * exact spelling. ebpay_text_link_hover is entry 0x28, one above it.
     */
    public static final int ebpay_text_link_nomal = 0x7f0a0027;
    public static final int ebpay_text_normal = 0x7f0a0020;
    public static final int ebpay_text_orange = 0x7f0a001d;
    public static final int ebpay_text_orange1 = 0x7f0a002a;
    public static final int ebpay_text_red = 0x7f0a0021;
    public static final int ebpay_title_bg = 0x7f0a0018;
    public static final int ebpay_toast_bg = 0x7f0a0011;
    public static final int ebpay_translucence_color = 0x7f0a001c;
    public static final int ebpay_transparent = 0x7f0a001a;
    public static final int ebpay_white = 0x7f0a000f;
    public static final int gray = 0x7f0a0063;
    public static final int green = 0x7f0a0060;
    public static final int guide_btn_text_color = 0x7f0a00a3;
    public static final int hld_gray = 0x7f0a0090;
    public static final int hld_green = 0x7f0a0091;
    public static final int home_gray = 0x7f0a0073;
    public static final int hyperlink = 0x7f0a0087;
    public static final int item_divider = 0x7f0a0048;
    public static final int item_download_bg = 0x7f0a004a;
    public static final int item_focus = 0x7f0a0052;
    public static final int lightgray = 0x7f0a0068;
    public static final int list_press = 0x7f0a0059;
    public static final int low_gray = 0x7f0a0067;
    public static final int ltgray = 0x7f0a005e;
    public static final int magenta = 0x7f0a0065;
    public static final int menu_bg_normal = 0x7f0a004b;
    public static final int menu_bg_press = 0x7f0a004c;
    public static final int mm_btn_text = 0x7f0a00a4;
    public static final int mm_style_one_btn_text = 0x7f0a00a5;
    public static final int mm_style_two_btn_text = 0x7f0a00a6;
    public static final int navpage = 0x7f0a0080;
    public static final int normal_gray_pressed_white = 0x7f0a00a7;
    public static final int noselected = 0x7f0a00a2;
    public static final int orange = 0x7f0a0066;
    public static final int possible_result_points = 0x7f0a0057;
    public static final int price_text_color = 0x7f0a008e;
    public static final int price_tv_red = 0x7f0a007b;
    public static final int province_line_border = 0x7f0a007c;
    /**
     * top_item, red, result_view, viewfinder_mask and selected break the alphabetical run of the
     * surrounding fields. Their IDs are unaffected, since each value is set by its own number and
     * not by its position in the class.
     */
    public static final int top_item = 0x7f0a007d;
    public static final int red = 0x7f0a005f;
    public static final int result_view = 0x7f0a0055;
    /**
     * viewfinder_mask, result_view and possible_result_points take entries 0x56, 0x55 and 0x57,
     * which are adjacent by ID though not in the list.
     */
    public static final int viewfinder_mask = 0x7f0a0056;
    public static final int selected = 0x7f0a00a1;
    public static final int sliding_menu_background = 0x7f0a0042;
    public static final int sliding_menu_body_background = 0x7f0a0043;
    public static final int sliding_menu_item_down = 0x7f0a0040;
    public static final int sliding_menu_item_release = 0x7f0a0041;
    public static final int small_white = 0x7f0a0054;
    public static final int sticky_item_text = 0x7f0a00a8;
    public static final int tab_indicator_selected = 0x7f0a0045;
    public static final int tab_text_color = 0x7f0a00a9;
    public static final int tab_text_normal = 0x7f0a0047;
    public static final int tab_text_selected = 0x7f0a0046;
    public static final int tb_munion_item_force = 0x7f0a0098;
    public static final int text_light = 0x7f0a0051;
    public static final int timer_regist_text_color = 0x7f0a00aa;
    public static final int transparent = 0x7f0a0050;
    public static final int tv_Black = 0x7f0a0077;
    public static final int tv_Gray = 0x7f0a007a;
    public static final int tv_Red = 0x7f0a0078;
    public static final int tv_White = 0x7f0a0075;
    public static final int tv_ctg_red = 0x7f0a0079;
    public static final int tv_light_black = 0x7f0a0076;
    /**
     * viewfinder_laser holds 0x7f0a0000. Entry 0 is an ordinary index like any other, so code must
     * not treat a zero in the low 16 bits as an absent resource.
     */
    public static final int viewfinder_laser = 0x7f0a0000;
    public static final int wallet_base_6c = 0x7f0a0032;
    public static final int wallet_base_blue = 0x7f0a0031;
    public static final int wallet_base_click_text_color = 0x7f0a00ab;
    /**
     * wallet_base_click_text_color and wallet_base_dialog_btntext_color_selector have the highest
     * entries, 0xab and 0xac. The int alone does not say whether the resource is one color or a
     * state list, so the getter must match the resource itself.
     */
    public static final int wallet_base_dialog_btntext_color_selector = 0x7f0a00ac;
    public static final int wallet_base_text_blue = 0x7f0a0033;
    public static final int wallet_base_window_bg = 0x7f0a0030;
    public static final int whats_on_separator = 0x7f0a0089;
    /**
     * white is entry 0x53, while bd_wallet_white is 0x01 and ebpay_white is 0x0f. The three names
     * are separate resources, so switching one for another can change the color drawn.
     */
    public static final int white = 0x7f0a0053;
    public static final int yellow = 0x7f0a0062;
}

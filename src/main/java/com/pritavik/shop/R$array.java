/*
 * Holds the ID for each array resource. To get the contents, pass the ID to the Resources array
 * getter that matches how the array's elements are stored.
 */
package com.pritavik.shop;

public final class R$array {
    public static final int main_titles = 0x7f0c0000;
    public static final int main_titles_chaye = 0x7f0c0001;
    /**
     * Entry numbers here do not follow the field order: main_titles_chuang is entry 6 while the
     * next field is entry 3, so an ID can't be worked out from its neighbour.
     */
    public static final int main_titles_chuang = 0x7f0c0006;
    public static final int main_titles_dajiadian = 0x7f0c0003;
    public static final int main_titles_danjian = 0x7f0c0007;
    public static final int main_titles_diandong = 0x7f0c0008;
    public static final int main_titles_ertong = 0x7f0c0004;
    public static final int main_titles_jinkou = 0x7f0c000b;
    public static final int main_titles_mei = 0x7f0c000a;
    public static final int main_titles_shenghuo = 0x7f0c0009;
    public static final int main_titles_techan = 0x7f0c0002;
    public static final int main_titles_wenju = 0x7f0c0005;
    public static final int spinner = 0x7f0c000c;
    public static final int umeng_update_demo_array = 0x7f0c000d;
}

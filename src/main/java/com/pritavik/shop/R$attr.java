/*
 * Lists the ID of each custom attribute, the numbers that styled-attribute lookups use to find
 * values set in layouts or styles. Every field shares the 0x7f01 prefix. The low 16 bits run from
 * 0x00 to 0x22, with each value used once across the 35 fields, but not in field order.
 */
package com.pritavik.shop;

public final class R$attr {
    /**
     * border_color is entry 0x14 and border_width is entry 0x13, so alphabetical order and ID
     * order differ even for neighbouring names. Any list of these IDs sorted by value follows the
     * numbers, not the names.
     */
    public static final int border_color = 0x7f010014;
    public static final int border_width = 0x7f010013;
    public static final int pstsDividerColor = 0x7f010017;
    public static final int pstsDividerPadding = 0x7f01001a;
    public static final int pstsIndicatorColor = 0x7f010015;
    public static final int pstsIndicatorHeight = 0x7f010018;
    public static final int pstsScrollOffset = 0x7f01001c;
    public static final int pstsShouldExpand = 0x7f01001e;
    public static final int pstsTabBackground = 0x7f01001d;
    public static final int pstsTabPaddingLeftRight = 0x7f01001b;
    public static final int pstsTextAllCaps = 0x7f01001f;
    public static final int pstsUnderlineColor = 0x7f010016;
    public static final int pstsUnderlineHeight = 0x7f010019;
    public static final int ptrAdapterViewBackground = 0x7f010010;
    public static final int ptrAnimationStyle = 0x7f01000c;
    public static final int ptrDrawable = 0x7f010006;
    public static final int ptrDrawableBottom = 0x7f010012;
    public static final int ptrDrawableEnd = 0x7f010008;
    public static final int ptrDrawableStart = 0x7f010007;
    public static final int ptrDrawableTop = 0x7f010011;
    public static final int ptrHeaderBackground = 0x7f010001;
    public static final int ptrHeaderSubTextColor = 0x7f010003;
    public static final int ptrHeaderTextAppearance = 0x7f01000a;
    public static final int ptrHeaderTextColor = 0x7f010002;
    public static final int ptrListViewExtrasEnabled = 0x7f01000e;
    public static final int ptrMode = 0x7f010004;
    public static final int ptrOverScroll = 0x7f010009;
    public static final int ptrRefreshableViewBackground = 0x7f010000;
    public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static final int ptrShowIndicator = 0x7f010005;
    public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
    /**
     * title is the only field here without a border_, psts, ptr or vpi prefix, and its entry 0x22
     * is the highest in the class.
     */
    public static final int title = 0x7f010022;
    public static final int vpiIconPageIndicatorStyle = 0x7f010021;
    public static final int vpiTabPageIndicatorStyle = 0x7f010020;
}

/*
 * Holds the parent AutoNextLineLinearlayout, fixed at construction, and four int edges that start
 * at zero until set.
 */
package com.pritavik.shop.customview;

class LineLayoutInfo {
        final AutoNextLineLinearlayout layout; //父容器

        int left;

        int top;

        int right;

        int bottom;

        LineLayoutInfo(AutoNextLineLinearlayout layout) {
            this.layout = layout;
        }
    }

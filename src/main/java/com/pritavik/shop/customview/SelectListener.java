package com.pritavik.shop.customview;

/**
 * Told by SexDialog which choice was picked: its text and its code (0 female, 1 male, 2 private).
 */
public interface SelectListener {
	void onComplete(String selectedText, int selectedValue);
}

/*
 * Key kinds that PasswordKeyboard.handleKey branches on through getType().
 */
package com.pritavik.shop.customview;

public enum PasswordAction {
	add, delete, longClick, cancel, sure;
}

package com.pritavik.shop.customview;

/**
 * The keys of the pay password keyboard: each key's action and, for the digit keys, the digit it
 * types. (The six key is named sex.)
 */
public enum BargainWebChromeClient {
	/**
	 * Each digit key's ordinal equals its digit, from zero at 0 to nine at 9.
	 */
	zero(PasswordAction.add, "0"), one(PasswordAction.add, "1"), two(PasswordAction.add, "2"),
	three(PasswordAction.add, "3"), four(PasswordAction.add, "4"), five(PasswordAction.add, "5"),
	sex(PasswordAction.add, "6"), seven(PasswordAction.add, "7"), eight(PasswordAction.add, "8"),
	/**
	 * Only digit keys carry a value; the other keys hold "" and are told apart by their action.
	 */
	nine(PasswordAction.add, "9"), del(PasswordAction.delete, ""), longdel(PasswordAction.longClick, ""),
	cancel(PasswordAction.cancel, ""), sure(PasswordAction.sure, "");

	private final PasswordAction type;
	private final String value;

	BargainWebChromeClient(PasswordAction type, String value) {
		this.type = type;
		this.value = value;
	}

	public PasswordAction getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}

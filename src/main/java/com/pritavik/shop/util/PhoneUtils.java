/*
 * Mobile number check that returns whatever AppUtil.isMobile decides for the string.
 */
package com.pritavik.shop.util;

/**
 * 手机号工具
 */
public class PhoneUtils {

	public static boolean isMobileNO(String mobile) {
		return AppUtil.isMobile(mobile);
	}
}

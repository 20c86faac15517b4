/*
 * Opens the given activity class from the context with an explicit Intent that carries no extras
 * or flags.
 */
package com.pritavik.shop.util;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转工具
 */
public class IntentUtil {

	public static void startActivity(Context context, Class<?> cls) {
		context.startActivity(new Intent(context, cls));
	}
}

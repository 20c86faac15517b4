/*
 * Holds one tab's fragment class, tag and arguments, plus the fragment instance once one is
 * assigned.
 */
package com.pritavik.shop.customview;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class TabInfo {
	final Class<?> clazz;// fragment的类
	final String tag;// fragment的tag
	final Bundle args;// frag的参数
	Fragment fragment;

	TabInfo(String tag, Class<?> clazz, Bundle args) {
		this.tag = tag;
		this.clazz = clazz;
		this.args = args;
	}
}

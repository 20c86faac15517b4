/*
 * Toggles the filter drawer. The constructor passes the host activity, drawer layout, icon and two
 * content-description strings straight to ActionBarDrawerToggle, which does the opening and
 * closing.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;

/**
 * 筛选抽屉的开关
 */
class GoodsDrawerToggle extends ActionBarDrawerToggle {

	GoodsDrawerToggle(CategoryGoodsDetailAcitivity acitivity, Activity host, DrawerLayout drawerLayout,
			int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(host, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
	}
}

/*
 * Handles the back-to-top button: jumps the list to its first row, clears the fragment's scroll
 * flag and hides the button itself.
 */
package com.pritavik.shop.cart;

import android.view.View;

/**
 * 
 * @NotePath com.pritavik.shop.cart.BackToTopListener
 * 
 */
class BackToTopListener implements View.OnClickListener {

	final HomeFragment     fragment;

	 BackToTopListener(HomeFragment homeFragment) {
		fragment = homeFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.listView.setSelection(0);// 回到顶部
		fragment.scrolledPastHeader = false;
		v.setVisibility(View.INVISIBLE);
	}
}

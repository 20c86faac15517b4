/*
 * Closes the finance center screen when the title bar's left button is tapped, by finishing the
 * activity this listener was built with.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class FinanceCenterBackListener implements LeftButtonClickListener {

	final FinanceCenterActivity activity;

	FinanceCenterBackListener(FinanceCenterActivity financeCenterActivity) {
		activity = financeCenterActivity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}

}

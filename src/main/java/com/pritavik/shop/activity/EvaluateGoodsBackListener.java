/*
 * Closes the evaluate-goods screen when the title bar's left button is tapped, by finishing the
 * activity this listener was built with.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.LeftButtonClickListener;

class EvaluateGoodsBackListener implements LeftButtonClickListener {

	final EvaluateGoodsActivity activity;

	EvaluateGoodsBackListener(EvaluateGoodsActivity evaluateGoodsActivity) {
		activity = evaluateGoodsActivity;
	}

	@Override
	public void onLeftBtnClick(View v) {
		activity.finish();
	}

}

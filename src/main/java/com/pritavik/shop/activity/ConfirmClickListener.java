/*
 * Click listener that makes its GuidePagerAdapter run handleConfirm and then close, in that order.
 */
package com.pritavik.shop.activity;

import android.view.View;

/** 确定按钮监听 */
	class ConfirmClickListener implements View.OnClickListener {
		
		final GuidePagerAdapter owner;

		ConfirmClickListener(GuidePagerAdapter owner){
			this.owner = owner;
		}
        @Override
        public void onClick(View v) {
            owner.handleConfirm();
            owner.close();
        }
    };

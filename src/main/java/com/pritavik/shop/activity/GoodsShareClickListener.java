/*
 * Opens the share popup under the tapped button. The popup is rebuilt through
 * ShareinitmPopupWindowView on each click and shown only when that leaves sharePopup non-null.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.pritavik.shop.customview.TitleRightClickListener2;

class GoodsShareClickListener implements TitleRightClickListener2 {
    final GoodsActivity goodsActivity;

    GoodsShareClickListener(GoodsActivity goodsActivity) {
        this.goodsActivity = goodsActivity;
    }

    @Override
    public void onRightBtnClick2(View btn) {
        this.goodsActivity.ShareinitmPopupWindowView();
        if (this.goodsActivity.sharePopup != null) {
            this.goodsActivity.sharePopup.showAsDropDown(btn);
        }
    }
}

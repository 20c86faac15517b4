/*
 * Maps a numeric store-collect reply to a message and to activity.isStoreCollected, then refreshes
 * the tabs with setTabState. Values 0 to 3 each show their own message and are stored as they are;
 * any other value stores -1 with no message. The error marker skips both the message and the tab
 * update.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;

class GoodsPurchaseStateHandler implements ResultCallback {

	final GoodsActivity activity;

	GoodsPurchaseStateHandler(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (!result.equals("doPostError")) {
			// A non-numeric reply is treated as an unknown value (-1).
			int status = ConstantBean.parseInt(result, -1);
			if (status == 0) {
				DialogUtil.show(activity, R.string.sku_collected);
				activity.isStoreCollected = 0;
			} else if (status == 1) {
				DialogUtil.show(activity, R.string.sku_uncollected);
				activity.isStoreCollected = 1;
			} else if (status == 2) {
				DialogUtil.show(activity, R.string.sku_unselected);
				activity.isStoreCollected = 2;
			} else if (status == 3) {
				DialogUtil.show(activity, R.string.sku_collect_limit);
				activity.isStoreCollected = 3;
			} else {
				activity.isStoreCollected = -1;
			}
			// This also runs for -1, so an unrecognised reply still updates the tabs.
			activity.setTabState(activity.isStoreCollected);
		}
	}
}

/*
 * Handles the reply to the buy-now request, which GoodsAttrPopup posts to the same cart endpoint
 * as add-to-cart with an extra type flag. "doGetError" or a goods_id of "-1" shows a failure
 * message. Any other non-empty goods_id shows success, closes the popup and opens
 * WriteOrderActivity.
 */
package com.pritavik.shop.customview;

import android.content.Intent;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.WriteOrderActivity;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 立即购买的回调
 * 
 */
class BuyNowCallback implements ResultCallback {
	final GoodsAttrPopup popup;
	BuyNowCallback(GoodsAttrPopup popup){
		this.popup=popup;
	}
	
	
	@Override
	public void handleResult(final String result) {
		System.out.println(result);
		if (result.equals("doGetError")) {
			// 网络异常
			DialogUtil.show(popup.context, R.string.buy_failed);
		} else {
			try {
				JSONObject data = new JSONObject(result);
				String goods_id = data.getString("goods_id")
						.toString();
				if (goods_id.equals("-1")) {
					// 添加到购物车失败
					DialogUtil.show(popup.context, R.string.buy_failed);
				} else {
					if (!goods_id.equals("")) {
						DialogUtil.show(popup.context, R.string.buy_success);

						// *********已经添加到购物车进行逻辑处理*****************//
						popup.dissmiss(); // 去结算Activity
						// The order screen receives the returned goods_id as a one-item list under
						// "goodCartId", plus a "details" extra.
						ArrayList<String> strList = new ArrayList<String>();
						strList.add(goods_id);
						Intent intent = new Intent(popup.context, WriteOrderActivity.class);
						intent.putStringArrayListExtra("goodCartId", strList);
						intent.putExtra("details", "details");
						popup.context.startActivity(intent);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}

/*
 * Handles the server reply to the add-to-cart request sent by GoodsAttrPopup. The "doGetError"
 * marker shows a failure message. Any other reply is parsed as JSON, and its goods_id decides the
 * outcome: "-1" is a failure, and any other non-empty id shows success and closes the popup.
 */
package com.pritavik.shop.customview;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

/**
 * 添加商品到购物车的回调
 * 
 */
class AddCartCallback implements ResultCallback {
	/**
	 * The owning popup supplies the context for messages, and it is the popup that is closed on
	 * success.
	 */
	final GoodsAttrPopup popup;
	AddCartCallback(GoodsAttrPopup popup){
		this.popup=popup;
	}
	@Override
	public void handleResult(final String result) {
		if (result.equals("doGetError")) {
			// 网络异常
			DialogUtil.show(popup.context, R.string.add_cart_failed);
		} else {
			try {
				JSONObject data = new JSONObject(result);
				String goods_id = data.getString("goods_id")
						.toString();

				if (goods_id.equals("-1")) {
					DialogUtil.show(popup.context, R.string.add_cart_failed);
				} else {
					// An empty goods_id shows no message and leaves the popup open.
					if (!goods_id.equals("")) {
						DialogUtil.show(popup.context, R.string.add_cart_success);

						// *********已经添加到购物车进行逻辑处理*****************//
						// 执行关闭popupWindow操作
						popup.dissmiss();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}

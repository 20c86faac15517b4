/*
 * Loads the order goods to be evaluated. It dismisses the loading dialog and checks the reply's
 * msg field for the order-missing message. Otherwise it parses the whole body into EvaluateGoods
 * with JSON.parseObject, sets the store name as the title and fills the goods list through an
 * ObligationGoodsAdapter.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.ObligationGoodsAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.EvaluateGoods;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class EvaluateGoodsLoadHandler implements ResultCallback {

	final EvaluateGoodsActivity activity;

	EvaluateGoodsLoadHandler(EvaluateGoodsActivity evaluateGoodsActivity) {
		activity = evaluateGoodsActivity;
	}

	@Override
	public void handleResult(String result) {
		// The dialog is dismissed first so it closes on every reply, including the early return
		// for an empty or error result.
		activity.loadingDialog.dismiss();
		if (result == null || result.equals("") || result == "doPostError")
			return;
		try {
			JSONObject json = new JSONObject(result);
			String msg = json.optString("msg");
			if (msg.equals("订单不存在")) {
				DialogUtil.show(activity, R.string.error_badurl);
			} else {
				try {
					activity.goods = JSON.parseObject(result,
							EvaluateGoods.class);
					activity.titleText.setText(activity.goods.getStore_name());
					ObligationGoodsAdapter goodsAdapter = new ObligationGoodsAdapter(
							activity, activity.goods.getGoodsCattresult());
					activity.goodsListView.setAdapter(goodsAdapter);
				} catch (Exception e) {
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Turns a shop's postage reply into the choices of that row's spinner. The JSON keys 1 to 4 each
 * carry a fee. Each key that is present becomes a label made of a word, a space, the rounded fee
 * and one trailing suffix character, and PostageSelectListener later splits that label apart. The
 * callback then installs PostageSpinnerAdapter and PostageSelectListener on the holder and
 * restores the row's earlier choice.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//商户运费
class PostageCallback implements ResultCallback {

	final WriteOrderShopAdapter adapter;
	private final WriteOrderShopHolder holder;
	private final int position;

	PostageCallback(WriteOrderShopAdapter adapter, WriteOrderShopHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void handleResult(String result) {
		// Null, empty or the HTTP error marker leave the spinner untouched.
		if (result == null || result.equals("") || result.equals("doPostError")) {
			return;
		}
		JSONObject json;
		try {
			// 生成可以选择的物流方式
			json = new JSONObject(result);
			final List<String> texts = new ArrayList<String>();
			try {
				// optString returns an empty string for a missing key, so the empty check is what
				// skips absent ways. Each key has its own try, so one bad value drops only its own
				// label.
				if (json.optString("1") != null && !json.optString("1").equals("")) {
					texts.add("卖家承担 " + ConstantBean.round(json.optDouble("1")) + "元");
				}
			} catch (Exception e2) {
			}
			try {
				if (json.optString("2") != null && !json.optString("2").equals("")) {
					texts.add("快递 " + ConstantBean.round(json.optDouble("2")) + "元");
				}
			} catch (Exception e2) {
			}
			try {
				if (json.optString("3") != null && !json.optString("3").equals("")) {
					texts.add("平邮 " + ConstantBean.round(json.optDouble("3")) + "元");
				}
			} catch (Exception e2) {
			}
			try {
				if (json.optString("4") != null && !json.optString("4").equals("")) {
					texts.add("EMS " + ConstantBean.round(json.optDouble("4")) + "元");
				}
			} catch (Exception e2) {
			}

			PostageSpinnerAdapter textadapter = new PostageSpinnerAdapter(this, adapter.context, R.layout.item_postage, texts, texts, holder);
			textadapter.setDropDownViewResource(R.layout.item_postage_dropdown);
			holder.postageSpinner.setAdapter(textadapter);
			holder.postageSpinner.setOnItemSelectedListener(new PostageSelectListener(this,holder,position));
			// chosenWays defaults to 0, so a shop seen for the first time selects the first label.
			// Labels are added in key order, so a stored index maps to the same way only while the
			// reply offers the same keys.
			holder.postageSpinner.setSelection(adapter.chosenWays.get(position));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

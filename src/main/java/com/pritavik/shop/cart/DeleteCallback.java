/*
 * Handles the reply to deleting a cart item: op_title 100 resets the view, reloads the cart and
 * confirms, while another code or a null or empty reply shows failure.
 */
package com.pritavik.shop.cart;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

 class DeleteCallback implements ResultCallback {

	private  final CartFragment mcCartFragment;

	DeleteCallback(CartFragment cartFragmentOwner) {
		mcCartFragment = cartFragmentOwner;
	}

	@Override
	public void handleResult(String result) {
		if (result != null && !result.equals("")) {
			try {
				if (new JSONObject(result).getInt("op_title") == 100) {
					mcCartFragment.resetView();
					mcCartFragment.getGoodsCart();
					com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
							"删除成功");
				} else {
					com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
							"删除失败");
				}
			} catch (JSONException e) {
				// Unparsable JSON only prints the trace; no message is shown.
				e.printStackTrace();
			}
		} else {
			com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(), "删除失败");
		}
	}
}

/*
 * Handles the reply to emptying the cart: op_title 100 resets the view, reloads the cart and
 * confirms; any other code shows a failure message.
 */
package com.pritavik.shop.cart;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.http.ResultCallback;

class DeleteAllCallback implements ResultCallback {

	private  final CartFragment mcCartFragment;

	DeleteAllCallback(CartFragment cartFragmentOwner) {
		mcCartFragment = cartFragmentOwner;
	}

	@Override
	public void handleResult(String result) {
		// A null or empty reply, or unparsable JSON, shows no message at all.
		if (result != null && !result.equals("")) {
			try {
				if (new JSONObject(result).getInt("op_title") == 100) {
					mcCartFragment.resetView();
					mcCartFragment.getGoodsCart();
					com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
							"全部删除成功");
				} else {
					com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
							"删除失败");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}

/*
 * Turns the server's plain-text reply to a favourite request made from CartFragment into a message
 * for the user.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.http.ResultCallback;

/**
 * CallBack from CartFragment
 * 
 * @NotePath com.pritavik.shop.cart.CollectCallback
 * 
 */
 class CollectCallback implements ResultCallback {

	private  final CartFragment mcCartFragment;

	CollectCallback(CartFragment cartFragmentOwner) {
		mcCartFragment = cartFragmentOwner;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (result != null && !result.equals("")) {
			// "1" means saved, "0" already saved, "2" not logged in (shown through showDialog
			// instead of show); any other non-empty code shows nothing.
			if (result.equals("1")) {
				// 收藏成功
				com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
						"收藏成功");
			} else if (result.equals("0")) {
				// 已被收藏
				com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
						"商品已被收藏");
			} else if (result.equals("2")) {
				com.pritavik.shop.util.DialogUtil.showDialog(mcCartFragment
						.getActivity(), "用户未登录");
			}
		} else {
			// A null or empty reply counts as a failed save.
			com.pritavik.shop.util.DialogUtil.show(mcCartFragment.getActivity(),
					"收藏失败");
		}
	}
}

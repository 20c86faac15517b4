/*
 * Opens a goods detail when a row in a shop's cart goods list is tapped. It takes the goods at the
 * tapped position from the shop's goods list and passes its id and count to
 * CallbackRegistry.goodDetailListener, if one is registered.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.model.goodscart.CartShop;

/* 点击商品跳转 设置点击事件 */
class CartGoodItemClickListener implements AdapterView.OnItemClickListener{
	final CartShopAdapter2 owner;
	private final CartShop shop;

	CartGoodItemClickListener(CartShopAdapter2 owner, CartShop shop) {
		super();
		this.owner = owner;
		this.shop = shop;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is used unchanged as the index into getGoods1.
		int count = this.shop.getGoods1().get(position).getCount();
		String goodId = String.valueOf(this.shop.getGoods1().get(position).getId());

		if (CallbackRegistry.goodDetailListener != null) {
			CallbackRegistry.goodDetailListener.ClickOnGoodDetialListener(true, goodId, count);
		}
	}

}

/*
 * Opens GoodsActivity for a goods item tapped inside a shop row's nested list.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.activity.GoodsActivity;
import com.pritavik.shop.model.writeorder.writeordershop;

class ShopGoodsClickListener implements AdapterView.OnItemClickListener{

	final WriteOrderShopAdapter adapter;
	private final writeordershop shop;
	
	ShopGoodsClickListener(WriteOrderShopAdapter adapter,writeordershop shop){
		this.adapter=adapter;
		this.shop=shop;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(adapter.context, GoodsActivity.class);
		// The list position indexes the shop's getGoods1 list. getId is used here, not the
		// getGoodId sent in the postage request.
		intent.putExtra("goodsId", shop.getGoods1().get(position).getId()+"");
		adapter.context.startActivity(intent);
	}

}

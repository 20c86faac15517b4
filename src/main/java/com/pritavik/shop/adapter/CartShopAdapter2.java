/*
 * Shows one row per shop in the cart. Each row has an icon, a name, a shop checkbox and a nested
 * goods list that runs its own CartShopAdapter. Each getView call rebinds the row from its
 * CartShop and attaches fresh listeners. CartGoodItemClickListener handles goods taps, and
 * ShopCheckListener handles the shop checkbox and keeps checkedCount on this adapter.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.CartGoodListView;
import com.pritavik.shop.model.goodscart.CartShop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartShopAdapter2 extends BaseAdapter{
	private Context context;
	private List<CartShop> shops;
	private Map<String, String> selection;
	/**
	 * ShopCheckListener raises this by one per goods it newly checks and lowers it per goods it
	 * unchecks, never below zero.
	 */
	int checkedCount = 0;

	public CartShopAdapter2(Context context, List<CartShop> shops) {
		this.context = context;
		this.shops = shops;
		selection = new HashMap<String, String>();
	}

	public int getCount() {
		return shops.size();
	}

	public Object getItem(int position) {
		return shops.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CartShopViewHolder holder;
		final CartShop shop = shops.get(position);

		if (convertView == null) {
			holder = new CartShopViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.cart_shop_item, null);
			holder.shopIcon = (ImageView) convertView
					.findViewById(R.id.shopIcon);
			holder.shopName = (TextView) convertView
					.findViewById(R.id.shopName);
			holder.goodsList = (CartGoodListView) convertView
					.findViewById(R.id.goodsList);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.itemCheckbox);
			// Storing the holder as the tag lets the else branch reuse it for a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (CartShopViewHolder) convertView.getTag();
		}

		// 设置信息
		holder.shopIcon.setImageResource(R.drawable.merchant_icon);
		holder.shopName.setText(shop.getStoreName());
		
		// goodsFlag must be non-null; only the exact string "true" checks the box. Both branches
		// are set because a recycled row may still show the previous shop's state.
		if(shop.getGoodsFlag().equals("true")){
			holder.checkBox.setChecked(true);
		}else {
			holder.checkBox.setChecked(false);
		}
		// A new nested adapter is built on every bind, so the goods list always reflects the
		// current shop. The shop checkbox is passed in so that goods-level listeners can check or
		// uncheck it.
		CartShopAdapter listAdapter = new CartShopAdapter(context,
				shop,holder.checkBox);
		// 关联到商品列表的 Adapter
		holder.goodsList.setAdapter(listAdapter);
		/* 点击商品跳转 设置点击事件 */
		holder.goodsList.setOnItemClickListener(new CartGoodItemClickListener(this, shop));
		
		// The listener is replaced on every bind so it refers to this row's current shop and
		// holder, not the ones a recycled row showed before.
		holder.checkBox.setOnClickListener(new ShopCheckListener(this, holder, shop));
		
		return convertView;
	}

}

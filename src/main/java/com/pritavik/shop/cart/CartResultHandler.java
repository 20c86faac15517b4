/*
 * Applies the cart response from getGoodsCart to CartFragment, writing its package-private fields
 * directly. Any result other than the error marker is parsed from JSON into GoodsCarts. A
 * non-empty cart rebuilds shops, the adapter, the title count, the tab badge and allGoodsIdList
 * and shows the list; an empty cart shows the empty layout. Afterwards the total resets to ¥0.0
 * and the settle count to the current selection size. Exceptions are caught and logged, leaving
 * the views as they were at that point.
 */
package com.pritavik.shop.cart;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.adapter.CartShopAdapter2;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.model.goodscart.CartShop;
import com.pritavik.shop.model.goodscart.GoodsCarts;
import com.pritavik.shop.util.LogUtil;

class CartResultHandler implements ResultCallback {
	final CartFragment cartFragment;

	CartResultHandler(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		try {
            // The string doPostError is treated as a failed request and skipped, so the screen
            // keeps its previous state.
            if (!result.equals("doPostError")) {
            	this.cartFragment.cartsList = JSON.parseObject(result, GoodsCarts.class);
            	
            	if (this.cartFragment.cartsList != null) {
            		CartFragment.cartCount = (int) this.cartFragment.cartsList.getCountGoods(); //记录购物车数量
            		
            		//重新获取购物车数据要先清空原来的数据，否则数据会一直累加
            		this.cartFragment.shops.clear();
            		this.cartFragment.shops.addAll(this.cartFragment.cartsList.getCart());
            		if (this.cartFragment.shops.size() > 0) { //如果有数据，加载数据
            			this.cartFragment.editTextView.setText("编辑");
            			this.cartFragment.editTextView.setVisibility(View.VISIBLE);
            			this.cartFragment.editFrag = true;
            			this.cartFragment.titleTextView.setText("购物车(" + CartFragment.cartCount + ")");
            			MainActivity.cartIndicator.setTabUnread(CartFragment.cartCount);
            			
            			this.cartFragment.mCartLayout.setVisibility(View.VISIBLE);
            			this.cartFragment.mBottomPanelLayout.setVisibility(View.VISIBLE);
            			this.cartFragment.mSettlePanelLayout.setVisibility(View.GONE);
            			this.cartFragment.mListView.setVisibility(View.VISIBLE);
            			this.cartFragment.mRefreshLayout.setVisibility(View.VISIBLE);
            			this.cartFragment.mNullLayout.setVisibility(View.GONE);
            		   
            			// A new adapter is created on each load over the same shops list.
            			this.cartFragment.adapter = new CartShopAdapter2(this.cartFragment.getActivity(), this.cartFragment.shops);
	            		this.cartFragment.mListView.setAdapter(this.cartFragment.adapter);
	            		
	            		// For example, an adapter count of 4 gives 3, and scrolling then goes to
	            		// row 2.
	            		this.cartFragment.lastPosition = this.cartFragment.adapter.getCount()-1;
						if (this.cartFragment.scrollFrag) this.cartFragment.mListView.setSelection(this.cartFragment.lastPosition-1);//是否滚到最底部
						
						// Counted only for non-empty carts, which is what stops getGoodsCart from
						// showing its loading message after the first one.
						this.cartFragment.loadTimes++;
	            		//当前所有商品的id集合
	            		CartFragment.allGoodsIdList.clear();
	            		for (int i = 0; i < this.cartFragment.shops.size(); i++) {
	            			for (int j = 0; j < this.cartFragment.shops.get(i).getGoods1().size(); j++) {
	            				String id = String.valueOf(this.cartFragment.shops.get(i).getGoods1().get(j).getId());
	            				CartFragment.allGoodsIdList.add(id);
							}
						}
            		}else { //数据为空，不加载
            			this.cartFragment.titleTextView.setText("购物车"); //无数据显示默认标题，不显示数量
            			MainActivity.cartIndicator.setTabUnread(0);
            			this.cartFragment.mBottomPanelLayout.setVisibility(View.GONE);
            			this.cartFragment.editTextView.setVisibility(View.GONE);
            			this.cartFragment.mSettlePanelLayout.setVisibility(View.GONE);
            			this.cartFragment.mListView.setVisibility(View.GONE);
            			this.cartFragment.mRefreshLayout.setVisibility(View.GONE);
            			this.cartFragment.mNullLayout.setVisibility(View.VISIBLE);
					}
				}
            	//切换商品的时候重置 之前选择商品的价格
				String newTotalPrice = "¥0.0";
				this.cartFragment.totalPriceTextView.setText(newTotalPrice); //显示总金额
				this.cartFragment.updateJieSuan(CartFragment.selectedIdList.size()); //更新结算数量
			}
			
		} catch (Exception e) {
			LogUtil.d("xxxx", "数据解析出错");
			e.printStackTrace();
		}
	}
}

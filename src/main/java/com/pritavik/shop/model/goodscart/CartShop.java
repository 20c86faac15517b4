/*
 * Groups the cart lines of one store under the store's name, with a string flag that starts as
 * "false". GoodsCarts holds a list of these.
 */
package com.pritavik.shop.model.goodscart;

import java.util.List;

public class CartShop {
	private String storeName;
	private List<CartGoods> goods1;
	
	private String goodsFlag = "false";

	public CartShop() {
		
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes to that list show up here;
	 * goodsFlag stays "false".
	 */
	public CartShop(String storeName, List<CartGoods> goods1) {
		this.storeName = storeName;
		this.goods1 = goods1;
	}

	public List<CartGoods> getGoods1() {
		return goods1;
	}

	public String getGoodsFlag() {
		return goodsFlag;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setGoods1(List<CartGoods> goods1) {
		this.goods1 = goods1;
	}

	public void setGoodsFlag(String goodsFlag) {
		this.goodsFlag = goodsFlag;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	
	

}

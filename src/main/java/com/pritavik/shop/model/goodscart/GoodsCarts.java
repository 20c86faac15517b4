/*
 * Top-level cart reply: the per-store CartShop lists, the item count, the total price and the
 * login-type flag, all stored in plain fields.
 */
package com.pritavik.shop.model.goodscart;

import java.util.List;

public class GoodsCarts {
	private long countGoods;//总共有多少个商品 和数据库无关
	private double countPrice;//该用户购物车内总商品价格
	private boolean flag;//false表示用游客身份登录  true代表用正式身份登录
	private List<CartShop> cart;//商品列表
	
	public GoodsCarts() {
		
	}
	
	/**
	 * The totals are stored as passed and nothing here sums them from cart. Keeping countGoods and
	 * countPrice in step with the list is left to the caller.
	 */
	public GoodsCarts(long countGoods, double countPrice, boolean flag,
			List<CartShop> cart) {
		this.countGoods = countGoods;
		this.countPrice = countPrice;
		this.flag = flag;
		this.cart = cart;
	}

	public List<CartShop> getCart() {
		return cart;
	}

	public long getCountGoods() {
		return countGoods;
	}

	public double getCountPrice() {
		return countPrice;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setCart(List<CartShop> cart) {
		this.cart = cart;
	}

	public void setCountGoods(long countGoods) {
		this.countGoods = countGoods;
	}

	public void setCountPrice(double countPrice) {
		this.countPrice = countPrice;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

}

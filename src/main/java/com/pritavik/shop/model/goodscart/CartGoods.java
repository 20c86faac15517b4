/*
 * Holds one shopping-cart line as a mutable bean: quantity, product and cart-entry ids, display
 * data, unit price, spec text and a promotion string, read and written only through plain getters
 * and setters.
 */
package com.pritavik.shop.model.goodscart;

public class CartGoods {
	
	
	
	private int count;//購物車中物品數量
	private long goodId;//物品id
	
	private String goods_img;//物品圖片地址
	private String goods_name;//物品名稱
	private int goods_status;//物品在服務器狀態 -1下架 0違規 1正常 2刪除
	private long id;//購物車中物品id  這個id不等於商品id 上傳被購物車物品特殊id時用這個id
	private String specInfo;//該購物車裡商品具體描述的規格屬性
	
	/**
	 * This is a boxed Double, so it stays null after the no-argument constructor, and any code
	 * that unboxes it must handle that case.
	 */
	private Double storePrice;//商品在購物車中單價
	
	private String str;//參加活動
	
	
	/**
	 * This is a string, not a boolean, and it starts as the text "false". Neither constructor sets
	 * it and toString leaves it out, so it changes only through setStoreFlag.
	 */
	private String storeFlag = "false";

	public CartGoods() {
		
	}
	
	/**
	 * Sets every field except storeFlag, which keeps its "false" default. Arguments are stored as
	 * given, with no check on count, status or price.
	 */
	public CartGoods(int count, long goodId, String goods_img,
			String goods_name, int goods_status, long id, String specInfo,
			Double storePrice,String str) {
		this.count = count;
		this.goodId = goodId;
		this.goods_img = goods_img;
		this.goods_name = goods_name;
		this.goods_status = goods_status;
		this.id = id;
		this.specInfo = specInfo;
		this.storePrice = storePrice;
		this.str = str;
	}

	public int getCount() {
		return count;
	}

	public long getGoodId() {
		return goodId;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public int getGoods_status() {
		return goods_status;
	}

	public long getId() {
		return id;
	}

	public String getSpecInfo() {
		return specInfo;
	}

	public String getStoreFlag() {
		return storeFlag;
	}

	public Double getStorePrice() {
		return storePrice;
	}

	public String getStr() {
		return str;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setGoodId(long goodId) {
		this.goodId = goodId;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_status(int goods_status) {
		this.goods_status = goods_status;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSpecInfo(String specInfo) {
		this.specInfo = specInfo;
	}

	public void setStoreFlag(String storeFlag) {
		this.storeFlag = storeFlag;
	}

	public void setStorePrice(Double storePrice) {
		this.storePrice = storePrice;
	}

	public void setStr(String str) {
		this.str = str;
	}

	@Override
	public String toString() {
		// Prints nine of the ten fields, leaving out storeFlag. A null storePrice or a null string
		// field shows as the text null.
		return "CartGoods [count=" + count + ", goodId=" + goodId
				+ ", goods_img=" + goods_img + ", goods_name=" + goods_name
				+ ", goods_status=" + goods_status + ", id=" + id
				+ ", specInfo=" + specInfo + ", storePrice=" + storePrice
				+ ", str=" + str + "]";
	}

}

/*
 * Describes one store's part of an order awaiting payment: the record and order ids, the status
 * code and text, the submit time, the store, the freight, the total and its ObligationGoodsInfo
 * items. It has the same fields as EvaluateShopInfo except the pay, ship and confirm times, and
 * ObligationManage carries a list of them.
 */
package com.pritavik.shop.model.orderstatemanage.obligation;

import java.util.List;

/**
 * 待付款 - 某个店铺信息
 */
public class ObligationShopInfo {

	/**
	 * This and Ship_price have capitalised names, so the constructor and setters assign them
	 * without this. The total is not summed here from the items or the freight.
	 */
	private double TotalPrice;// 该店铺下商品总价(包含运费)
	private List<ObligationGoodsInfo> goodsCattresult;

	private long id;
	/**
	 * Its accessors are isMe and setMe, so anything that names properties from accessor names will
	 * see this one as me.
	 */
	private boolean isMe;
	private String mapStatus;// 订单状态 用于显示
	private int mapStatus_id;// 订单状态 1待付款 2待发货 3待收货（待确认） 4待评论 5完成
	private String orderTime;// 订单提交时间
	private String order_id; // 订单编号
	/**
	 * This is held apart from mapStatus_id. Both come in through the constructor, and nothing here
	 * ties them together.
	 */
	private int order_status;// 同mapStatus_id
	
	private long store_id;// 店铺id
	private String store_name;// 店铺名称
	
	/* 待付款  */
	private double Ship_price;//该店铺运费
	
	
	public ObligationShopInfo() {
		
	}


	/**
	 * The twelve arguments put ship_price before totalPrice, unlike the field order, and since
	 * both are doubles a swap still compiles. The item list is kept by reference, not copied.
	 */
	public ObligationShopInfo(double ship_price, double totalPrice,
			List<ObligationGoodsInfo> goodsCattresult, long id, boolean isMe,
			String mapStatus, int mapStatus_id, String orderTime,
			String order_id, int order_status, long store_id, String store_name) {
		/* 待付款  */
		this.Ship_price = ship_price;
		TotalPrice = totalPrice;
		this.goodsCattresult = goodsCattresult;
		this.id = id;
		this.isMe = isMe;
		this.mapStatus = mapStatus;
		this.mapStatus_id = mapStatus_id;
		this.orderTime = orderTime;
		this.order_id = order_id;
		this.order_status = order_status;
		this.store_id = store_id;
		this.store_name = store_name;
	}


	public List<ObligationGoodsInfo> getGoodsCattresult() {
		return goodsCattresult;
	}


	public long getId() {
		return id;
	}


	public String getMapStatus() {
		return mapStatus;
	}


	public int getMapStatus_id() {
		return mapStatus_id;
	}


	public String getOrderTime() {
		return orderTime;
	}


	public String getOrder_id() {
		return order_id;
	}


	public int getOrder_status() {
		return order_status;
	}


	public double getShip_price() {
		return Ship_price;
	}


	public long getStore_id() {
		return store_id;
	}


	public String getStore_name() {
		return store_name;
	}


	public double getTotalPrice() {
		return TotalPrice;
	}


	public boolean isMe() {
		return isMe;
	}


	public void setGoodsCattresult(List<ObligationGoodsInfo> goodsCattresult) {
		this.goodsCattresult = goodsCattresult;
	}


	public void setId(long id) {
		this.id = id;
	}


	public void setMapStatus(String mapStatus) {
		this.mapStatus = mapStatus;
	}


	public void setMapStatus_id(int mapStatus_id) {
		this.mapStatus_id = mapStatus_id;
	}


	public void setMe(boolean isMe) {
		this.isMe = isMe;
	}


	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}


	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}


	public void setOrder_status(int order_status) {
		this.order_status = order_status;
	}


	public void setShip_price(double ship_price) {
		Ship_price = ship_price;
	}


	public void setStore_id(long store_id) {
		this.store_id = store_id;
	}


	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}


	public void setTotalPrice(double totalPrice) {
		TotalPrice = totalPrice;
	}

	
}

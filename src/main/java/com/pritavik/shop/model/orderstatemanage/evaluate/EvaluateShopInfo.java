/*
 * Describes one store's part of an order awaiting review. It holds the record and order ids, the
 * status code and its display text, the submit, pay, ship and confirm times as strings, the store,
 * the freight, the total and the list of EvaluateGoodsInfo items. The object is filled either
 * through the fifteen-argument constructor or field by field through setters, and EvaluateManage
 * carries a list of them.
 */
package com.pritavik.shop.model.orderstatemanage.evaluate;

import java.util.List;

/**
 * 待评论 - 某个店铺信息
 */
public class EvaluateShopInfo {

	/**
	 * The name is capitalised, so the constructor and setTotalPrice assign it without this. It is
	 * stored as given and is not summed here from the item prices plus Ship_price.
	 */
	private double TotalPrice;// 该店铺下商品总价(包含运费)
	private List<EvaluateGoodsInfo> goodsCattresult;

	/**
	 * All three times are plain strings with no parsing here, so their format is whatever the
	 * producer supplied.
	 */
	private String payTime;//付款时间
	private String shipTime;//发货时间
	private String confirmTime;//确认收货时间
	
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
	 * This is set apart from mapStatus_id. The constructor takes both as separate ints, and
	 * nothing here keeps them equal.
	 */
	private int order_status;// 同mapStatus_id
	
	private long store_id;// 店铺id
	private String store_name;// 店铺名称

	/**
	 * The name is capitalised, so setShip_price assigns it without this.
	 */
	private double Ship_price;//该店铺运费
	
	
	public EvaluateShopInfo() {
		
	}


	/**
	 * The arguments run in a different order from the fields. ship_price comes first and
	 * totalPrice second, and since both are doubles a swap still compiles. The three time strings
	 * at the end are also adjacent and easy to put in the wrong order.
	 */
	public EvaluateShopInfo(double ship_price, double totalPrice,
			List<EvaluateGoodsInfo> goodsCattresult, long id, boolean isMe,
			String mapStatus, int mapStatus_id, String orderTime,
			String order_id, int order_status, long store_id,
			String store_name, String payTime, String shipTime, String confirmTime) {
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

		this.payTime = payTime;
		this.shipTime = shipTime;
		this.confirmTime = confirmTime;
	}


	public String getConfirmTime() {
		return confirmTime;
	}


	public List<EvaluateGoodsInfo> getGoodsCattresult() {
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


	public String getPayTime() {
		return payTime;
	}


	public String getShipTime() {
		return shipTime;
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


	public void setConfirmTime(String confirmTime) {
		this.confirmTime = confirmTime;
	}


	public void setGoodsCattresult(List<EvaluateGoodsInfo> goodsCattresult) {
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


	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}


	public void setShipTime(String shipTime) {
		this.shipTime = shipTime;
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

/*
 * Describes one bought item in an order awaiting payment. It has the same item fields as
 * EvaluateGoodsInfo plus a cart-row id and review data: three numeric ratings and the comment
 * text. All values are plain fields passed through getters and setters, with no validation and no
 * derived values.
 */
package com.pritavik.shop.model.orderstatemanage.obligation;

public class ObligationGoodsInfo {    
	/* 待评论  */
	private String evaluate_info;//MyComment  用户 更新评论时 的评论内容 即评论框
	/**
	 * This is a double with no range check, so a value outside the 2-to-5 scale listed here is
	 * stored as is. The same holds for service_evaluate and ship_evaluate.
	 */
	private double description_evaluate;//当前产品与买家描述的相符度 比例分别代表  5代表完全符合 　　4代表一般符合　　3代表基本符合　　2代表不符合
	private double service_evaluate;//卖家的服务态度 比例分别代表  5代表满意或热情   4代表友善   3代表一般   2代表不友善
	private double ship_evaluate;//卖家发货的速度 比例分别代表  5代表阳光心态一直快了   4代表有些慢   3代表很慢很慢   2代表巨慢一个月
	
	private long gc_id;//购物车表中id - 用于评论时
	
	
	private String Spec_info;
	private int count;// 购物车中商品数量
	private long good_id;
	private long goods_id;// 商品id
	private String goods_main_photo;// 商品图片
	private String goods_name;// 商品名称
	private double goods_price;// 商品单价
	private double price;// 购物车中商品总价
	public ObligationGoodsInfo() {
		
	}
	/**
	 * The thirteen arguments come in an order unlike the fields. good_id, gc_id and goods_id are
	 * three adjacent longs, and the three ratings are adjacent doubles ahead of evaluate_info, so
	 * any of them can be swapped without a compile error.
	 */
	public ObligationGoodsInfo(String spec_info, int count, long good_id,
			long gc_id, long goods_id, String goods_main_photo, String goods_name,
			double goods_price, double price ,double description_evaluate, double service_evaluate, double  ship_evaluate, String evaluate_info ) {
		// This is assigned without this because the field is capitalised and the parameter
		// spec_info is a distinct name.
		Spec_info = spec_info;
		this.count = count;
		this.good_id = good_id;
		this.gc_id = gc_id;
		this.goods_id = goods_id;
		this.goods_main_photo = goods_main_photo;
		this.goods_name = goods_name;
		this.goods_price = goods_price;
		// price is stored as given, not computed from goods_price and count. The ratings and
		// comment below are also copied in unchanged, 0 or null included.
		this.price = price;
		
		/* 待评论  */
		this.description_evaluate = description_evaluate;
		this.service_evaluate = service_evaluate;
		this.ship_evaluate = ship_evaluate;
		this.evaluate_info = evaluate_info;
	}
	public int getCount() {
		return count;
	}
	public double getDescription_evaluate() {
		return description_evaluate;
	}
	public String getEvaluate_info() {
		return evaluate_info;
	}
	public long getGc_id() {
		return gc_id;
	}
	public long getGood_id() {
		return good_id;
	}
	public long getGoods_id() {
		return goods_id;
	}
	public String getGoods_main_photo() {
		return goods_main_photo;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public double getGoods_price() {
		return goods_price;
	}
	public double getPrice() {
		return price;
	}
	public double getService_evaluate() {
		return service_evaluate;
	}
	public double getShip_evaluate() {
		return ship_evaluate;
	}
	public String getSpec_info() {
		return Spec_info;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setDescription_evaluate(double description_evaluate) {
		this.description_evaluate = description_evaluate;
	}
	public void setEvaluate_info(String evaluate_info) {
		this.evaluate_info = evaluate_info;
	}
	public void setGc_id(long gc_id) {
		this.gc_id = gc_id;
	}
	public void setGood_id(long good_id) {
		this.good_id = good_id;
	}
	public void setGoods_id(long goods_id) {
		this.goods_id = goods_id;
	}
	public void setGoods_main_photo(String goods_main_photo) {
		this.goods_main_photo = goods_main_photo;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setGoods_price(double goods_price) {
		this.goods_price = goods_price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public void setService_evaluate(double service_evaluate) {
		this.service_evaluate = service_evaluate;
	}
	public void setShip_evaluate(double ship_evaluate) {
		this.ship_evaluate = ship_evaluate;
	}
	public void setSpec_info(String spec_info) {
		Spec_info = spec_info;
	}
	

	
}

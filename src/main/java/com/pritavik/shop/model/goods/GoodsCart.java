/*
 * Holds one cart line: the goods and how many of them, price and discount, selected spec values
 * and text, and links to a store cart, order form and express company. Each link is stored twice,
 * as a Long id and as an object, and the two are set separately with no syncing. Accessors only
 * store and return values, so no total is computed here and calls can come in any order.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.orderform.OrderForm;
import com.pritavik.shop.vo.supplier.StoreCart;
import com.pritavik.shop.vo.system.ExpressCompany;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsCart extends BaseEntity<Long> {

	/**
	 * Fixed serialization version. Changing it breaks deserializing instances written under the
	 * old value.
	 */
	private static final long serialVersionUID = 145263541989609118L;
	private Long id;
	private Long goods_id;
	private Long sc_id;
	private Long of_id;
	private Long ec_id;
	/**
	 * The kind is free text and is not checked against the listed values.
	 */
	private String cart_type;// 购物车种类， cart：普通购物车，combin：组合购物车，group：团购购物车，其它购物车
	private Goods goods;// 商品对象
	/**
	 * This is an unbounded int, so 0 or a negative count is stored as given.
	 */
	private int count;// 购物车商品数
	/**
	 * The discount and price are separate BigDecimal fields. Neither is derived from the other or
	 * from goods.
	 */
	private BigDecimal goods_discount;//商品优惠价
	private BigDecimal price;
	private BigDecimal goods_divideprofit;
	private StoreCart sc;
	private OrderForm of;
	private ExpressCompany ec;
	private String shipCode;// 配送方式
	private String spec_info;// 购买的商品规格信息
	/**
	 * Starts as an empty raw-typed ArrayList, so getGsps returns an empty list until setGsps
	 * replaces it, possibly with null.
	 */
	private List<GoodsSpecProperty> gsps = new ArrayList();//保存具体规格属性选项的属性值

	/**
	 * Static accessor that exposes the serialization constant. It needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCart_type() {
		return cart_type;
	}

	public int getCount() {
		return count;
	}

	public ExpressCompany getEc() {
		return ec;
	}

	public Long getEc_id() {
		return ec_id;
	}

	public Goods getGoods() {
		return goods;
	}

	public BigDecimal getGoods_discount() {
		return goods_discount;
	}

	public BigDecimal getGoods_divideprofit() {
		return goods_divideprofit;
	}

	public Long getGoods_id() {
		return goods_id;
	}

	/**
	 * Returns the live list, so a caller that adds spec properties changes this cart line.
	 */
	public List<GoodsSpecProperty> getGsps() {
		return gsps;
	}

	public Long getId() {
		return id;
	}

	public OrderForm getOf() {
		return of;
	}

	public Long getOf_id() {
		return of_id;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public StoreCart getSc() {
		return sc;
	}

	public Long getSc_id() {
		return sc_id;
	}

	public String getShipCode() {
		return shipCode;
	}

	public String getSpec_info() {
		return spec_info;
	}

	public void setCart_type(String cart_type) {
		this.cart_type = cart_type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEc(ExpressCompany ec) {
		this.ec = ec;
	}

	public void setEc_id(Long ec_id) {
		this.ec_id = ec_id;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setGoods_discount(BigDecimal goods_discount) {
		this.goods_discount = goods_discount;
	}

	public void setGoods_divideprofit(BigDecimal goods_divideprofit) {
		this.goods_divideprofit = goods_divideprofit;
	}

	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}

	public void setGsps(List<GoodsSpecProperty> gsps) {
		this.gsps = gsps;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOf(OrderForm of) {
		this.of = of;
	}

	public void setOf_id(Long of_id) {
		this.of_id = of_id;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setSc(StoreCart sc) {
		this.sc = sc;
	}

	public void setSc_id(Long sc_id) {
		this.sc_id = sc_id;
	}

	public void setShipCode(String shipCode) {
		this.shipCode = shipCode;
	}

	public void setSpec_info(String spec_info) {
		this.spec_info = spec_info;
	}

	
}

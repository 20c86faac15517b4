/*
 * Describes one cart line: which goods, how many, at what price, with which spec properties,
 * shipping code and express company, and which order form and store cart it belongs to. The
 * accessors store and return values as given, with no arithmetic on price or count and no
 * validation of cart_type or shipCode. Each link is kept both as an id (goods_id, ec_id, of_id,
 * sc_id) and as an object, and the two are set separately.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.orderform.OrderForm;
import com.pritavik.shop.vo.supplier.StoreCart;
import com.pritavik.shop.vo.system.ExpressCompany;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品购物车
 */
public class GoodsCart extends BaseEntity<Long> {
	private static final long serialVersionUID = 145263541989609118L;
	private Long id;
	/**
	 * 购物车类型,在普通购物车中为normal。组合购物车中为combin的商品Id组合如124,85，49
	 */
	private String cart_type; // normal或者combin
	/**
	 * 配置快递公司ID
	 */
	private Long ec_id;
	private Long goods_id;
	/**
	 * This is an int that defaults to 0, and nothing here stops a zero or negative quantity.
	 */
	private int count; // 购买数量
	/**
	 * The BigDecimal fields default to null, so any line total is computed by the caller, which
	 * must handle an unset price.
	 */
	private BigDecimal price; // 商品价格
	private BigDecimal goods_divideprofit;
	private BigDecimal goods_discount;
	/**
	 * The list starts empty, and setGsps replaces the reference rather than copying entries.
	 */
	private List<GoodsSpecProperty> gsps = new ArrayList<GoodsSpecProperty>(); // 商品规格
	private Long of_id;
	private Long sc_id;
	private ExpressCompany ec;
	/**
	 * of and of_id are independent, so assigning an order object does not fill in of_id.
	 */
	private OrderForm of; // 订单
	private StoreCart sc;
	private GoodsTest goods;
	private String shipCode; // 配送方式: 由EMS,OTHER,SHOP,SELLER组成"ems,express,shop"
	/**
	 * This is stored as text, and nothing here derives it from gsps.
	 */
	private String spec_info; // 购买的商品规格信息:hashcode

	/**
	 * This method is static, so it returns the class constant without needing an instance.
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

	public GoodsTest getGoods() {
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

	public void setGoods(GoodsTest goods) {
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

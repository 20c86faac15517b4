/*
 * Holds one line of a return: how many units, the refund amount, the return shipment code and
 * carrier id, the product, and the spec values chosen. It points back to its GoodsReturn through
 * gr, so one return can own several items. Accessors only store and return fields.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品退货信息详情表
 *
 */
public class GoodsReturnItem extends BaseEntity<Long>{
	
	private static final long	serialVersionUID	= 6782947997625320611L;
	
	private Long id;								// id
	private int count;								// 退款退货商品数量
	private String shipCode;						// 退货物流单号
	private Long ec_id;								// 退货物流公司id
	/**
	 * Holds an id only; the cart entry itself is not loaded into this object.
	 */
	private Long goodscart_id;						// 购物车中的商品id,用商品id取出详情信息
	private Long goods_id;							// 对应商品的id
	/**
	 * Back reference to the parent return; setGr does not add this item to anything on the return
	 * side.
	 */
	private GoodsReturn gr;							// 对应退货单表
	/**
	 * Nullable BigDecimal, so callers that add up refunds must handle an item whose amount was
	 * never set.
	 */
	private BigDecimal refund;						// 退款金额
	private GoodsTest goods;								// 退货商品信息本次退货
	private String spec_info;						// 退货商品的各个规格以及属性值
	/**
	 * Starts as an empty list, so getGsps returns a list rather than null unless setGsps is given
	 * null.
	 */
	private List<GoodsSpecProperty>gsps=new ArrayList<>();  //退货商品的规格以及属性值
	
	public int getCount() {
		return count;
	}

	public Long getEc_id() {
		return ec_id;
	}

	public GoodsTest getGoods() {
		return goods;
	}

	public Long getGoods_id() {
		return goods_id;
	}

	public Long getGoodscart_id() {
		return goodscart_id;
	}

	public GoodsReturn getGr() {
		return gr;
	}

	/**
	 * Returns the stored list itself, so items a caller adds to it become part of this return
	 * item.
	 */
	public List<GoodsSpecProperty> getGsps() {
		return gsps;
	}

	public Long getId() {
		return id;
	}

	public BigDecimal getRefund() {
		return refund;
	}

	public String getShipCode() {
		return shipCode;
	}

	public String getSpec_info() {
		return spec_info;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEc_id(Long ec_id) {
		this.ec_id = ec_id;
	}

	public void setGoods(GoodsTest goods) {
		this.goods = goods;
	}

	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoodscart_id(Long goodscart_id) {
		this.goodscart_id = goodscart_id;
	}

	public void setGr(GoodsReturn gr) {
		this.gr = gr;
	}

	public void setGsps(List<GoodsSpecProperty> gsps) {
		this.gsps = gsps;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setRefund(BigDecimal refund) {
		this.refund = refund;
	}

	public void setShipCode(String shipCode) {
		this.shipCode = shipCode;
	}

	public void setSpec_info(String spec_info) {
		this.spec_info = spec_info;
	}

	
}

/*
 * Describes one product as a wide bean on BaseEntity<Long>, grouping a String id, names and text
 * details, money amounts held as BigDecimal, counters held as int, several boolean flags, a code
 * and msg pair, and a linked Transport object. Nothing is computed: each getter returns the last
 * value set, and no field is checked against another, so goods_price, goods_current_price,
 * store_price and goods_discount can disagree unless callers keep them aligned. A fresh instance
 * has null references, zero ints and false flags.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Transport;

import java.math.BigDecimal;

//商品信息实体类
public class Goods2 extends BaseEntity<Long> {
	private String activity_info;
	private boolean gf;
	private String pro_info;
	/**
	 * code and msg are stored independently; setting one never changes the other.
	 */
	private int code;
	private String msg;
	/**
	 * Stored as a String here, so product ids travel as text in this class.
	 */
	private String id;
	private String current_city;

	/**
	 * Unlike the other transport fees below, which are BigDecimal, this one is an int, so it holds
	 * only whole units and mixing the two needs an explicit conversion.
	 */
	private int transfee;
	private boolean sf;
	private int goods_choice_type;
	private int goods_salenum;
	private int goods_sales;
	/**
	 * Money values use BigDecimal, which is immutable, so sharing an instance between objects
	 * cannot change it behind this one's back; compare them with compareTo, since equals also
	 * checks scale, for example 1.0 versus 1.00.
	 */
	private BigDecimal store_price;
	private String goods_name;
	private BigDecimal express_trans_fee;
	private BigDecimal ems_trans_fee;
	private String goods_details;
	private String inventory_type;
	/**
	 * The getter is isAccount() and the setter setAccount(), so bean introspection names this
	 * property account, not isAccount; a serializer keyed on bean properties will use that name.
	 */
	private boolean isAccount;
	private String service;
	private String qr_code;
	/**
	 * qr_flag and qr_code are separate fields with no link enforced between them.
	 */
	private boolean qr_flag;
	private BigDecimal goods_discount;
	private String property;
	private BigDecimal goods_price;
	private BigDecimal goods_current_price;
	/**
	 * Held by reference: setTransport stores the caller's object, so later changes to that
	 * Transport show through getTransport().
	 */
	private Transport transport;
	/**
	 * A plain int, so negative values or overflow are not rejected here.
	 */
	private int goods_inventory;
	private String store_id;
	private String goods_serial;
	private int goods_click;
	private int goods_collect;
	private BigDecimal goods_weight;
	private BigDecimal mail_trans_fee;
	/**
	 * freight is text, separate from the numeric fee fields, and nothing here keeps it in step
	 * with them.
	 */
	private String freight;

	public String getActivity_info() {
		return activity_info;
	}

	public int getCode() {
		return code;
	}

	public String getCurrent_city() {
		return current_city;
	}

	public BigDecimal getEms_trans_fee() {
		return ems_trans_fee;
	}

	public BigDecimal getExpress_trans_fee() {
		return express_trans_fee;
	}

	public String getFreight() {
		return freight;
	}

	public int getGoods_choice_type() {
		return goods_choice_type;
	}

	public int getGoods_click() {
		return goods_click;
	}

	public int getGoods_collect() {
		return goods_collect;
	}

	public BigDecimal getGoods_current_price() {
		return goods_current_price;
	}

	public String getGoods_details() {
		return goods_details;
	}

	public BigDecimal getGoods_discount() {
		return goods_discount;
	}

	public int getGoods_inventory() {
		return goods_inventory;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public BigDecimal getGoods_price() {
		return goods_price;
	}

	public int getGoods_salenum() {
		return goods_salenum;
	}

	public int getGoods_sales() {
		return goods_sales;
	}

	public String getGoods_serial() {
		return goods_serial;
	}

	public BigDecimal getGoods_weight() {
		return goods_weight;
	}

	public String getId() {
		return id;
	}

	public String getInventory_type() {
		return inventory_type;
	}

	public BigDecimal getMail_trans_fee() {
		return mail_trans_fee;
	}

	public String getMsg() {
		return msg;
	}

	public String getPro_info() {
		return pro_info;
	}

	public String getProperty() {
		return property;
	}

	public String getQr_code() {
		return qr_code;
	}

	public String getService() {
		return service;
	}

	public String getStore_id() {
		return store_id;
	}

	public BigDecimal getStore_price() {
		return store_price;
	}

	public int getTransfee() {
		return transfee;
	}

	public Transport getTransport() {
		return transport;
	}

	public boolean isAccount() {
		return isAccount;
	}

	public boolean isGf() {
		return gf;
	}

	public boolean isQr_flag() {
		return qr_flag;
	}

	public boolean isSf() {
		return sf;
	}

	/**
	 * Named setAccount rather than setIsAccount so it matches isAccount() as one bean property.
	 */
	public void setAccount(boolean isAccount) {
		this.isAccount = isAccount;
	}

	public void setActivity_info(String activity_info) {
		this.activity_info = activity_info;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCurrent_city(String current_city) {
		this.current_city = current_city;
	}

	public void setEms_trans_fee(BigDecimal ems_trans_fee) {
		this.ems_trans_fee = ems_trans_fee;
	}

	public void setExpress_trans_fee(BigDecimal express_trans_fee) {
		this.express_trans_fee = express_trans_fee;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public void setGf(boolean gf) {
		this.gf = gf;
	}

	public void setGoods_choice_type(int goods_choice_type) {
		this.goods_choice_type = goods_choice_type;
	}

	public void setGoods_click(int goods_click) {
		this.goods_click = goods_click;
	}

	public void setGoods_collect(int goods_collect) {
		this.goods_collect = goods_collect;
	}

	public void setGoods_current_price(BigDecimal goods_current_price) {
		this.goods_current_price = goods_current_price;
	}

	public void setGoods_details(String goods_details) {
		this.goods_details = goods_details;
	}

	public void setGoods_discount(BigDecimal goods_discount) {
		this.goods_discount = goods_discount;
	}

	public void setGoods_inventory(int goods_inventory) {
		this.goods_inventory = goods_inventory;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_price(BigDecimal goods_price) {
		this.goods_price = goods_price;
	}

	public void setGoods_salenum(int goods_salenum) {
		this.goods_salenum = goods_salenum;
	}

	public void setGoods_sales(int goods_sales) {
		this.goods_sales = goods_sales;
	}

	public void setGoods_serial(String goods_serial) {
		this.goods_serial = goods_serial;
	}

	public void setGoods_weight(BigDecimal goods_weight) {
		this.goods_weight = goods_weight;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInventory_type(String inventory_type) {
		this.inventory_type = inventory_type;
	}

	public void setMail_trans_fee(BigDecimal mail_trans_fee) {
		this.mail_trans_fee = mail_trans_fee;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPro_info(String pro_info) {
		this.pro_info = pro_info;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setQr_code(String qr_code) {
		this.qr_code = qr_code;
	}

	public void setQr_flag(boolean qr_flag) {
		this.qr_flag = qr_flag;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setSf(boolean sf) {
		this.sf = sf;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public void setStore_price(BigDecimal store_price) {
		this.store_price = store_price;
	}

	public void setTransfee(int transfee) {
		this.transfee = transfee;
	}

	/**
	 * Accepts null and stores it as is; getTransport() then returns null.
	 */
	public void setTransport(Transport transport) {
		this.transport = transport;
	}

}

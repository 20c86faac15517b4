/*
 * Holds one goods record as plain fields: inventory, name, sale, click and collect counters,
 * prices, shipping fees, store and delivery data, and a numeric code with a message. Each member
 * is a field with a getter and setter that store or return the value unchanged. No setter
 * validates, derives or shares state, so calls can come in any order. Primitive fields start at 0
 * or false, and object fields stay null until set.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Transport;

import java.math.BigDecimal;

public class Goods2 extends BaseEntity<Long> {

	/**
	 * The record key is kept as text here, unlike the Long ids of the other goods classes.
	 */
	private String id;
	/**
	 * Counters are primitive ints, so an unset one reads 0, never null, and 0 cannot be told apart
	 * from a value that was never loaded.
	 */
	private int goods_inventory;
	private int goods_choice_type;
	private String goods_name;
	/**
	 * goods_salenum and goods_sales further down are separate counters, and setting one leaves the
	 * other as it was.
	 */
	private int goods_salenum;
	private int goods_click;
	private int goods_collect;
	/**
	 * Amounts are BigDecimal, so equals also compares scale: 1.0 and 1.00 are unequal under equals
	 * but equal under compareTo. Compare prices with compareTo.
	 */
	private BigDecimal goods_weight;
	private BigDecimal goods_current_price;
	private BigDecimal goods_price;
	private BigDecimal goods_discount;
	private BigDecimal store_price;
	private String goods_details;
	private String inventory_type;
	private String goods_serial;
	/**
	 * code and msg are a plain number and text kept beside the goods data. Nothing in this class
	 * sets them from other fields.
	 */
	private int code;
	private String msg;
	
	/**
	 * This is a primitive boolean, so it stays false until setQr_flag(true) is called, and it is
	 * read through isQr_flag.
	 */
	private boolean qr_flag;
    private String qr_code;//仓库二维码
    private String property;
    public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
    private int goods_sales;//销售件数
    private String service;
    private BigDecimal mail_trans_fee;
    private BigDecimal express_trans_fee;
    private BigDecimal ems_trans_fee;
    /**
     * The code is stored as a bare int and is not checked against the listed values, so 7 or -1 is
     * kept as given.
     */
    private int transfee;//0表示卖家承担，1表示买家承担,2表示使用选择物流配送费用模板,3邮件,4平邮，5快递，6EMS
	private String current_city;
    private String activity_info;//实现卖多少个商品送一个赠品
    /**
     * The template is held as an unparsed String. No freight amount is computed in this class.
     */
    private String freight;//运费模板，实现运费的计算
    private String store_id;
    private String pro_info;//推荐信息
	/**
	 * getTransport returns this same reference, so a caller that changes the returned object
	 * changes what this record holds.
	 */
	private Transport transport;//配送方式

	
	public boolean isQr_flag() {
		return qr_flag;
	}
	public void setQr_flag(boolean qr_flag) {
		this.qr_flag = qr_flag;
	}
	public String getQr_code() {
		return qr_code;
	}
	public void setQr_code(String qr_code) {
		this.qr_code = qr_code;
	}
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public Transport getTransport() {
        return transport;
    }
    public void setTransport(Transport transport) {
        this.transport = transport;
    }
	public int getGoods_inventory() {
		return goods_inventory;
	}
	public void setGoods_inventory(int goods_inventory) {
		this.goods_inventory = goods_inventory;
	}
	public int getGoods_choice_type() {
		return goods_choice_type;
	}
	public void setGoods_choice_type(int goods_choice_type) {
		this.goods_choice_type = goods_choice_type;
	}
	
	
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public int getGoods_salenum() {
		return goods_salenum;
	}
	public void setGoods_salenum(int goods_salenum) {
		this.goods_salenum = goods_salenum;
	}
	public int getGoods_click() {
		return goods_click;
	}
	public void setGoods_click(int goods_click) {
		this.goods_click = goods_click;
	}
	public int getGoods_collect() {
		return goods_collect;
	}
	public void setGoods_collect(int goods_collect) {
		this.goods_collect = goods_collect;
	}
	
	
	
	public BigDecimal getGoods_weight() {
		return goods_weight;
	}
	public void setGoods_weight(BigDecimal goods_weight) {
		this.goods_weight = goods_weight;
	}
	public BigDecimal getGoods_current_price() {
		return goods_current_price;
	}
	public void setGoods_current_price(BigDecimal goods_current_price) {
		this.goods_current_price = goods_current_price;
	}
	public BigDecimal getGoods_price() {
		return goods_price;
	}
	public void setGoods_price(BigDecimal goods_price) {
		this.goods_price = goods_price;
	}
	public BigDecimal getGoods_discount() {
		return goods_discount;
	}
	public void setGoods_discount(BigDecimal goods_discount) {
		this.goods_discount = goods_discount;
	}
	public BigDecimal getStore_price() {
		return store_price;
	}
	public void setStore_price(BigDecimal store_price) {
		this.store_price = store_price;
	}
	public String getGoods_details() {
		return goods_details;
	}
	public void setGoods_details(String goods_details) {
		this.goods_details = goods_details;
	}
	public String getInventory_type() {
		return inventory_type;
	}
	public void setInventory_type(String inventory_type) {
		this.inventory_type = inventory_type;
	}
	
	
	public String getGoods_serial() {
		return goods_serial;
	}
	public void setGoods_serial(String goods_serial) {
		this.goods_serial = goods_serial;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public int getGoods_sales() {
		return goods_sales;
	}
	public void setGoods_sales(int goods_sales) {
		this.goods_sales = goods_sales;
	}
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public BigDecimal getMail_trans_fee() {
		return mail_trans_fee;
	}
	public void setMail_trans_fee(BigDecimal mail_trans_fee) {
		this.mail_trans_fee = mail_trans_fee;
	}
	public BigDecimal getExpress_trans_fee() {
		return express_trans_fee;
	}
	public void setExpress_trans_fee(BigDecimal express_trans_fee) {
		this.express_trans_fee = express_trans_fee;
	}
	public BigDecimal getEms_trans_fee() {
		return ems_trans_fee;
	}
	public void setEms_trans_fee(BigDecimal ems_trans_fee) {
		this.ems_trans_fee = ems_trans_fee;
	}
	public int getTransfee() {
		return transfee;
	}
	public void setTransfee(int transfee) {
		this.transfee = transfee;
	}
	public String getCurrent_city() {
		return current_city;
	}
	public void setCurrent_city(String current_city) {
		this.current_city = current_city;
	}
	public String getActivity_info() {
		return activity_info;
	}
	public void setActivity_info(String activity_info) {
		this.activity_info = activity_info;
	}
	public String getFreight() {
		return freight;
	}
	public void setFreight(String freight) {
		this.freight = freight;
	}
	public String getStore_id() {
		return store_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public String getPro_info() {
		return pro_info;
	}
	public void setPro_info(String pro_info) {
		this.pro_info = pro_info;
	}
	
	
	
}

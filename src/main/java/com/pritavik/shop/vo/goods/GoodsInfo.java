/*
 * Carries the full data shown for one goods item: names and codes, several price figures, click,
 * collect and sales counts, stock, photos, spec lists, store details, shipping fees and status
 * flags. It is a flat holder whose accessors store and return values unchanged. Nothing here
 * derives one figure from another, such as a current price from price and discount, or a total fee
 * from the three per-carrier fees.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.supplier.StoreGoodsSpecProperty;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.user.UserGoodsClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商品信息实体类
 */
public class GoodsInfo extends BaseEntity<Long> {

	/**
	 * This is a primitive long, unlike the Long ids of the other entities, so an unset id reads as
	 * 0 rather than null. store_id behaves the same way.
	 */
	private long id; // 商品编号
	private String goods_name; // 商品名称
	private String goods_serial; // 商品货号
	/**
	 * goods_price, goods_discount, goods_current_price and store_price are independent BigDecimal
	 * fields that start null. Which one a caller charges is decided outside this class.
	 */
	private BigDecimal goods_price; // 商品价格
	private BigDecimal goods_discount; // 商品优惠
	private int goods_click; // 商品点击数
	/**
	 * goods_collect and collect_num are two separate collect counters, and each is set on its own.
	 */
	private int goods_collect; // 商品收藏数
	private int collect_num; // 收藏数量
	private BigDecimal goods_current_price; // 商品现价
	private int goods_sales; // 商品销售量
	/**
	 * goods_sales and goods_salenum are likewise set separately.
	 */
	private int goods_salenum; // 本月商品销售量
	/**
	 * This is an int with no lower bound enforced, so a zero or negative stock value is accepted
	 * as given.
	 */
	private int goods_inventory; // 库存量
	private String goods_details;

	private String property; // 属性
	/**
	 * All four lists in this class start empty rather than null, and their setters store the
	 * caller's list reference as it is.
	 */
	private List<UserGoodsClass> goods_ugcs = new ArrayList<UserGoodsClass>();// 店内商品分类列表
	private String kindly_reminder; // 温馨提示
	private List<Accessory> goods_photos = new ArrayList<Accessory>(); // 商品图片
	private boolean store_flag; // 店铺是否关联

	/**
	 * This is an int used as a yes/no marker for collection, with msg beside it carrying text.
	 * This class does not fix its values.
	 */
	private int code;// 是否收藏
	private String msg;
	private String qq; // 客服qq
	private Accessory photo; // 扫描图片
	private long store_id; // 店铺编号
	private String store_name;// 店铺名称
	/**
	 * Both spec lists exist on every instance, typed to GoodsSpecProperty and
	 * StoreGoodsSpecProperty respectively, so a reader must pick the one that matches the goods.
	 */
	private List<GoodsSpecProperty> goods_specs = new ArrayList<GoodsSpecProperty>();// 商品规格(普通规格商品使用)
	private List<StoreGoodsSpecProperty> goods_storespecs = new ArrayList<StoreGoodsSpecProperty>();// 商品规格(标准规格商品使用)

	private String qr_code; // 微网站二维码下载

	/**
	 * Shipping cost appears in three forms: transfee as an int, goods_fee as text, and the mail,
	 * express and EMS fees as BigDecimal. Setting one does not update the others.
	 */
	private int transfee;// 运费费用
	/**
	 * The setter keeps the caller's mutable Date instance rather than a copy.
	 */
	private Date store_time; // 店铺创建时间
	private String inventory_type;// 配送地点
	private String current_city;// 当前城市
	private String goods_fee;// 运费
	/**
	 * This is held as text, not a number, so any comparison or averaging requires the caller to
	 * parse it.
	 */
	private String description_evaluate; // 描述相符：10
	/**
	 * This is stored as a plain int, and the values that mean self-operated or partner goods are
	 * not fixed in this class.
	 */
	private int goods_choice_type; // 自营or合作

	private BigDecimal mail_trans_fee;
	private BigDecimal express_trans_fee;
	private BigDecimal ems_trans_fee;

	private BigDecimal store_price; // 实际销售价格
	/**
	 * qr_flag and qr_code are set independently, so a true flag does not guarantee a non-null
	 * code.
	 */
	private boolean qr_flag; // 是否申请了微网站

	/**
	 * This is a BigDecimal with no unit stated here, and it stays null until set.
	 */
	private BigDecimal goods_weight; // 商品重量

	/**
	 * This defaults to false, so an instance built without a call to setFlag reports the goods as
	 * neither present nor on the platform.
	 */
	private boolean flag; // 判断商品是否存在或上平台

	public int getCode() {
		return code;
	}

	public int getCollect_num() {
		return collect_num;
	}

	public String getCurrent_city() {
		return current_city;
	}

	public String getDescription_evaluate() {
		return description_evaluate;
	}

	public BigDecimal getEms_trans_fee() {
		return ems_trans_fee;
	}

	public BigDecimal getExpress_trans_fee() {
		return express_trans_fee;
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

	public String getGoods_fee() {
		return goods_fee;
	}

	public int getGoods_inventory() {
		return goods_inventory;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public List<Accessory> getGoods_photos() {
		return goods_photos;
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

	public List<GoodsSpecProperty> getGoods_specs() {
		return goods_specs;
	}

	public List<StoreGoodsSpecProperty> getGoods_storespecs() {
		return goods_storespecs;
	}

	public List<UserGoodsClass> getGoods_ugcs() {
		return goods_ugcs;
	}

	public BigDecimal getGoods_weight() {
		return goods_weight;
	}

	public long getId() {
		return id;
	}

	public String getInventory_type() {
		return inventory_type;
	}

	public String getKindly_reminder() {
		return kindly_reminder;
	}

	public BigDecimal getMail_trans_fee() {
		return mail_trans_fee;
	}

	public String getMsg() {
		return msg;
	}

	public Accessory getPhoto() {
		return photo;
	}

	public String getProperty() {
		return property;
	}

	public String getQq() {
		return qq;
	}

	public String getQr_code() {
		return qr_code;
	}

	public long getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public BigDecimal getStore_price() {
		return store_price;
	}

	public Date getStore_time() {
		return store_time;
	}

	public int getTransfee() {
		return transfee;
	}

	public boolean isFlag() {
		return flag;
	}

	public boolean isQr_flag() {
		return qr_flag;
	}

	public boolean isStore_flag() {
		return store_flag;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCollect_num(int collect_num) {
		this.collect_num = collect_num;
	}

	public void setCurrent_city(String current_city) {
		this.current_city = current_city;
	}

	public void setDescription_evaluate(String description_evaluate) {
		this.description_evaluate = description_evaluate;
	}

	public void setEms_trans_fee(BigDecimal ems_trans_fee) {
		this.ems_trans_fee = ems_trans_fee;
	}

	public void setExpress_trans_fee(BigDecimal express_trans_fee) {
		this.express_trans_fee = express_trans_fee;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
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

	public void setGoods_fee(String goods_fee) {
		this.goods_fee = goods_fee;
	}

	public void setGoods_inventory(int goods_inventory) {
		this.goods_inventory = goods_inventory;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_photos(List<Accessory> goods_photos) {
		this.goods_photos = goods_photos;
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

	public void setGoods_specs(List<GoodsSpecProperty> goods_specs) {
		this.goods_specs = goods_specs;
	}

	public void setGoods_storespecs(List<StoreGoodsSpecProperty> goods_storespecs) {
		this.goods_storespecs = goods_storespecs;
	}

	public void setGoods_ugcs(List<UserGoodsClass> goods_ugcs) {
		this.goods_ugcs = goods_ugcs;
	}

	public void setGoods_weight(BigDecimal goods_weight) {
		this.goods_weight = goods_weight;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInventory_type(String inventory_type) {
		this.inventory_type = inventory_type;
	}

	public void setKindly_reminder(String kindly_reminder) {
		this.kindly_reminder = kindly_reminder;
	}

	public void setMail_trans_fee(BigDecimal mail_trans_fee) {
		this.mail_trans_fee = mail_trans_fee;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPhoto(Accessory photo) {
		this.photo = photo;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setQr_code(String qr_code) {
		this.qr_code = qr_code;
	}

	public void setQr_flag(boolean qr_flag) {
		this.qr_flag = qr_flag;
	}

	public void setStore_flag(boolean store_flag) {
		this.store_flag = store_flag;
	}

	public void setStore_id(long store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setStore_price(BigDecimal store_price) {
		this.store_price = store_price;
	}

	public void setStore_time(Date store_time) {
		this.store_time = store_time;
	}

	public void setTransfee(int transfee) {
		this.transfee = transfee;
	}

}

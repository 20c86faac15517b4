/*
 * Carries one product record for the shop: catalogue data, prices and fees, stock, sales counters,
 * review and audit state, listing times, and the related class, brand, store, photos, specs,
 * reviews and favorites. It only stores values; no getter or setter checks, derives or copies
 * anything, so every rule on these fields lives in the code that fills it. Many relations are held
 * twice, as a raw id and as a loaded object, and the two are set by separate setters. Every list
 * except goodsSalesArea starts empty, so its getter returns a list rather than null until a setter
 * replaces it.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.supplier.Store;
import com.pritavik.shop.vo.supplier.StoreGoodsSpecProperty;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.system.Dynamic;
import com.pritavik.shop.vo.system.Transport;
import com.pritavik.shop.vo.user.Evaluate;
import com.pritavik.shop.vo.user.Favorite;
import com.pritavik.shop.vo.user.UserGoodsClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商品信息表
 *
 */
public class GoodsTest extends BaseEntity<Long>{
	
	private static final long	serialVersionUID	= 8653822508775433298L;
	/**
	 * Boxed Long, so it stays null until assigned.
	 */
	private Long	id;//商品Id
	/**
	 * Primitive boolean, so a product whose flag was never set reads as not recommended.
	 */
	private boolean	goods_recommend;//商品是否推荐到主页
	/**
	 * Loaded class object; gc_id holds the class id on its own and setGoodsClass does not update
	 * it, so change both together.
	 */
	private GoodsClass goodsClass;//商品的所属分类
	private String	seo_keywords;//SEO关键词
	private Long	gc_id;//所属商品分类
	/**
	 * Nullable BigDecimal; code that averages or compares scores must handle null before calling
	 * its methods.
	 */
	private BigDecimal	description_evaluate;	//商品描述评分description_evaluate
	private int	goods_salenum;//商品销量
	/**
	 * Id of the main photo; goods_main_photo holds the loaded Accessory, and the two have separate
	 * setters.
	 */
	private Long	goods_main_photo_id;//商品主要的图片Id
	private String	goods_details;//商品详细信息
	private String	goods_fee;//采购货源名称
	private Long	area_id;//商品所属地区Id
	/**
	 * No check ties this to putaway, so a sold-out time earlier than the listing time is accepted
	 * if a caller sets it.
	 */
	private Date	soldout;//下架时间
	/**
	 * int that defaults to 0; setGoods_inventory accepts negative values, so any floor on stock
	 * must be checked before calling it.
	 */
	private int	goods_inventory;//库存
	/**
	 * Free text rather than an enum, so code that branches on it must compare exact strings.
	 */
	private String	inventory_type;//库存类型：不减库存，拍下减库存，付款减库存
	private Long	branchLog_id;//商品分支表
	private boolean	store_recommend;//商品是否推荐到店铺里面
	private Long	goods_store_id;//商品所属店铺
	/**
	 * No status values are defined in this class; a product whose status was never set reads 0.
	 */
	private int	goods_status;//商品的状态
	private int goods_collect;	//商品收藏数
	private Date	store_recommend_time;//店铺推荐商品到店铺中的时间
	private String	goods_serial;//商品序列码
	/**
	 * Text kept beside the int goods_inventory; setting one leaves the other unchanged.
	 */
	private String	goods_inventory_detail;//商品的库存
	private String	goods_name;//商品名称
	private BigDecimal	mail_trans_fee;//物流费用
	private String	goods_property;//商品的属性
	private String	seo_description;//SEO描述
	private Long qr_code_id;	//商品对应的二维码
	private Date	goods_seller_time;	//商品定时上架
	private Date	putaway;	//上架时间
	private String	kindly_reminder;	//友情提示
	private String	cause;	//冻结的原因
	/**
	 * Same id-plus-object pairing as the class fields: goodsBrand holds the loaded brand and is
	 * set separately.
	 */
	private Long goods_brand_id;	//商品的品牌Id
	/**
	 * Points to a single return item, while GoodsReturnItem.goods points back here; neither setter
	 * updates the other side.
	 */
	private GoodsReturnItem gri;	//商品的退货商品最终
	/**
	 * goods_price, store_price, goods_discount and goods_current_price are stored independently;
	 * nothing here computes the current price from the others, so changing one leaves the rest as
	 * they were.
	 */
	private BigDecimal goods_price;		//商品销售价格
	private BigDecimal	store_price;		//商品店铺价格
	private BigDecimal	goods_discount;		//打几折
	private BigDecimal	goods_weight;		//商品重量
	private BigDecimal	goods_volume;		//商品体积
	/**
	 * int counters start at 0 and wrap to negative if incremented past Integer.MAX_VALUE.
	 */
	private int	goods_sales;		//商品销售额//总数
	private int	goods_click;		//商品浏览次数
	private BigDecimal goods_current_price;//现在的价格
	private BigDecimal ems_trans_fee;//邮件价格
	private BigDecimal express_trans_fee;//快递价格
	/**
	 * Unlike the BigDecimal fee fields above it, this is an int, so it holds no fractional amount.
	 */
	private int goods_transfee;//运输费用
	private int goods_choice_type;//商品选择类型
	private GoodsBrand goodsBrand;//商品品牌
	private Accessory goods_main_photo;//商品主要图片
	private BigDecimal goods_divideprofit;	//商品的平分利润
	/**
	 * Defaults to 0; audit_log_id beside it is a nullable id that is set separately.
	 */
	private int auditState;//审核状态
	private Long audit_log_id;//审核记录Id
	private Transport transport;//运费模板
	private Date updateTime;//更新时间
	/**
	 * These lists start as empty ArrayLists so callers can add to them without a null check; the
	 * setters replace the list object itself.
	 */
	private List<Dynamic> dynamics=new ArrayList<>();//商品动态信息
	private List<Evaluate> evas=new ArrayList<Evaluate>();//商品评价信息
	private List<Accessory> goods_photos=new ArrayList<>();//商品图片
	private List<UserGoodsClass> goods_ugcs=new ArrayList<>();//商品的咨询
	private List<GoodsSpecProperty> goods_specs=new ArrayList<>();//商品规格属性
	//商品店铺规格属性列表
	private List<StoreGoodsSpecProperty> goods_storespecs=new ArrayList<>();
	//收藏表
	private List<Favorite> favs=new ArrayList<>();
	private Store store;//对应的商铺
	/**
	 * Not initialised, unlike the lists above, so getGoodsSalesArea returns null until
	 * setGoodsSalesArea is called.
	 */
	private List<GoodsSalesArea> goodsSalesArea;
	public GoodsReturnItem getGri() {
		return gri;
	}
	public Long getId() {
		return id;
	}
	/**
	 * Static accessor for the serialization id; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public boolean isGoods_recommend() {
		return goods_recommend;
	}
	public GoodsClass getGoodsClass() {
		return goodsClass;
	}
	public String getSeo_keywords() {
		return seo_keywords;
	}
	public Long getGc_id() {
		return gc_id;
	}
	public BigDecimal getDescription_evaluate() {
		return description_evaluate;
	}
	public int getGoods_salenum() {
		return goods_salenum;
	}
	public Long getGoods_main_photo_id() {
		return goods_main_photo_id;
	}
	public String getGoods_details() {
		return goods_details;
	}
	public String getGoods_fee() {
		return goods_fee;
	}
	public Long getArea_id() {
		return area_id;
	}
	public Date getSoldout() {
		return soldout;
	}
	public int getGoods_inventory() {
		return goods_inventory;
	}
	public String getInventory_type() {
		return inventory_type;
	}
	public Long getBranchLog_id() {
		return branchLog_id;
	}
	public boolean isStore_recommend() {
		return store_recommend;
	}
	public Long getGoods_store_id() {
		return goods_store_id;
	}
	public int getGoods_status() {
		return goods_status;
	}
	public String getGoods_serial() {
		return goods_serial;
	}
	public String getGoods_inventory_detail() {
		return goods_inventory_detail;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public BigDecimal getMail_trans_fee() {
		return mail_trans_fee;
	}
	public String getGoods_property() {
		return goods_property;
	}
	public String getSeo_description() {
		return seo_description;
	}
	public Long getQr_code_id() {
		return qr_code_id;
	}
	public Date getGoods_seller_time() {
		return goods_seller_time;
	}
	public Date getPutaway() {
		return putaway;
	}
	public String getKindly_reminder() {
		return kindly_reminder;
	}
	public String getCause() {
		return cause;
	}
	public Long getGoods_brand_id() {
		return goods_brand_id;
	}
	public BigDecimal getGoods_price() {
		return goods_price;
	}
	public BigDecimal getStore_price() {
		return store_price;
	}
	public BigDecimal getGoods_discount() {
		return goods_discount;
	}
	public BigDecimal getGoods_weight() {
		return goods_weight;
	}
	public BigDecimal getGoods_volume() {
		return goods_volume;
	}
	public int getGoods_sales() {
		return goods_sales;
	}
	public int getGoods_click() {
		return goods_click;
	}
	public BigDecimal getGoods_current_price() {
		return goods_current_price;
	}
	public BigDecimal getEms_trans_fee() {
		return ems_trans_fee;
	}
	public BigDecimal getExpress_trans_fee() {
		return express_trans_fee;
	}
	public int getGoods_transfee() {
		return goods_transfee;
	}
	public int getGoods_choice_type() {
		return goods_choice_type;
	}
	public GoodsBrand getGoodsBrand() {
		return goodsBrand;
	}
	public BigDecimal getGoods_divideprofit() {
		return goods_divideprofit;
	}
	/**
	 * List getters return the stored list itself, so adding to the result changes this product's
	 * list.
	 */
	public List<StoreGoodsSpecProperty> getGoods_storespecs() {
		return goods_storespecs;
	}
	public List<GoodsSpecProperty> getGoods_specs() {
		return goods_specs;
	}
	public List<UserGoodsClass> getGoods_ugcs() {
		return goods_ugcs;
	}
	public List<Favorite> getFavs() {
		return favs;
	}
	public List<Accessory> getGoods_photos() {
		return goods_photos;
	}
	public Date getStore_recommend_time() {
		return store_recommend_time;
	}
	public int getAuditState() {
		return auditState;
	}
	public Long getAudit_log_id() {
		return audit_log_id;
	}
	public Transport getTransport() {
		return transport;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	/**
	 * Replacing gri here does not clear the product reference held by the old return item.
	 */
	public void setGri(GoodsReturnItem gri) {
		this.gri = gri;
	}
	public int getGoods_collect() {
		return goods_collect;
	}
	public Store getStore() {
		return store;
	}
	public void setStore(Store store) {
		this.store = store;
	}
	public void setGoods_collect(int goods_collect) {
		this.goods_collect = goods_collect;
	}
	public Accessory getGoods_main_photo() {
		return goods_main_photo;
	}
	public void setGoods_main_photo(Accessory goods_main_photo) {
		this.goods_main_photo = goods_main_photo;
	}
	public void setGoods_divideprofit(BigDecimal goods_divideprofit) {
		this.goods_divideprofit = goods_divideprofit;
	}
	public List<Dynamic> getDynamics() {
		return dynamics;
	}
	public void setDynamics(List<Dynamic> dynamics) {
		this.dynamics = dynamics;
	}
	public List<Evaluate> getEvas() {
		return evas;
	}
	public void setEvas(List<Evaluate> evas) {
		this.evas = evas;
	}
	public void setGoods_seller_time(Date goods_seller_time) {
		this.goods_seller_time = goods_seller_time;
	}
	public void setPutaway(Date putaway) {
		this.putaway = putaway;
	}
	public void setArea_id(Long area_id) {
		this.area_id = area_id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setGoods_recommend(boolean goods_recommend) {
		this.goods_recommend = goods_recommend;
	}
	public void setGoodsClass(GoodsClass goodsClass) {
		this.goodsClass = goodsClass;
	}
	public void setGoods_brand_id(Long goods_brand_id) {
		this.goods_brand_id = goods_brand_id;
	}
	public void setGoodsBrand(GoodsBrand goodsBrand) {
		this.goodsBrand = goodsBrand;
	}
	public void setSeo_keywords(String seo_keywords) {
		this.seo_keywords = seo_keywords;
	}
	public void setGc_id(Long gc_id) {
		this.gc_id = gc_id;
	}
	public void setDescription_evaluate(BigDecimal description_evaluate) {
		this.description_evaluate = description_evaluate;
	}
	public void setGoods_salenum(int goods_salenum) {
		this.goods_salenum = goods_salenum;
	}
	public void setGoods_main_photo_id(Long goods_main_photo_id) {
		this.goods_main_photo_id = goods_main_photo_id;
	}
	public void setGoods_details(String goods_details) {
		this.goods_details = goods_details;
	}
	public void setGoods_fee(String goods_fee) {
		this.goods_fee = goods_fee;
	}
	public void setSoldout(Date soldout) {
		this.soldout = soldout;
	}
	public void setGoods_inventory(int goods_inventory) {
		this.goods_inventory = goods_inventory;
	}
	public void setInventory_type(String inventory_type) {
		this.inventory_type = inventory_type;
	}
	public void setBranchLog_id(Long branchLog_id) {
		this.branchLog_id = branchLog_id;
	}
	public void setStore_recommend(boolean store_recommend) {
		this.store_recommend = store_recommend;
	}
	public void setGoods_store_id(Long goods_store_id) {
		this.goods_store_id = goods_store_id;
	}
	public void setGoods_status(int goods_status) {
		this.goods_status = goods_status;
	}
	public void setGoods_serial(String goods_serial) {
		this.goods_serial = goods_serial;
	}
	public void setGoods_inventory_detail(String goods_inventory_detail) {
		this.goods_inventory_detail = goods_inventory_detail;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setMail_trans_fee(BigDecimal mail_trans_fee) {
		this.mail_trans_fee = mail_trans_fee;
	}
	public void setGoods_property(String goods_property) {
		this.goods_property = goods_property;
	}
	public void setSeo_description(String seo_description) {
		this.seo_description = seo_description;
	}
	public void setQr_code_id(Long qr_code_id) {
		this.qr_code_id = qr_code_id;
	}
	public void setKindly_reminder(String kindly_reminder) {
		this.kindly_reminder = kindly_reminder;
	}
	public void setCause(String cause) {
		this.cause = cause;
	}
	public void setGoods_price(BigDecimal goods_price) {
		this.goods_price = goods_price;
	}
	public void setStore_price(BigDecimal store_price) {
		this.store_price = store_price;
	}
	public void setGoods_discount(BigDecimal goods_discount) {
		this.goods_discount = goods_discount;
	}
	public void setGoods_weight(BigDecimal goods_weight) {
		this.goods_weight = goods_weight;
	}
	public void setGoods_volume(BigDecimal goods_volume) {
		this.goods_volume = goods_volume;
	}
	public void setGoods_sales(int goods_sales) {
		this.goods_sales = goods_sales;
	}
	public void setGoods_click(int goods_click) {
		this.goods_click = goods_click;
	}
	public void setGoods_current_price(BigDecimal goods_current_price) {
		this.goods_current_price = goods_current_price;
	}
	public void setEms_trans_fee(BigDecimal ems_trans_fee) {
		this.ems_trans_fee = ems_trans_fee;
	}
	public void setExpress_trans_fee(BigDecimal express_trans_fee) {
		this.express_trans_fee = express_trans_fee;
	}
	public void setGoods_transfee(int goods_transfee) {
		this.goods_transfee = goods_transfee;
	}
	public void setGoods_choice_type(int goods_choice_type) {
		this.goods_choice_type = goods_choice_type;
	}
	/**
	 * Stores the given list as it is, so passing null makes getGoods_storespecs return null
	 * afterwards.
	 */
	public void setGoods_storespecs(List<StoreGoodsSpecProperty> goods_storespecs) {
		this.goods_storespecs = goods_storespecs;
	}
	public void setGoods_specs(List<GoodsSpecProperty> goods_specs) {
		this.goods_specs = goods_specs;
	}
	public void setGoods_ugcs(List<UserGoodsClass> goods_ugcs) {
		this.goods_ugcs = goods_ugcs;
	}
	public void setFavs(List<Favorite> favs) {
		this.favs = favs;
	}
	public void setGoods_photos(List<Accessory> goods_photos) {
		this.goods_photos = goods_photos;
	}
	public void setStore_recommend_time(Date store_recommend_time) {
		this.store_recommend_time = store_recommend_time;
	}
	public void setAuditState(int auditState) {
		this.auditState = auditState;
	}
	public void setAudit_log_id(Long audit_log_id) {
		this.audit_log_id = audit_log_id;
	}
	public void setTransport(Transport transport) {
		this.transport = transport;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Can return null, as noted on the field; check before iterating.
	 */
	public List<GoodsSalesArea> getGoodsSalesArea() {
		return goodsSalesArea;
	}
	public void setGoodsSalesArea(List<GoodsSalesArea> goodsSalesArea) {
		this.goodsSalesArea = goodsSalesArea;
	}
	
	
	
}

/*
 * Holds a supplier store profile as a flat mutable bean: names and description, owner and legal
 * details, bank and registration numbers, coordinates, grade, audit state, counters and SEO text.
 * Many attachments appear twice, as a Long id field and as an @Transient Accessory object. The
 * setters never copy between such a pair, so setting one side leaves the other as it was. The
 * xUtils database mapping skips fields marked @Transient, so those values live only in memory.
 * Getters return the stored references directly, including the mutable Date and List fields.
 */
package com.pritavik.shop.vo.supplier;

import com.lidroid.xutils.db.annotation.Transient;
import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.goods.GoodsTest;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.system.Area;
import com.pritavik.shop.vo.system.Audit_log;
import com.pritavik.shop.vo.user.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Store extends BaseEntity<Long>
{

	private static final long	serialVersionUID	= -7313367172699799931L;
	
	
	
	private Long				id;
	@Transient
	private User				user;
	@Transient
	private StoreClass			sc;
	/**
	 * parent_id is a bare Long with no matching object field; it is null on a new instance.
	 */
	private Long				parent_id;
	
	/** 店名 */
	private String				store_name;
	/** 主营品牌 */
	private String				main_brand_name;
	/** 信息 */
	private String				store_info;
	/**
	 * money is a BigDecimal, so amounts keep exact decimal scale; it starts null, so code adding
	 * to it must give it a value before calling add.
	 */
	private BigDecimal							money;
	/** 店铺状态 */
	private int									store_status;
	private int									store_credit;
	/**
	 * Coordinates here are BigDecimal, while ServiceCenter uses double, so unset values read as
	 * null rather than 0.0; moving a value between the two needs BigDecimal.valueOf(double) or
	 * doubleValue().
	 */
	private BigDecimal							store_lng;
	private BigDecimal							store_lat;
	private String								store_address;
	private Long								area_id;
	/**
	 * The store's region; it is not kept in step with area_id.
	 */
	private Area								area;
	private String								store_telephone;
	/**
	 * grade_id and grade are separate; after setGrade_id changes the id, getGrade still returns
	 * the old StoreGrade until setGrade replaces it.
	 */
	private Long								grade_id;
	private StoreGrade							grade;
	/**
	 * store_logo_id has no Accessory object beside it in this class; only the id is held.
	 */
	private Long								store_logo_id;
	@Transient
	private Accessory							store_shop;
	private Long								store_shop_id;
	private String								map_type;
	/**
	 * store_recommend and store_recommend_time are set independently; setting the flag stamps no
	 * time, so the date stays null unless setStore_recommend_time is called.
	 */
	private boolean								store_recommend;
	private Date								store_recommend_time;
	private String								charge;
	private String								template;
	/**
	 * update_grade_id is held apart from grade_id; setting one never changes the other.
	 */
	private Long								update_grade_id;
	private String								violation_reseaon;
	/**
	 * num is an int with no range check and starts at 0.
	 */
	private int									num;
	private Long								sc_id;
	private String								store_zip;
	@Transient
	private Accessory							store_bank;
	@Transient
	private Accessory							store_license;
	@Transient
	private Accessory							store_tax;
	@Transient
	private Accessory							store_organization;
	@Transient
	private Accessory							store_brand;
	@Transient
	private Accessory							store_trademark;
	@Transient
	private Accessory							card;
	private Long								card_id;
	private Audit_log							audit_log;
	private Long								qrcode_id;
	@Transient
	private List<GoodsTest>							goods_list		= new ArrayList<GoodsTest>();

	/**
	 * The contact handles store_msn, store_ww and store_qq are free-form strings with no format
	 * check.
	 */
	private String store_msn;
	private String store_ww;
	private String store_qq;
	/** 店长 */
	private String store_ower;
	/** 店长类型 */
	private int store_ower_type;
	/** 店长身份证 */
	private String store_ower_card;
	/** 法人 */
	private String store_law_ower;
	private String licenseid;
	private String organizationid;
	private String taxid;
	private String trademarkid;
	private String ukey;
	/** 开户行 */
	private String bank;
	/** 银行账户 */
	private String bankid;
	/**
	 * domain_modify_count is only a stored number; nothing here increments it, so a caller records
	 * one more change by reading and writing back, e.g. a stored 2 becomes 3 through
	 * setDomain_modify_count(getDomain_modify_count() + 1).
	 */
	private int domain_modify_count;
	private String store_second_domain;
	/**
	 * Both approval flags are primitive booleans that start false and change only through their
	 * setters.
	 */
	private boolean realstore_approve;
	private boolean card_approve;
	/**
	 * validity is a mutable Date that is stored and returned as the same object, not a copy.
	 */
	private Date validity;
	/**
	 * favorite_count starts at 0 and, like domain_modify_count, is changed only by setting a new
	 * value.
	 */
	private int									favorite_count;
	private Long								store_license_id;
	private Long								store_organization_id;
	private Long								store_tax_id;
	private Long								store_trademark_id;
	private Long								store_brand_id;
	private Long								store_bank_id;
	private Long								store_banner_id;
	private Long								store_main_brand_id;
	/**
	 * The SEO strings are stored as given, with no length or content check.
	 */
	private String								store_seo_keywords;
	private String								store_seo_description;
	
	public Area getArea()
	{
		return area;
	}
	
	public Long getArea_id()
	{
		return area_id;
	}
	
	public Audit_log getAudit_log()
	{
		return audit_log;
	}
	
	public String getBank()
	{
		return bank;
	}
	
	public String getBankid()
	{
		return bankid;
	}
	
	public Accessory getCard()
	{
		return card;
	}
	
	public Long getCard_id()
	{
		return card_id;
	}
	
	public String getCharge()
	{
		return charge;
	}
	
	
	
	public int getDomain_modify_count()
	{
		return domain_modify_count;
	}
	
	public int getFavorite_count()
	{
		return favorite_count;
	}
	
	/**
	 * Returns the live list, not a copy, so adding to the result changes this store's goods_list;
	 * after setGoods_list(null) it returns null.
	 */
	public List<GoodsTest> getGoods_list()
	{
		return goods_list;
	}
	
	
	
	public StoreGrade getGrade()
	{
		return grade;
	}
	
	
	
	public Long getGrade_id()
	{
		return grade_id;
	}
	
	
	
	public Long getId()
	{
		return id;
	}
	
	public String getLicenseid()
	{
		return licenseid;
	}
	
	public String getMain_brand_name()
	{
		return main_brand_name;
	}
	
	
	public String getMap_type()
	{
		return map_type;
	}
	
	/**
	 * Returns null until setMoney is called, since a BigDecimal field has no numeric default.
	 */
	public BigDecimal getMoney()
	{
		return money;
	}
	
	public int getNum()
	{
		return num;
	}
	
	public String getOrganizationid()
	{
		return organizationid;
	}
	
	
	
	public Long getParent_id()
	{
		return parent_id;
	}
	
	public Long getQrcode_id()
	{
		return qrcode_id;
	}
	
	
	
	public StoreClass getSc()
	{
		return sc;
	}
	
	
	
	public Long getSc_id()
	{
		return sc_id;
	}
	
	public String getStore_address()
	{
		return store_address;
	}
	
	public Accessory getStore_bank()
	{
		return store_bank;
	}
	
	public Long getStore_bank_id()
	{
		return store_bank_id;
	}
	
	public Long getStore_banner_id()
	{
		return store_banner_id;
	}
	
	public Accessory getStore_brand()
	{
		return store_brand;
	}
	
	public Long getStore_brand_id()
	{
		return store_brand_id;
	}
	
	public int getStore_credit()
	{
		return store_credit;
	}
	
	public String getStore_info()
	{
		return store_info;
	}
	
	/**
	 * Returns null until setStore_lat is called, unlike ServiceCenter, whose getter reports 0.0.
	 */
	public BigDecimal getStore_lat()
	{
		return store_lat;
	}
	
	public String getStore_law_ower()
	{
		return store_law_ower;
	}
	
	public Accessory getStore_license()
	{
		return store_license;
	}
	
	public Long getStore_license_id()
	{
		return store_license_id;
	}
	
	public BigDecimal getStore_lng()
	{
		return store_lng;
	}
	
	public Long getStore_logo_id()
	{
		return store_logo_id;
	}
	
	public Long getStore_main_brand_id()
	{
		return store_main_brand_id;
	}
	
	public String getStore_msn()
	{
		return store_msn;
	}
	
	public String getStore_name()
	{
		return store_name;
	}
	
	public Accessory getStore_organization()
	{
		return store_organization;
	}
	
	public Long getStore_organization_id()
	{
		return store_organization_id;
	}
	
	public String getStore_ower()
	{
		return store_ower;
	}
	
	public String getStore_ower_card()
	{
		return store_ower_card;
	}
	
	public int getStore_ower_type()
	{
		return store_ower_type;
	}
	
	public String getStore_qq()
	{
		return store_qq;
	}
	
	
	
	/**
	 * Returns the stored Date itself, so calling setTime on the result changes this store's value.
	 */
	public Date getStore_recommend_time()
	{
		return store_recommend_time;
	}
	
	public String getStore_second_domain()
	{
		return store_second_domain;
	}
	
	public String getStore_seo_description()
	{
		return store_seo_description;
	}
	
	
	public String getStore_seo_keywords()
	{
		return store_seo_keywords;
	}
	
	public Accessory getStore_shop()
	{
		return store_shop;
	}
	
	public Long getStore_shop_id()
	{
		return store_shop_id;
	}
	
	/**
	 * store_status has no named values in this class; a new store reports 0.
	 */
	public int getStore_status()
	{
		return store_status;
	}
	
	public Accessory getStore_tax()
	{
		return store_tax;
	}
	
	public Long getStore_tax_id()
	{
		return store_tax_id;
	}
	
	public String getStore_telephone()
	{
		return store_telephone;
	}
	
	public Accessory getStore_trademark()
	{
		return store_trademark;
	}
	
	public Long getStore_trademark_id()
	{
		return store_trademark_id;
	}
	
	public String getStore_ww()
	{
		return store_ww;
	}
	
	public String getStore_zip()
	{
		return store_zip;
	}
	
	public String getTaxid()
	{
		return taxid;
	}
	
	public String getTemplate()
	{
		return template;
	}
	
	public String getTrademarkid()
	{
		return trademarkid;
	}
	
	
	public String getUkey()
	{
		return ukey;
	}
	
	public Long getUpdate_grade_id()
	{
		return update_grade_id;
	}
	
	public User getUser()
	{
		return user;
	}
	
	/**
	 * Returns the same Date object that was set, so a caller changing it also changes this store's
	 * validity.
	 */
	public Date getValidity()
	{
		return validity;
	}
	
	public String getViolation_reseaon()
	{
		return violation_reseaon;
	}
	
	public boolean isCard_approve()
	{
		return card_approve;
	}
	
	public boolean isRealstore_approve()
	{
		return realstore_approve;
	}
	
	public boolean isStore_recommend()
	{
		return store_recommend;
	}
	
	public void setArea(Area area)
	{
		this.area = area;
	}
	
	public void setArea_id(Long area_id)
	{
		this.area_id = area_id;
	}
	
	public void setAudit_log(Audit_log audit_log)
	{
		this.audit_log = audit_log;
	}
	
	public void setBank(String bank)
	{
		this.bank = bank;
	}
	
	public void setBankid(String bankid)
	{
		this.bankid = bankid;
	}
	
	public void setCard(Accessory card)
	{
		this.card = card;
	}
	
	public void setCard_approve(boolean card_approve)
	{
		this.card_approve = card_approve;
	}
	
	public void setCard_id(Long card_id)
	{
		this.card_id = card_id;
	}
	
	public void setCharge(String charge)
	{
		this.charge = charge;
	}
	
	public void setDomain_modify_count(int domain_modify_count)
	{
		this.domain_modify_count = domain_modify_count;
	}
	
	public void setFavorite_count(int favorite_count)
	{
		this.favorite_count = favorite_count;
	}
	
	/**
	 * Replaces the list reference and drops the initial empty ArrayList; passing null makes
	 * getGoods_list return null.
	 */
	public void setGoods_list(List<GoodsTest> goods_list)
	{
		this.goods_list = goods_list;
	}
	
	
	public void setGrade(StoreGrade grade)
	{
		this.grade = grade;
	}
	
	/**
	 * Writes only the id; grade keeps its previous object.
	 */
	public void setGrade_id(Long grade_id)
	{
		this.grade_id = grade_id;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setLicenseid(String licenseid)
	{
		this.licenseid = licenseid;
	}
	
	public void setMain_brand_name(String main_brand_name)
	{
		this.main_brand_name = main_brand_name;
	}
	
	public void setMap_type(String map_type)
	{
		this.map_type = map_type;
	}
	
	public void setMoney(BigDecimal money)
	{
		this.money = money;
	}
	
	public void setNum(int num)
	{
		this.num = num;
	}
	
	public void setOrganizationid(String organizationid)
	{
		this.organizationid = organizationid;
	}
	
	public void setParent_id(Long parent_id)
	{
		this.parent_id = parent_id;
	}
	
	public void setQrcode_id(Long qrcode_id)
	{
		this.qrcode_id = qrcode_id;
	}
	
	public void setRealstore_approve(boolean realstore_approve)
	{
		this.realstore_approve = realstore_approve;
	}
	
	
	public void setSc(StoreClass sc)
	{
		this.sc = sc;
	}
	
	
	public void setSc_id(Long sc_id)
	{
		this.sc_id = sc_id;
	}
	
	public void setStore_address(String store_address)
	{
		this.store_address = store_address;
	}
	
	public void setStore_bank(Accessory store_bank)
	{
		this.store_bank = store_bank;
	}
	
	public void setStore_bank_id(Long store_bank_id)
	{
		this.store_bank_id = store_bank_id;
	}
	
	public void setStore_banner_id(Long store_banner_id)
	{
		this.store_banner_id = store_banner_id;
	}
	
	public void setStore_brand(Accessory store_brand)
	{
		this.store_brand = store_brand;
	}
	
	public void setStore_brand_id(Long store_brand_id)
	{
		this.store_brand_id = store_brand_id;
	}
	
	public void setStore_credit(int store_credit)
	{
		this.store_credit = store_credit;
	}
	
	public void setStore_info(String store_info)
	{
		this.store_info = store_info;
	}
	
	public void setStore_lat(BigDecimal store_lat)
	{
		this.store_lat = store_lat;
	}
	
	public void setStore_law_ower(String store_law_ower)
	{
		this.store_law_ower = store_law_ower;
	}
	
	public void setStore_license(Accessory store_license)
	{
		this.store_license = store_license;
	}
	
	public void setStore_license_id(Long store_license_id)
	{
		this.store_license_id = store_license_id;
	}
	
	public void setStore_lng(BigDecimal store_lng)
	{
		this.store_lng = store_lng;
	}
	
	public void setStore_logo_id(Long store_logo_id)
	{
		this.store_logo_id = store_logo_id;
	}
	
	public void setStore_main_brand_id(Long store_main_brand_id)
	{
		this.store_main_brand_id = store_main_brand_id;
	}
	
	public void setStore_msn(String store_msn)
	{
		this.store_msn = store_msn;
	}
	
	public void setStore_name(String store_name)
	{
		this.store_name = store_name;
	}
	
	public void setStore_organization(Accessory store_organization)
	{
		this.store_organization = store_organization;
	}
	
	public void setStore_organization_id(Long store_organization_id)
	{
		this.store_organization_id = store_organization_id;
	}
	
	public void setStore_ower(String store_ower)
	{
		this.store_ower = store_ower;
	}
	
	public void setStore_ower_card(String store_ower_card)
	{
		this.store_ower_card = store_ower_card;
	}
	
	public void setStore_ower_type(int store_ower_type)
	{
		this.store_ower_type = store_ower_type;
	}
	
	public void setStore_qq(String store_qq)
	{
		this.store_qq = store_qq;
	}
	
	public void setStore_recommend(boolean store_recommend)
	{
		this.store_recommend = store_recommend;
	}
	
	/**
	 * Keeps the passed Date object itself, so later changes the caller makes to that Date show
	 * through getStore_recommend_time.
	 */
	public void setStore_recommend_time(Date store_recommend_time)
	{
		this.store_recommend_time = store_recommend_time;
	}
	
	public void setStore_second_domain(String store_second_domain)
	{
		this.store_second_domain = store_second_domain;
	}
	
	public void setStore_seo_description(String store_seo_description)
	{
		this.store_seo_description = store_seo_description;
	}
	
	
	public void setStore_seo_keywords(String store_seo_keywords)
	{
		this.store_seo_keywords = store_seo_keywords;
	}
	
	public void setStore_shop(Accessory store_shop)
	{
		this.store_shop = store_shop;
	}
	
	public void setStore_shop_id(Long store_shop_id)
	{
		this.store_shop_id = store_shop_id;
	}
	
	public void setStore_status(int store_status)
	{
		this.store_status = store_status;
	}
	
	public void setStore_tax(Accessory store_tax)
	{
		this.store_tax = store_tax;
	}
	
	public void setStore_tax_id(Long store_tax_id)
	{
		this.store_tax_id = store_tax_id;
	}
	
	public void setStore_telephone(String store_telephone)
	{
		this.store_telephone = store_telephone;
	}
	
	public void setStore_trademark(Accessory store_trademark)
	{
		this.store_trademark = store_trademark;
	}
	
	public void setStore_trademark_id(Long store_trademark_id)
	{
		this.store_trademark_id = store_trademark_id;
	}
	
	public void setStore_ww(String store_ww)
	{
		this.store_ww = store_ww;
	}
	
	public void setStore_zip(String store_zip)
	{
		this.store_zip = store_zip;
	}
	
	public void setTaxid(String taxid)
	{
		this.taxid = taxid;
	}
	
	public void setTemplate(String template)
	{
		this.template = template;
	}
	
	public void setTrademarkid(String trademarkid)
	{
		this.trademarkid = trademarkid;
	}
	
	
	
	public void setUkey(String ukey)
	{
		this.ukey = ukey;
	}
	
	public void setUpdate_grade_id(Long update_grade_id)
	{
		this.update_grade_id = update_grade_id;
	}
	
	public void setUser(User user)
	{
		this.user = user;
	}
	
	/**
	 * Keeps the passed Date object, so a caller changing that Date afterwards changes this store's
	 * validity too.
	 */
	public void setValidity(Date validity)
	{
		this.validity = validity;
	}
	
	/**
	 * The property keeps the spelling violation_reseaon, matching ServiceCenter, so bindings by
	 * name must use it as written.
	 */
	public void setViolation_reseaon(String violation_reseaon)
	{
		this.violation_reseaon = violation_reseaon;
	}
	
}

/*
 * Records, as a bean, one OrderForm and one GoodsTest together with several User references,
 * BigDecimal amounts and int gold counts. No method computes one value from another; each getter
 * returns its field and each setter overwrites it. Any total, rounding or balance between the
 * amounts is worked out by callers before they set them, and readers get back exactly what was
 * stored.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.goods.GoodsTest;
import com.pritavik.shop.vo.orderform.OrderForm;
import com.pritavik.shop.vo.user.User;

import java.math.BigDecimal;

public class BranchLog extends BaseEntity<Long>{
	private static final long serialVersionUID = 8026813053768023527L;
	/**
	 * The int gold fields start at 0 and the BigDecimal fields at null, so a caller summing
	 * amounts must handle a missing BigDecimal instead of calling add on it, which throws a
	 * NullPointerException.
	 */
	private int expand_gold;
	private GoodsTest good;
    private Long id;
    /**
     * BigDecimal values are kept as given, with no rounding or rescaling, so 1.5 and 1.50 keep
     * different scales: equals treats them as different while compareTo treats them as equal.
     */
    private BigDecimal make_bill_money;
    private int merchants_gold;
    private OrderForm of;
    private BigDecimal one_service_money;
    /**
     * one_user, two_user and the other User fields are independent references; setting one_user
     * does not change one_user_gold or one_service_money.
     */
    private User one_user;
    /**
     * Gold counts are plain ints, so a caller adding to one wraps past 2147483647, since nothing
     * here widens or checks the sum.
     */
    private int one_user_gold;
    private int oper_center_expand_gold;
    private BigDecimal oper_center_money;
    private User operation;
    private BigDecimal plantform_goods_money;
    private BigDecimal platform_account;
    private User service;
    private BigDecimal service_center_money;
    private BigDecimal service_center_perf_money;
    private User store;
    /**
     * store_account and store_settlement_price are separate BigDecimals; setting one never
     * recalculates the other.
     */
    private BigDecimal store_account;
    private BigDecimal store_settlement_price;
    /**
     * three_user_gold is a gold count with no matching User field here, unlike one_user_gold and
     * two_user_gold.
     */
    private int three_user_gold;
    private BigDecimal two_service_money;
    private User two_user;
    private int two_user_gold;
    private User user;
    private int user_gold;
	/**
	 * Static accessor for the serialization constant; it returns the same value for every instance
	 * and has no tie to the id.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getExpand_gold() {
		return expand_gold;
	}
	public GoodsTest getGood() {
		return good;
	}
	public Long getId() {
		return id;
	}
	public BigDecimal getMake_bill_money() {
		return make_bill_money;
	}
	public int getMerchants_gold() {
		return merchants_gold;
	}
	public OrderForm getOf() {
		return of;
	}
	public BigDecimal getOne_service_money() {
		return one_service_money;
	}
	
	public User getOne_user() {
		return one_user;
	}
	public int getOne_user_gold() {
		return one_user_gold;
	}
	public int getOper_center_expand_gold() {
		return oper_center_expand_gold;
	}
	public BigDecimal getOper_center_money() {
		return oper_center_money;
	}
	public User getOperation() {
		return operation;
	}
	public BigDecimal getPlantform_goods_money() {
		return plantform_goods_money;
	}
	public BigDecimal getPlatform_account() {
		return platform_account;
	}
	public User getService() {
		return service;
	}
	public BigDecimal getService_center_money() {
		return service_center_money;
	}
	public BigDecimal getService_center_perf_money() {
		return service_center_perf_money;
	}
	public User getStore() {
		return store;
	}
	public BigDecimal getStore_account() {
		return store_account;
	}
	public BigDecimal getStore_settlement_price() {
		return store_settlement_price;
	}
	public int getThree_user_gold() {
		return three_user_gold;
	}
	public BigDecimal getTwo_service_money() {
		return two_service_money;
	}
	public User getTwo_user() {
		return two_user;
	}
	public int getTwo_user_gold() {
		return two_user_gold;
	}
	public User getUser() {
		return user;
	}
	public int getUser_gold() {
		return user_gold;
	}
	public void setExpand_gold(int expand_gold) {
		this.expand_gold = expand_gold;
	}
	public void setGood(GoodsTest good) {
		this.good = good;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setMake_bill_money(BigDecimal make_bill_money) {
		this.make_bill_money = make_bill_money;
	}
	public void setMerchants_gold(int merchants_gold) {
		this.merchants_gold = merchants_gold;
	}
	public void setOf(OrderForm of) {
		this.of = of;
	}
	public void setOne_service_money(BigDecimal one_service_money) {
		this.one_service_money = one_service_money;
	}
	
	public void setOne_user(User one_user) {
		this.one_user = one_user;
	}
	public void setOne_user_gold(int one_user_gold) {
		this.one_user_gold = one_user_gold;
	}
	public void setOper_center_expand_gold(int oper_center_expand_gold) {
		this.oper_center_expand_gold = oper_center_expand_gold;
	}
	public void setOper_center_money(BigDecimal oper_center_money) {
		this.oper_center_money = oper_center_money;
	}
	public void setOperation(User operation) {
		this.operation = operation;
	}
	public void setPlantform_goods_money(BigDecimal plantform_goods_money) {
		this.plantform_goods_money = plantform_goods_money;
	}
	public void setPlatform_account(BigDecimal platform_account) {
		this.platform_account = platform_account;
	}
	public void setService(User service) {
		this.service = service;
	}
	public void setService_center_money(BigDecimal service_center_money) {
		this.service_center_money = service_center_money;
	}
	public void setService_center_perf_money(BigDecimal service_center_perf_money) {
		this.service_center_perf_money = service_center_perf_money;
	}
	public void setStore(User store) {
		this.store = store;
	}
	public void setStore_account(BigDecimal store_account) {
		this.store_account = store_account;
	}
	public void setStore_settlement_price(BigDecimal store_settlement_price) {
		this.store_settlement_price = store_settlement_price;
	}
	public void setThree_user_gold(int three_user_gold) {
		this.three_user_gold = three_user_gold;
	}
	public void setTwo_service_money(BigDecimal two_service_money) {
		this.two_service_money = two_service_money;
	}
	public void setTwo_user(User two_user) {
		this.two_user = two_user;
	}
	public void setTwo_user_gold(int two_user_gold) {
		this.two_user_gold = two_user_gold;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public void setUser_gold(int user_gold) {
		this.user_gold = user_gold;
	}
    

 
}

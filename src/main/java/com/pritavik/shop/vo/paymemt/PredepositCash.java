/*
 * Holds one withdrawal request as a mutable bean: the requesting user, the bank card the money
 * goes to, the amount, its payment and processing states, and notes from both the user and an
 * administrator. Each field is read and written only through a plain getter and setter pair with
 * no checks or conversion. Any rule about which values belong together therefore has to be kept by
 * the code that fills the object. It extends BaseEntity with a Long key type, and its own id field
 * is the Long returned by getId.
 */
package com.pritavik.shop.vo.paymemt;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.user.User;

import java.math.BigDecimal;

/**
 * <p>Description: 用户提现申请记录信息</p>
 */
public class PredepositCash extends BaseEntity<Long> {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize into this class.
	 */
	private static final long serialVersionUID = 1386556551917460511L;
	
	private Long id;
	/**
	 * The user object and cash_user_id are stored independently, and setting one never updates the
	 * other, so code that changes the owner must set both to keep them matching.
	 */
	private User cash_user;// 所属用户的对象
	private Long cash_user_id;// 所属用户
	private Long cash_admin_id; // 操作人的ID
	private String cash_sn;
	private String cash_userName; //提币的用户名
	private String cash_bank;// 提币的开户银行
	private String cash_account;// 提币的用户的银行账号
	private String cash_type;// 提币的类型
	private String bankCard_userName;// 提币的用户的真实名称
	private String bankCard_card;// 提币的用户的银行卡号
	private String bankCard_address;// 提币的用户的开户行地址
	/**
	 * Both status fields are primitive ints, so a record whose status was never set reports 0
	 * rather than null.
	 */
	private int cash_pay_status;// 提币的支付状态
	private int cash_status;// 提币的处理状态
	/**
	 * The amount is a BigDecimal while gold_amount is an int; nothing in this class converts one
	 * into the other, so the two must be set separately and kept in step by the caller.
	 */
	private BigDecimal cash_amount;// 提币的数量
	private int gold_amount;// 提币对应的金币数量
	private String success_payment_info;// 提币的支付成功信息
	private String fail_payment_info;// 提币的支付失败信息
    private String cash_admin_info;//提币的管理员备注信息
    private String cash_info;//提币用户的备注信息
    private String cash_payment;// 提币的支付方式
    /**
     * Primitive int that starts at 0 and is only changed through its setter; this class never
     * counts withdrawals itself.
     */
    private int gold_times;// 提币的用户提币次数
    
    

	public String getBankCard_address() {
		return bankCard_address;
	}

	public String getBankCard_card() {
		return bankCard_card;
	}

	public String getBankCard_userName() {
		return bankCard_userName;
	}

	public String getCash_account() {
		return cash_account;
	}

	public Long getCash_admin_id() {
		return cash_admin_id;
	}

	public String getCash_admin_info() {
		return cash_admin_info;
	}

	/**
	 * Returns the stored BigDecimal reference itself, and because BigDecimal is immutable a caller
	 * cannot change this record's amount through it.
	 */
	public BigDecimal getCash_amount() {
		return cash_amount;
	}

	public String getCash_bank() {
		return cash_bank;
	}

	public String getCash_info() {
		return cash_info;
	}

	public int getCash_pay_status() {
		return cash_pay_status;
	}

	public String getCash_payment() {
		return cash_payment;
	}

	public String getCash_sn() {
		return cash_sn;
	}

	public int getCash_status() {
		return cash_status;
	}

	public String getCash_type() {
		return cash_type;
	}

	public User getCash_user() {
		return cash_user;
	}

	public String getCash_userName() {
		return cash_userName;
	}

	public Long getCash_user_id() {
		return cash_user_id;
	}

	public String getFail_payment_info() {
		return fail_payment_info;
	}

	public int getGold_amount() {
		return gold_amount;
	}

	public int getGold_times() {
		return gold_times;
	}

	public Long getId() {
		return id;
	}

	public String getSuccess_payment_info() {
		return success_payment_info;
	}

	public void setBankCard_address(String bankCard_address) {
		this.bankCard_address = bankCard_address;
	}

	public void setBankCard_card(String bankCard_card) {
		this.bankCard_card = bankCard_card;
	}

	public void setBankCard_userName(String bankCard_userName) {
		this.bankCard_userName = bankCard_userName;
	}

	public void setCash_account(String cash_account) {
		this.cash_account = cash_account;
	}

	public void setCash_admin_id(Long cash_admin_id) {
		this.cash_admin_id = cash_admin_id;
	}

	public void setCash_admin_info(String cash_admin_info) {
		this.cash_admin_info = cash_admin_info;
	}

	public void setCash_amount(BigDecimal cash_amount) {
		this.cash_amount = cash_amount;
	}

	public void setCash_bank(String cash_bank) {
		this.cash_bank = cash_bank;
	}

	public void setCash_info(String cash_info) {
		this.cash_info = cash_info;
	}

	public void setCash_pay_status(int cash_pay_status) {
		this.cash_pay_status = cash_pay_status;
	}

	public void setCash_payment(String cash_payment) {
		this.cash_payment = cash_payment;
	}

	public void setCash_sn(String cash_sn) {
		this.cash_sn = cash_sn;
	}

	public void setCash_status(int cash_status) {
		this.cash_status = cash_status;
	}

	public void setCash_type(String cash_type) {
		this.cash_type = cash_type;
	}

	public void setCash_user(User cash_user) {
		this.cash_user = cash_user;
	}

	public void setCash_userName(String cash_userName) {
		this.cash_userName = cash_userName;
	}

	public void setCash_user_id(Long cash_user_id) {
		this.cash_user_id = cash_user_id;
	}

	public void setFail_payment_info(String fail_payment_info) {
		this.fail_payment_info = fail_payment_info;
	}

	public void setGold_amount(int gold_amount) {
		this.gold_amount = gold_amount;
	}

	public void setGold_times(int gold_times) {
		this.gold_times = gold_times;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setSuccess_payment_info(String success_payment_info) {
		this.success_payment_info = success_payment_info;
	}

	

	
	
	
	
}

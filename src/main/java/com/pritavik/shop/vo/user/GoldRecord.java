/*
 * Holds one gold-bean ledger entry that covers both a recharge and a gold-bean exchange, with
 * plain getters and setters and no logic of its own. The user is stored twice, as a User object
 * and as gold_user_id, and each setter writes only its own field, so callers must keep the two in
 * step. Primitive int fields read as 0 and object fields as null until they are set.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

import java.util.Date;

/**
 * 金豆兑换历史
 * 
 *充值，金豆兑换，二合一
 */
public class GoldRecord extends BaseEntity<Long> {

	private static final long serialVersionUID = 3280808418348149893L;
    private Long id;
    /**
     * setGold_user does not touch gold_user_id and setGold_user_id does not touch gold_user, so a
     * record built from one of them leaves the other empty.
     */
    private User gold_user;//充值的用户
	private Long  gold_user_id;
	private String gold_sn;//金豆兑换流水号
	/**
	 * Being int, gold_count and gold_money hold whole numbers only, and nothing here checks their
	 * sign or range.
	 */
	private int gold_count;//兑换或者充值的金豆数量
	private Long gold_admin_id;//交易员
	/**
	 * getGold_admin_time hands back the stored Date object itself, so changing that Date changes
	 * this record too.
	 */
	private Date gold_admin_time;//交易时间
	/**
	 * gold_status and gold_pay_status are separate codes; both read as 0 until set, and their
	 * values are not defined in this class.
	 */
	private int gold_status;//金豆兑换状态
	private String gold_admin_info;//交易信息
    private int gold_pay_status;//支付状态
    private String gold_payment;//支付的方式

    private int gold_money;//充值金额
    private Long log_id;//log_id标示充值方式
    private String gold_exchange_info;//本次兑换的什么支付方式
	public Long getGold_admin_id() {
		return gold_admin_id;
	}
	public String getGold_admin_info() {
		return gold_admin_info;
	}
	public Date getGold_admin_time() {
		return gold_admin_time;
	}
	public int getGold_count() {
		return gold_count;
	}
	public String getGold_exchange_info() {
		return gold_exchange_info;
	}
	public int getGold_money() {
		return gold_money;
	}
	public int getGold_pay_status() {
		return gold_pay_status;
	}
	public String getGold_payment() {
		return gold_payment;
	}
	public String getGold_sn() {
		return gold_sn;
	}
	public int getGold_status() {
		return gold_status;
	}
	public User getGold_user() {
		return gold_user;
	}
	public Long getGold_user_id() {
		return gold_user_id;
	}
	public Long getId() {
		return id;
	}
	public Long getLog_id() {
		return log_id;
	}
	public void setGold_admin_id(Long gold_admin_id) {
		this.gold_admin_id = gold_admin_id;
	}
	public void setGold_admin_info(String gold_admin_info) {
		this.gold_admin_info = gold_admin_info;
	}
	public void setGold_admin_time(Date gold_admin_time) {
		this.gold_admin_time = gold_admin_time;
	}
	public void setGold_count(int gold_count) {
		this.gold_count = gold_count;
	}
	public void setGold_exchange_info(String gold_exchange_info) {
		this.gold_exchange_info = gold_exchange_info;
	}
	public void setGold_money(int gold_money) {
		this.gold_money = gold_money;
	}
	public void setGold_pay_status(int gold_pay_status) {
		this.gold_pay_status = gold_pay_status;
	}
	public void setGold_payment(String gold_payment) {
		this.gold_payment = gold_payment;
	}
	public void setGold_sn(String gold_sn) {
		this.gold_sn = gold_sn;
	}
	public void setGold_status(int gold_status) {
		this.gold_status = gold_status;
	}
	public void setGold_user(User gold_user) {
		this.gold_user = gold_user;
	}
	public void setGold_user_id(Long gold_user_id) {
		this.gold_user_id = gold_user_id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLog_id(Long log_id) {
		this.log_id = log_id;
	}
	
}

/*
 * Records one referral reward: the user or store that referred, the user or store that was
 * referred, a type string and a reward amount, with plain accessors and no logic. Each side has
 * both a User slot and a Store slot, and nothing here requires either one to be set or checks the
 * type value.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.supplier.Store;

/**
 * 用户推广奖励
 */
public class UserWebSpread extends BaseEntity<Long> {

	private static final long serialVersionUID = -4776386974490108459L;
	private Long id;
	private String type;
	/**
	 * gold is a primitive long, so an unset reward reads as 0, while id reads as null until set.
	 */
	private long gold;// 返回金额
	private User user_spread;// 用户推荐奖励
	private User user_spread_to;// 推荐被打开的用户
	private Store store_spread;// 商家被推荐
	private Store store_spread_to;

	public long getGold() {
		return gold;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	public Store getStore_spread() {
		return store_spread;
	}

	public Store getStore_spread_to() {
		return store_spread_to;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	public User getUser_spread() {
		return user_spread;
	}

	public User getUser_spread_to() {
		return user_spread_to;
	}

	public void setGold(long gold) {
		this.gold = gold;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public void setStore_spread(Store store_spread) {
		this.store_spread = store_spread;
	}

	public void setStore_spread_to(Store store_spread_to) {
		this.store_spread_to = store_spread_to;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	public void setUser_spread(User user_spread) {
		this.user_spread = user_spread;
	}

	public void setUser_spread_to(User user_spread_to) {
		this.user_spread_to = user_spread_to;
	}

}

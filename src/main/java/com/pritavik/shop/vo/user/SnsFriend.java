package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 
 * 用户之间的好友设置
 */
public class SnsFriend extends BaseEntity<Long>{
	
	/**
	 * SnsFriend has the same shape as SnsAttention, with one fromUser and one toUser.
	 */
	private static final long serialVersionUID = 1425452417463403362L;

	private Long id;
    
	/**
	 * The field notes repeat the wording used for following; the class comment describes the pair
	 * as a friend setting.
	 */
	private User fromUser; //哪个用户关注了
	   
    private User toUser;//谁被关注了

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the fromUser
	 */
	public User getFromUser() {
		return fromUser;
	}

	/**
	 * @return the toUser
	 */
	public User getToUser() {
		return toUser;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param fromUser the fromUser to set
	 */
	public void setFromUser(User fromUser) {
		this.fromUser = fromUser;
	}

	/**
	 * @param toUser the toUser to set
	 */
	public void setToUser(User toUser) {
		this.toUser = toUser;
	}

}

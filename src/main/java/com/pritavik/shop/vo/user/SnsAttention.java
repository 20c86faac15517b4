package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 用户之间的关注关系
 */
public class SnsAttention extends BaseEntity<Long>{

	/**
	 * SnsAttention records a one-way follow, from fromUser to toUser.
	 */
	private static final long serialVersionUID = -3489733204758462231L;
	 
	private Long id;
    
	/**
	 * Only User references are kept here, with no separate id fields.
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

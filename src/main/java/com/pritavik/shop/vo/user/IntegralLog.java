package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 
 * 用户积分变更历史
 */
public class IntegralLog extends BaseEntity<Long> {
	/**
	 * IntegralLog records one change to a user's points: whose points changed, who made the
	 * change, by how much, and why.
	 */
	private static final long serialVersionUID = -6614986817101033645L;
	 private Long id;
	 /**
	  * The user id and the User object are held separately, and no setter here keeps them in step.
	  */
	 private Long integral_user_id;//哪个用户积分变更了
	 private User integral_user;//哪个用户产生
	 /**
	  * The operating user may differ from the user whose points changed.
	  */
	 private Long operate_user_id;
	 private User operate_user;//执行用户
	 /**
	  * This is a primitive int, so an unset change reads as 0.
	  */
	 private int integral;//积分变了多少
	 /**
	  * type is free text; no set of allowed values is enforced in this class.
	  */
	 private String type; //积分变更类型
	 private String content;//积分变更详情
	 
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @return the integral_user_id
	 */
	public Long getIntegral_user_id() {
		return integral_user_id;
	}
	/**
	 * @return the integral_user
	 */
	public User getIntegral_user() {
		return integral_user;
	}
	/**
	 * @return the operate_user_id
	 */
	public Long getOperate_user_id() {
		return operate_user_id;
	}
	/**
	 * @return the operate_user
	 */
	public User getOperate_user() {
		return operate_user;
	}
	/**
	 * @return the integral
	 */
	public int getIntegral() {
		return integral;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @param integral_user_id the integral_user_id to set
	 */
	public void setIntegral_user_id(Long integral_user_id) {
		this.integral_user_id = integral_user_id;
	}
	/**
	 * @param integral_user the integral_user to set
	 */
	public void setIntegral_user(User integral_user) {
		this.integral_user = integral_user;
	}
	/**
	 * @param operate_user_id the operate_user_id to set
	 */
	public void setOperate_user_id(Long operate_user_id) {
		this.operate_user_id = operate_user_id;
	}
	/**
	 * @param operate_user the operate_user to set
	 */
	public void setOperate_user(User operate_user) {
		this.operate_user = operate_user;
	}
	/**
	 * @param integral the integral to set
	 */
	public void setIntegral(int integral) {
		this.integral = integral;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	  
}

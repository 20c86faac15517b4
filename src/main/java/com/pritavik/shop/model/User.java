/*
 * Holds the logged-in user's profile as plain fields with getters and setters. There is no
 * validation or derivation, and unset numbers stay 0.
 */
package com.pritavik.shop.model;

/**
 * 登录用户信息
 */
public class User {
	/**
	 * long, so ids above the int range fit.
	 */
	private long user_id;
	private String userName;
	private String trueName;
	private String mobile;
	private String img; // 头像
	/**
	 * Any value other than 0 or 1, such as 2, counts as undisclosed.
	 */
	private int sex; // 0女 1男 其他保密
	private String birthday;
	private int area_id;
	/**
	 * The upper-case field name gives the accessors getQQ and setQQ.
	 */
	private String QQ;
	public int getArea_id() {
		return area_id;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getImg() {
		return img;
	}
	public String getMobile() {
		return mobile;
	}
	public String getQQ() {
		return QQ;
	}
	public int getSex() {
		return sex;
	}
	public String getTrueName() {
		return trueName;
	}
	public String getUserName() {
		return userName;
	}
	public long getUser_id() {
		return user_id;
	}
	public void setArea_id(int area_id) {
		this.area_id = area_id;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setQQ(String QQ) {
		this.QQ = QQ;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
}

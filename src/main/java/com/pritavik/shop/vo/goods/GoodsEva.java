/*
 * Plain holder for one review: reviewer, time and text are all strings, so the time is shown as
 * received and never parsed here.
 */
package com.pritavik.shop.vo.goods;

/**
 * 一条商品评价
 */
public class GoodsEva {
	private String username; // 评价人
	private String time; // 评价时间
	private String info; // 评价内容

	public String getInfo() {
		return info;
	}

	public String getTime() {
		return time;
	}

	public String getUsername() {
		return username;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}

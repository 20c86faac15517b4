/*
 * Mutable store navigation entry holding a title, content, link url, window type, display flag and
 * sequence, tied to a store by store_id. Getters and setters copy values in and out without
 * validation, so each field stays null or false until it is assigned.
 */
package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;

/**
 * vo 店铺导航实体类
 */
public class StoreNavigation extends BaseEntity<Long> {
	private static final long serialVersionUID = -5969094912289626248L;
	private Long id;
	private String title;
	private Long store_id;
	private String content;
	/**
	 * Held as text rather than a number, so a string comparison of sequences would place "10"
	 * before "2".
	 */
	private String sequence;
	private String url;
	private String win_type;
	private boolean display;

	public String getContent() {
		return content;
	}

	public Long getId() {
		return id;
	}

	public String getSequence() {
		return sequence;
	}

	public Long getStore_id() {
		return store_id;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getWin_type() {
		return win_type;
	}

	public boolean isDisplay() {
		return display;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWin_type(String win_type) {
		this.win_type = win_type;
	}

}

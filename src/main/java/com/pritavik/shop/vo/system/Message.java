/*
 * Plain bean for one message between two users. Getters return fields unchanged and setters store
 * values without checks. The fromUser, toUser and parent references are kept exactly as passed,
 * not copied, so later changes to those objects show through this message.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.user.User;

public class Message extends BaseEntity<Long> {

	private static final long serialVersionUID = 8820457265815659145L;
	private Long id;
	/**
	 * The int codes type, reply_status and status all start at 0, and no meaning for their values
	 * is defined in this class.
	 */
	private int type;
	private User fromUser;
	private User toUser;
	private String content;
	private int reply_status;// 回复
	private int status;
	/**
	 * Points to another Message, so following parent links walks back through a thread. It is null
	 * until set.
	 */
	private Message parent;
	private String title;

	public String getContent() {
		return content;
	}

	public User getFromUser() {
		return fromUser;
	}

	public Long getId() {
		return id;
	}

	public Message getParent() {
		return parent;
	}

	public int getReply_status() {
		return reply_status;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public User getToUser() {
		return toUser;
	}

	public int getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFromUser(User fromUser) {
		this.fromUser = fromUser;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setParent(Message parent) {
		this.parent = parent;
	}

	public void setReply_status(int reply_status) {
		this.reply_status = reply_status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToUser(User toUser) {
		this.toUser = toUser;
	}

	public void setType(int type) {
		this.type = type;
	}
}

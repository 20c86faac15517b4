package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 商品类型，或者商品分类
 */
public class UserGoodsClass extends BaseEntity<Long> {

	/**
	 * UserGoodsClass is a seller's own goods category, tied to that seller through user_id.
	 */
	private static final long serialVersionUID = -4272347362830113849L;
	private Long id;
	private Long user_id;// 用户ID,商家下面的分类
	private String className;// 分类名称
	/**
	 * level and parent_id describe the category tree, but nothing here checks that they agree.
	 */
	private int level;// 分类等级
	/**
	 * display defaults to false, so a new category is hidden until it is set.
	 */
	private boolean display;// 是否显示
	/**
	 * sequence gives the display order.
	 */
	private int sequence;// 序列号
	private Long parent_id;// 父类

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public Long getParent_id() {
		return parent_id;
	}

	/**
	 * @return the sequence
	 */
	public int getSequence() {
		return sequence;
	}

	public Long getUser_id() {
		return user_id;
	}

	// 是否被显示
	public boolean isDisplay() {
		return display;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @param display
	 *            the display to set
	 */
	public void setDisplay(boolean display) {
		this.display = display;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setParent_id(Long parent_id) {
		this.parent_id = parent_id;
	}

	/**
	 * @param sequence
	 *            the sequence to set
	 */
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

}

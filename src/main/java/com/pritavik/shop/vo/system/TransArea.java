/*
 * Holds one node of a tree of delivery areas. Each node knows its parent, its list of children,
 * its depth level and its sort position among siblings, all kept as plain bean properties with no
 * behaviour of their own.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: TransArea 运货区域树 </p>
 * <p>Description: 树状</p>
 */
public class TransArea extends BaseEntity<Long> {

	private static final long serialVersionUID = 6425436659040218241L;
	
	private Long id;
	/**
	 * 地区名称
	 */
	private String areaName;
	/**
	 * 上级地区
	 */
	private TransArea parent;
	/**
	 * 下级地区
	 */
	private List<TransArea> childs = new ArrayList<TransArea>();
	/**
	 * 层级
	 */
	private int level;
	/**
	 * 排序
	 */
	private int sequence;
	
	public String getAreaName() {
		return areaName;
	}
	/**
	 * Returns the live list, so adding to it changes this node directly. The list starts empty
	 * rather than null.
	 */
	public List<TransArea> getChilds() {
		return childs;
	}
	public Long getId() {
		return id;
	}
	public int getLevel() {
		return level;
	}
	public TransArea getParent() {
		return parent;
	}
	public int getSequence() {
		return sequence;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setChilds(List<TransArea> childs) {
		this.childs = childs;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	/**
	 * Sets only this side of the link. The parent's childs list is not updated here, so callers
	 * must keep both sides in step.
	 */
	public void setParent(TransArea parent) {
		this.parent = parent;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

}

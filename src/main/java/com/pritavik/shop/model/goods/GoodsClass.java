/*
 * Describes one goods category node. The parent reference forms a tree, and each node also holds a
 * level number, display and recommend flags, an order value, an icon, an ad position, a type,
 * brand text and SEO fields. The level is stored, not computed from the parent chain, so setParent
 * does not update it. Accessors only store and return values.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GoodsType;
import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.system.AdvertPosition;

import java.util.ArrayList;
import java.util.List;

public class GoodsClass extends BaseEntity<Long> {
	/**
	 * Fixed serialization version. Changing it breaks deserializing older serialized instances.
	 */
	private static final long serialVersionUID = 1970337058978854759L;
	private Long id;
	private String className;// 分类名称
	/**
	 * A node with no parent holds null here. Nothing stops a node from being set as its own
	 * ancestor.
	 */
	private GoodsClass parent;// 上级分类
	private List<Goods> goods_list = new ArrayList();
	/**
	 * This is set independently of parent, so a caller moving a node must update level itself.
	 */
	private int level;// 分类的层级
	private boolean display;// 是否显示在导航中
	private Long icon_acc_id;// 图标
	/**
	 * This system icon name and the uploaded icon id below are both kept. icon_type records which
	 * one applies.
	 */
	private String icon_sys;
	private Long adv_Pos_id;// 广告位
	private GoodsType goodsType;// 类型
	/**
	 * Brand data is held as one String, not as brand objects.
	 */
	private String brand_list;// 类的分类品牌信息
	private int icon_type;// 类图标类型，-1：表示传递的时系统图标图标，0表示传递的是图片图标新增的图标
	private boolean recommend;// 是否推荐
	private int sequence;// 排序
	private Accessory icon_acc;
	/**
	 * Both lists start as empty ArrayLists, so they are never null unless replaced.
	 */
	private List<GoodsClassStaple> gcss = new ArrayList();//商家自定义分类
	private AdvertPosition adv_Pos;//自定义广告位

	private String seo_keywords;
	private String seo_description;

	public Long getAdv_Pos_id() {
		return adv_Pos_id;
	}

	public String getBrand_list() {
		return brand_list;
	}

	public String getClassName() {
		return className;
	}

	public GoodsType getGoodsType() {
		return goodsType;
	}

	public Long getIcon_acc_id() {
		return icon_acc_id;
	}

	public String getIcon_sys() {
		return icon_sys;
	}

	public int getIcon_type() {
		return icon_type;
	}

	public Long getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public GoodsClass getParent() {
		return parent;
	}

	public String getSeo_description() {
		return seo_description;
	}

	public String getSeo_keywords() {
		return seo_keywords;
	}

	public int getSequence() {
		return sequence;
	}

	public boolean isDisplay() {
		return display;
	}

	public boolean isRecommend() {
		return recommend;
	}

	public void setAdv_Pos_id(Long adv_Pos_id) {
		this.adv_Pos_id = adv_Pos_id;
	}

	public void setBrand_list(String brand_list) {
		this.brand_list = brand_list;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public void setGoodsType(GoodsType goodsType) {
		this.goodsType = goodsType;
	}

	public void setIcon_acc_id(Long icon_acc_id) {
		this.icon_acc_id = icon_acc_id;
	}

	public void setIcon_sys(String icon_sys) {
		this.icon_sys = icon_sys;
	}

	public void setIcon_type(int icon_type) {
		this.icon_type = icon_type;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setParent(GoodsClass parent) {
		this.parent = parent;
	}

	public void setRecommend(boolean recommend) {
		this.recommend = recommend;
	}

	public void setSeo_description(String seo_description) {
		this.seo_description = seo_description;
	}

	public void setSeo_keywords(String seo_keywords) {
		this.seo_keywords = seo_keywords;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	
}

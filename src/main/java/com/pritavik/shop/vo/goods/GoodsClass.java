/*
 * Models a goods category node in a tree. parent points to the enclosing category, and level
 * records the depth as 0, 1 or 2, but the setters never check the two against each other.
 * icon_type decides whether the icon comes from icon_sys or from the icon_acc_id and icon_acc
 * pair. The remaining fields hold display, recommendation, ordering, SEO and advertising-position
 * settings, each read and written by plain accessors.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.system.AdvertPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class GoodsClass extends BaseEntity<Long> {
	private static final long serialVersionUID = 1970337058978854759L;

	private Long id;
	private String className;
	/**
	 * Nothing enforces the range, so only callers keep a child's level consistent with its
	 * parent's level.
	 */
	private int level; // 0,1,2
	/**
	 * For example, icon_type 0 points readers at icon_sys and 1 at icon_acc_id. Neither setter
	 * clears the field that the other type uses.
	 */
	private int icon_type; // 0系统：1自定义：2文字
	private String icon_sys; // 系统前台分类图标
	private Long icon_acc_id; // 自定义前台分类图标
	/**
	 * Brands are kept as a single string rather than a list of GoodsBrand objects, and this class
	 * does not define its format.
	 */
	private String brand_list; // 品牌
	private boolean recommend; // 是否推荐
	private String seo_keywords; // 关键词
	private String seo_description; // 描述
	private boolean display; // 是否前台显示
	private int sequence; // 序号
	private Long adv_Pos_id;
	private GoodsType goodsType; // 商品所属规格类型

	/**
	 * This defaults to null, and setParent does not check for cycles in the chain of parents.
	 */
	private GoodsClass parent; // 父分类

	private AdvertPosition adv_Pos;
	private Accessory icon_acc; // 自定义前台分类图标
	private List<GoodsTest> goods_list = new ArrayList<GoodsTest>(); // 分类下的商品
	private List<GoodsClassStaple> gcss = new ArrayList<GoodsClassStaple>(); // 分类下主营商品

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

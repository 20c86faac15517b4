/*
 * Describes a brand: its name and initial letter, category, logo, owning store, audit state,
 * ordering, recommend flag and goods count. Ids such as category_id and brandLogo_id sit beside
 * the objects they name, and each is set on its own, so a caller that changes one must update the
 * other itself. The lists start as empty ArrayLists, so a new brand returns an empty goods list
 * rather than null.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GoodsBrandCategory;
import com.pritavik.shop.vo.goods.GoodsType;
import com.lidroid.xutils.db.annotation.Transient;
import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.user.User;

import java.util.ArrayList;
import java.util.List;

public class GoodsBrand extends BaseEntity<Long> {

	/**
	 * This fixes the serialized form's version. Changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 321033884496527675L;

	private Long id;

	private String name;// 品牌中文名称

	private String first_word;// 品牌首字母

	private Long category_id;// 品牌所属分类

	/**
	 * This id and the brandLogo object are independent fields, and setBrandLogo does not refresh
	 * brandLogo_id.
	 */
	private Long brandLogo_id;// 品牌logo

	/**
	 * xUtils' db layer leaves this field out of the table columns, so the store user is not
	 * written with the brand.
	 */
	@Transient
	private User store_user;// 提交用户id

	private Long user; // 商城入驻则记录入驻的店铺ID

	/**
	 * Because the int defaults to 0, a new brand starts in the state listed for 0 until setAudit
	 * is called.
	 */
	private int audit; // 0:待审核（默认） -1：审核失败 1:审核成功 -2:等待管理员重新审核（商家修改过）

	private int sequence;// 排序

	private String remark;// 品牌描述

	/**
	 * This is a boxed Integer, so unlike sequence it can be null, meaning no count was set.
	 * Unboxing a null value throws NullPointerException.
	 */
	private Integer goods_quantity;// 品牌下商品数

	private boolean recommend;// 是否推荐

	private int userStatus;// 商家状态 0正常 -1禁用

	private Accessory brandLogo;

	private GoodsBrandCategory category;

	private List<GoodsType> types = new ArrayList();

	/**
	 * Raw ArrayList, so adding elements that are not Goods is not caught at compile time.
	 */
	private List<Goods> goods_list = new ArrayList();

	public int getAudit() {
		return audit;
	}

	public Accessory getBrandLogo() {
		return brandLogo;
	}

	public Long getBrandLogo_id() {
		return brandLogo_id;
	}

	public GoodsBrandCategory getCategory() {
		return category;
	}

	public Long getCategory_id() {
		return category_id;
	}

	public String getFirst_word() {
		return first_word;
	}

	/**
	 * The live list is returned, so adding to it changes this brand's list. After
	 * setGoods_list(null) this returns null.
	 */
	public List<Goods> getGoods_list() {
		return goods_list;
	}

	public Integer getGoods_quantity() {
		return goods_quantity;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public int getSequence() {
		return sequence;
	}

	public User getStore_user() {
		return store_user;
	}

	public Long getUser() {
		return user;
	}

	public int getUserStatus() {
		return userStatus;
	}

	public boolean isRecommend() {
		return recommend;
	}

	public void setAudit(int audit) {
		this.audit = audit;
	}

	public void setBrandLogo(Accessory brandLogo) {
		this.brandLogo = brandLogo;
	}

	public void setBrandLogo_id(Long brandLogo_id) {
		this.brandLogo_id = brandLogo_id;
	}

	public void setCategory(GoodsBrandCategory category) {
		this.category = category;
	}

	public void setCategory_id(Long category_id) {
		this.category_id = category_id;
	}

	public void setFirst_word(String first_word) {
		this.first_word = first_word;
	}

	public void setGoods_list(List<Goods> goods_list) {
		this.goods_list = goods_list;
	}

	public void setGoods_quantity(Integer goods_quantity) {
		this.goods_quantity = goods_quantity;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRecommend(boolean recommend) {
		this.recommend = recommend;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setStore_user(User store_user) {
		this.store_user = store_user;
	}

	public void setUser(Long user) {
		this.user = user;
	}

	public void setUserStatus(int userStatus) {
		this.userStatus = userStatus;
	}

}

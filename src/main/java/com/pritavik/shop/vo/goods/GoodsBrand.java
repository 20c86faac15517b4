/*
 * Holds one brand record as a plain bean, where each getter and setter reads or writes its private
 * field directly with no checks or conversion. Linked records are kept twice, once as a raw id
 * (brandLogo_id, category_id) and once as an object (brandLogo, category), and setting one leaves
 * the other untouched, so callers keep each pair in step.
 */
package com.pritavik.shop.vo.goods;

import com.lidroid.xutils.db.annotation.Transient;
import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌
 */
public class GoodsBrand extends BaseEntity<Long> {
	private static final long serialVersionUID = 321033884496527675L;
	private Long id; // id
	private Long brandLogo_id;
	/**
	 * Because this is an int, a brand built without a call to setAudit starts at 0, the unreviewed
	 * state.
	 */
	private int audit; // 0 未审核，1 审核通过，-1 审核失败
	private boolean recommend; // 推荐
	private String remark; // 审核意见
	private int sequence; // 序号
	private String first_word; // 品牌首字母
	private Long category_id;
	private String name; // 品牌名称
	@Transient
	private User store_user; // 申请人
	private Long user;
	private int userStatus; // 申请人身份
	/**
	 * This is an Integer rather than an int, so an unset count reads as null, not 0.
	 */
	private Integer goods_quantity; // 品牌下商品数量

	private Accessory brandLogo;// 品牌图片
	private GoodsBrandCategory category; // 品牌所属分类

	/**
	 * Both lists start empty rather than null. types has no accessor in this class, while
	 * setGoods_list can replace goods_list with any list, including null.
	 */
	private List<GoodsType> types = new ArrayList<GoodsType>(); // 品牌所属商品类型
	private List<GoodsTest> goods_list = new ArrayList<GoodsTest>(); // 商品列表

	public Long getBrandLogo_id() {
		return brandLogo_id;
	}

	public int getAudit() {
		return audit;
	}

	public Accessory getBrandLogo() {
		return brandLogo;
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

	public List<GoodsTest> getGoods_list() {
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

	public void setGoods_list(List<GoodsTest> goods_list) {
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

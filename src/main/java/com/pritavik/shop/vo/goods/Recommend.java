/*
 * Holds one slideshow entry: tag, title and link, a display window, a display flag and sort order,
 * an image as id plus loaded accessory, and a product as id plus loaded record. Accessors only
 * store and return values, so any use of the time window or ordering happens in code that reads
 * these fields.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;

import java.util.Date;

/**
 * 幻灯片表
 *
 */
public class Recommend extends BaseEntity<Long>{
	
	private static final long	serialVersionUID	= -8631638229053896134L;
	
	private Long id;								// ID id
	/**
	 * goods_id and goods are set by separate setters, so they can disagree unless both are
	 * updated.
	 */
	private Long goods_id;							// 商品ID goods_id
	private String tag;								// 标签 tag
	private String title;							// 标题 title
	private String url;								// 链接 url
	/**
	 * No check here keeps startTime before endTime; either may also be null.
	 */
	private Date startTime;							// 开始时间 time
	private Date endTime;							// 结束时间 time
	/**
	 * Primitive boolean, so an entry whose flag was never set reads as hidden.
	 */
	private boolean display;						// 是否显示 display
	/**
	 * Defaults to 0, so entries without a set position tie when sorted.
	 */
	private int sequence;							// 排序 sequence
	/**
	 * Same pairing as the product fields: acc holds the loaded image and is set apart from acc_id.
	 */
	private Long acc_id;							// 幻灯片图片ID acc_id
	private Accessory acc;							// 附件 acc
	private GoodsTest goods;
	
	public Accessory getAcc() {
		return acc;
	}
	public Long getAcc_id() {
		return acc_id;
	}
	public Date getEndTime() {
		return endTime;
	}
	public GoodsTest getGoods() {
		return goods;
	}
	public Long getGoods_id() {
		return goods_id;
	}
	public Long getId() {
		return id;
	}
	public int getSequence() {
		return sequence;
	}
	public Date getStartTime() {
		return startTime;
	}
	public String getTag() {
		return tag;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public boolean isDisplay() {
		return display;
	}
	public void setAcc(Accessory acc) {
		this.acc = acc;
	}
	public void setAcc_id(Long acc_id) {
		this.acc_id = acc_id;
	}
	public void setDisplay(boolean display) {
		this.display = display;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setGoods(GoodsTest goods) {
		this.goods = goods;
	}
	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}	
	
}

/*
 * Holds one value of a product specification, such as a size, with its sort position, an optional
 * image and the specification it belongs to. Accessors only store and return fields.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;

/**
 * 商品规格属性表
 *
 */
public class GoodsSpecProperty extends BaseEntity<Long>{
	
	private static final long	serialVersionUID	= -3119149689709640903L;
	
	private Long id;								// ID id
	/**
	 * Primitive int, so a value never given a position reads as 0 and ties with any other unset
	 * one when sorted.
	 */
	private int sequence;							// 属性排序
	private String value;							// 属性值 如 M
	private Accessory specImage;					// 规格属性图片
	/**
	 * Points up to the owning specification; setSpec does not register this value with that
	 * specification.
	 */
	private GoodsSpecification spec;				// 属于哪个规格
	
	public Long getId() {
		return id;
	}

	public int getSequence() {
		return sequence;
	}

	public GoodsSpecification getSpec() {
		return spec;
	}

	public Accessory getSpecImage() {
		return specImage;
	}

	public String getValue() {
		return value;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setSpec(GoodsSpecification spec) {
		this.spec = spec;
	}

	public void setSpecImage(Accessory specImage) {
		this.specImage = specImage;
	}

	public void setValue(String value) {
		this.value = value;
	}	
}

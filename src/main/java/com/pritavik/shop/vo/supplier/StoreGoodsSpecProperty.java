/*
 * Describes one value of a goods specification: the owning StoreGoodsSpecification, its display
 * text, an optional image Accessory and an ordering number.
 */
package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;

/**
*<p>Title: 商品规格属性</p>
*/

public class StoreGoodsSpecProperty extends BaseEntity<Long>
{
	
	private static final long			serialVersionUID	= -8638363805327322627L;
	
	private Long						id;
	/** 规格 */
	private StoreGoodsSpecification		spec;
	/** 属性显示值 */
	private String						value;
	/**
	 * 属性图 */
	private Accessory					specImage;
	/** 显示顺序 */
	private int							sequence;
	
	public Long getId()
	{
		return id;
	}
	
	/**
	 * sequence starts at 0 and is never checked here, so two values of one spec can share a
	 * number, and any sort by it must break ties itself.
	 */
	public int getSequence()
	{
		return sequence;
	}
	
	public StoreGoodsSpecification getSpec()
	{
		return spec;
	}
	
	public Accessory getSpecImage()
	{
		return specImage;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}
	
	public void setSpec(StoreGoodsSpecification spec)
	{
		this.spec = spec;
	}
	
	public void setSpecImage(Accessory specImage)
	{
		this.specImage = specImage;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
}

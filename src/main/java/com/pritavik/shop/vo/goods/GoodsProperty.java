/*
 * Pairs a flag string with a list of GPropertyType entries. Unlike the entities, it does not
 * extend BaseEntity, and its list starts null.
 */
package com.pritavik.shop.vo.goods;

import java.util.List;

/**
 * 商品属性
 */
public class GoodsProperty {
	
	private String flag;
	private List<GPropertyType> maps;
	
	public String getFlag() {
		return flag;
	}
	public List<GPropertyType> getMaps() {
		return maps;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setMaps(List<GPropertyType> maps) {
		this.maps = maps;
	}

}

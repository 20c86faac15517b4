/*
 * Holds a detail file entry for a goods item. It keeps name and path beside nameNew and pathNew,
 * plus the goods id and goods object. Each pair is set independently, so updating one value never
 * changes its partner.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

public class GoodsDetails extends BaseEntity<Long> {

	/**
	 * Fixed serialization version. Changing it breaks deserializing older serialized data.
	 */
	private static final long serialVersionUID = 8074602306999502887L;

	private Long id;
	private Long goods_id;
	private String name;
	private String nameNew;
	private String path;
	private String pathNew;
    /**
     * This is independent of goods_id, so setGoods does not update the id.
     */
    private Goods goods;//保存商品信息
	public Goods getGoods() {
        return goods;
    }
    public void setGoods(Goods goods) {
        this.goods = goods;
    }
    public Long getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(Long goods_id) {
		this.goods_id = goods_id;
	}
	public String getPathNew() {
		return pathNew;
	}
	public void setPathNew(String pathNew) {
		this.pathNew = pathNew;
	}
	public String getNameNew() {
		return nameNew;
	}
	public void setNameNew(String nameNew) {
		this.nameNew = nameNew;
	}
	public Long getId() {
		return id;
	}
	public String getPath() {
		return path;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	

	

}

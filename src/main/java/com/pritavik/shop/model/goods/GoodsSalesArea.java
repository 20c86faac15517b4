/*
 * Maps one goods id to one sales region, kept both as an Area object and as an area_id, with its
 * own Long id. The class has no logic: each setter only stores its argument.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Area;

public class GoodsSalesArea extends BaseEntity<Long> {

    private static final long serialVersionUID = -2260786658383856570L;


    /**
     * The sales region. It is held separately from area_id, and setting one does not update the
     * other.
     */
    private Area area;
    private Long area_id; // 商品销售区域
    /**
     * goods_id is only an id; no Goods object is held here, unlike area.
     */
    private Long goods_id;
    private Long id;

    public Area getArea() {
        return this.area;
    }

    public Long getArea_id() {
        return this.area_id;
    }

    public Long getGoods_id() {
        return this.goods_id;
    }

    public Long getId() {
        return this.id;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public void setArea_id(Long area_id) {
        this.area_id = area_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}

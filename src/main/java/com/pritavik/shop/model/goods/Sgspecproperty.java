/*
 * Attaches a specification value to one goods record by ids: goods_id, spec_id and accessory_id,
 * plus free-text type and value. Unlike GoodsSpecProperty, which exposes its GoodsSpecification
 * and image as objects, the accessors here move only the ids, so resolving them to records is left
 * to the caller.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GoodsSpecification;
import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;

public class Sgspecproperty extends BaseEntity<Long> {

    private static final long serialVersionUID = 2437636446049258527L;

    private Accessory accessory;

    private Long accessory_id; // 店铺商品属性对应的图片
    private Long goods_id;
    private Long id;

    private GoodsSpecification spec;
    private Long spec_id; // 商品规格标识id
    /**
     * type and value are plain strings with no fixed set of allowed values here.
     */
    private String type; // 商品规格属性类型
    private String value; // 商品规格属性值

    public Long getAccessory_id() {
        return this.accessory_id;
    }

    public Long getGoods_id() {
        return this.goods_id;
    }

    public Long getId() {
        return this.id;
    }

    public Long getSpec_id() {
        return this.spec_id;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public void setAccessory_id(Long accessory_id) {
        this.accessory_id = accessory_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSpec_id(Long spec_id) {
        this.spec_id = spec_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

}

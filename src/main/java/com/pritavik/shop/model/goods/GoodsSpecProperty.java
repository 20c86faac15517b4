/*
 * One value of a goods specification, with its order position, the GoodsSpecification it belongs
 * to and an optional image. GoodsInfo.goods_specs and GoodsReturnItem.gsps hold lists of these.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GoodsSpecification;
import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;

public class GoodsSpecProperty extends BaseEntity<Long> {

    private static final long serialVersionUID = -3119149689709640903L;

    private Long id; // 商品规格属性标识id
    /**
     * sequence is only stored; nothing in this class sorts by it, and it defaults to 0 when unset.
     */
    private int sequence;
    private GoodsSpecification spec;// 对应的商品规格
    private Accessory specImage;// 商品规格属性的图片
    /**
     * value is free text with no check against the spec it belongs to.
     */
    private String value;// 商品规格值

    public Long getId() {
        return this.id;
    }

    public int getSequence() {
        return this.sequence;
    }

    public GoodsSpecification getSpec() {
        return this.spec;
    }

    public Accessory getSpecImage() {
        return this.specImage;
    }

    public String getValue() {
        return this.value;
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

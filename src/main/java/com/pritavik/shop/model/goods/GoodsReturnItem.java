/*
 * Describes one line of a return request: which goods, how many, the refund asked for and the
 * chosen spec properties, with gr pointing to the owning GoodsReturn. goods and goods_id are held
 * separately, so setting one leaves the other untouched.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsReturnItem extends BaseEntity<Long> {

    private static final long serialVersionUID = 6782947997625320611L;


    /**
     * A primitive defaulting to 0; setCount accepts any int, including zero or negative values.
     */
    private int count;
    private Long ec_id; // 商品购物id
    private Goods goods;
    private Long goods_id; // 商品标识id
    private Long goodscart_id;

    private GoodsReturn gr;
    /**
     * Starts as an empty list so getGsps is usable before setGsps; the getter hands out that same
     * list, so a caller's additions change this item.
     */
    private List<GoodsSpecProperty> gsps = new ArrayList<GoodsSpecProperty>();
    private Long id;
    /**
     * Stays null until setRefund runs; no check ties it to count or to a goods price.
     */
    private BigDecimal refund; // 退货申请的金额
    private String shipCode; // 物流代码
    private String spec_info;// 退货申请的商品信息


    public int getCount() {
        return count;
    }

    public Long getEc_id() {
        return this.ec_id;
    }

    public Goods getGoods() {
        return this.goods;
    }

    public Long getGoods_id() {
        return this.goods_id;
    }

    public Long getGoodscart_id() {
        return this.goodscart_id;
    }

    public GoodsReturn getGr() {
        return this.gr;
    }

    public List<GoodsSpecProperty> getGsps() {
        return this.gsps;
    }

    public Long getId() {
        return this.id;
    }

    public BigDecimal getRefund() {
        return this.refund;
    }

    public String getShipCode() {
        return this.shipCode;
    }

    public String getSpec_info() {
        return this.spec_info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEc_id(Long ec_id) {
        this.ec_id = ec_id;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoodscart_id(Long goodscart_id) {
        this.goodscart_id = goodscart_id;
    }

    public void setGr(GoodsReturn gr) {
        this.gr = gr;
    }

    public void setGsps(List<GoodsSpecProperty> gsps) {
        this.gsps = gsps;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRefund(BigDecimal refund) {
        this.refund = refund;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

}

/*
 * Links a return record, an order and the user who made the return purely by Long ids, with no
 * object references, so loading the related records is up to the caller; each id is null until
 * set.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

public class GoodsReturnLog extends BaseEntity<Long> {

    private static final long serialVersionUID = 820190467858702819L;

    private Long gr_id;// 商品退货记录id;

    private Long id;
    private Long of_id;
    private Long return_user_id;

    public Long getGr_id() {
        return this.gr_id;
    }

    public Long getId() {
        return this.id;
    }

    public Long getOf_id() {
        return this.of_id;
    }

    public Long getReturn_user_id() {
        return this.return_user_id;
    }

    public void setGr_id(Long gr_id) {
        this.gr_id = gr_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** 商品退货记录对应的商品订单 */
    public void setOf_id(Long of_id) {
        this.of_id = of_id;
    }

    public void setReturn_user_id(Long return_user_id) {
        this.return_user_id = return_user_id;
    }

}

/*
 * Stores one user favorite that points at either a goods item or a store, as chosen by type,
 * through plain getters and setters.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 用户收藏的实体类
 *
 */
public class Favorite extends BaseEntity<Long> {

    private static final long serialVersionUID = 8502015801953438229L;
    private Long id;
    private Long user_id;
    private int type;//0标识商品，1标识店铺
    /**
     * setType does not clear goods_id or store_id, and neither id setter changes type, so both ids
     * may hold values at once whatever type says.
     */
    private Long goods_id;
    private Long store_id;

    public Long getGoods_id() {
        return goods_id;
    }

    public Long getId() {
        return id;
    }

    public Long getStore_id() {
        return store_id;
    }

    public int getType() {
        return type;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

}

/*
 * Mutable store bean that extends BaseEntity with a Long type argument. It holds a String id, a
 * goods count, a BigDecimal amount, a name, a logo, area fields, a status and several int and
 * String fields. It overrides getAddTime and setAddTime so the date lives in its own private
 * addTime field. Every other member is a plain accessor with no checks.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

public class GantStore extends BaseEntity<Long> {
    /**
     * The id here is a String, and getId and setId below use String, apart from the Long type
     * argument given to BaseEntity.
     */
    private String id;
    private int goods_count;//: 商品总数
    /**
     * BigDecimal holds the amount as an exact decimal, but it is null until set, so callers must
     * check it before doing arithmetic.
     */
    private BigDecimal store_full_money;//: 满减金额
    private String store_name;//: 店铺名称
    private String store_logo;//: 店铺图标
    /**
     * This field is private to this class, so only the overridden getAddTime and setAddTime below
     * read and write it.
     */
    private Date addTime;

    /**
     * These int fields default to 0 when a record leaves them unset.
     */
    private int de;
    private int se;
    private int shipe;
    private String store_area_id;
    private String store_area_name;
    private int store_collect;
    /**
     * This boolean is read through isStore_flag, following the JavaBeans is-prefix, and is false
     * until set.
     */
    private boolean store_flag;
    private int store_full_num;
    private String store_qq;

    /**
     * Int status code that the bean stores without any range check; it defaults to 0.
     */
    private int store_status;
    private String hpl;


    /**
     * Returns this class's own addTime as the same Date object with no copy, so a change made to
     * the returned Date alters this bean.
     */
    @Override
    public Date getAddTime() {
        return addTime;
    }

    public int getDe() {
        return de;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public String getHpl() {
        return hpl;
    }

    public String getId() {
        return id;
    }

    public int getSe() {
        return se;
    }

    public int getShipe() {
        return shipe;
    }

    public String getStore_area_id() {
        return store_area_id;
    }

    public String getStore_area_name() {
        return store_area_name;
    }

    public int getStore_collect() {
        return store_collect;
    }

    public BigDecimal getStore_full_money() {
        return store_full_money;
    }

    public int getStore_full_num() {
        return store_full_num;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_qq() {
        return store_qq;
    }

    public int getStore_status() {
        return store_status;
    }

    public boolean isStore_flag() {
        return store_flag;
    }

    /**
     * Writes the private addTime field that the overridden getter above reads, storing the
     * caller's Date by reference.
     */
    @Override
    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setDe(int de) {
        this.de = de;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public void setHpl(String hpl) {
        this.hpl = hpl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSe(int se) {
        this.se = se;
    }

    public void setShipe(int shipe) {
        this.shipe = shipe;
    }

    public void setStore_area_id(String store_area_id) {
        this.store_area_id = store_area_id;
    }

    public void setStore_area_name(String store_area_name) {
        this.store_area_name = store_area_name;
    }

    public void setStore_collect(int store_collect) {
        this.store_collect = store_collect;
    }

    public void setStore_flag(boolean store_flag) {
        this.store_flag = store_flag;
    }

    public void setStore_full_money(BigDecimal store_full_money) {
        this.store_full_money = store_full_money;
    }

    public void setStore_full_num(int store_full_num) {
        this.store_full_num = store_full_num;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_qq(String store_qq) {
        this.store_qq = store_qq;
    }

    public void setStore_status(int store_status) {
        this.store_status = store_status;
    }
}

/*
 * Holds one goods listing together with the store that sells it, as a plain bean. Each field is
 * private and has a matching getter and setter, and no method reads or changes any other field.
 * Prices, discount, weight and the three transport fees are BigDecimal, while goods_fee is a
 * String and transfee an int, so callers convert between them themselves. The four lists start as
 * empty ArrayLists and are handed out and replaced by reference, so this object and its callers
 * share the same list objects. No call order is needed, and unset fields keep Java's defaults.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.supplier.StoreGoodsSpecProperty;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.user.UserGoodsClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsInfo extends BaseEntity<Long> {

    private int code;
    private int collect_num;
    private String current_city;
    private String description_evaluate;
    /**
     * The EMS, express and mail transport fees are separate BigDecimal fields; nothing here picks
     * one or adds them up, and each stays null until its setter runs.
     */
    private BigDecimal ems_trans_fee;
    private BigDecimal express_trans_fee;
    private boolean flag;
    private int goods_choice_type;
    private int goods_click;
    private int goods_collect;
    /**
     * goods_price, goods_current_price and store_price are stored independently, and
     * goods_discount is never applied to any of them here, so a discounted price must be computed
     * by the caller.
     */
    private BigDecimal goods_current_price;
    private String goods_details;
    private BigDecimal goods_discount;
    /**
     * goods_fee is a String, unlike the BigDecimal fees, so it has to be parsed before any
     * arithmetic.
     */
    private String goods_fee;
    private int goods_inventory;
    private String goods_name;
    /**
     * Starts as an empty ArrayList so getGoods_photos returns a usable list before any setter
     * call.
     */
    private List<Accessory> goods_photos = new ArrayList<>();
    private BigDecimal goods_price;
    /**
     * goods_salenum and goods_sales are two separate counters; setting one leaves the other
     * unchanged.
     */
    private int goods_salenum;
    private int goods_sales;
    private String goods_serial;
    /**
     * goods_specs holds this package's GoodsSpecProperty entries and goods_storespecs the
     * StoreGoodsSpecProperty entries; both start empty and nothing keeps them in step.
     */
    private List<GoodsSpecProperty> goods_specs = new ArrayList<>();
    private List<StoreGoodsSpecProperty> goods_storespecs = new ArrayList<>();
    private List<UserGoodsClass> goods_ugcs = new ArrayList<>();
    private BigDecimal goods_weight;
    /**
     * A primitive long, so an unset id reads as 0 rather than null, unlike the Long ids of the
     * other entities in this package.
     */
    private long id;
    private String inventory_type;
    private String kindly_reminder;
    private BigDecimal mail_trans_fee;
    private String msg;
    /**
     * A single Accessory kept apart from goods_photos; nothing copies it into that list or reads
     * it from there.
     */
    private Accessory photo;
    private String property;
    private String qq;
    private String qr_code;
    private boolean qr_flag;
    private boolean store_flag;
    private long store_id;
    private String store_name;
    private BigDecimal store_price;
    private Date store_time;
    /**
     * transfee is an int and is not derived from the three BigDecimal transport fees.
     */
    private int transfee;

    public int getCode() {
        return this.code;
    }

    public int getCollect_num() {
        return this.collect_num;
    }

    public String getCurrent_city() {
        return this.current_city;
    }

    public String getDescription_evaluate() {
        return this.description_evaluate;
    }

    public BigDecimal getEms_trans_fee() {
        return this.ems_trans_fee;
    }

    public BigDecimal getExpress_trans_fee() {
        return this.express_trans_fee;
    }

    public int getGoods_choice_type() {
        return this.goods_choice_type;
    }

    public int getGoods_click() {
        return this.goods_click;
    }

    public int getGoods_collect() {
        return this.goods_collect;
    }

    public BigDecimal getGoods_current_price() {
        return this.goods_current_price;
    }

    public String getGoods_details() {
        return this.goods_details;
    }

    public BigDecimal getGoods_discount() {
        return this.goods_discount;
    }

    public String getGoods_fee() {
        return this.goods_fee;
    }

    public int getGoods_inventory() {
        return this.goods_inventory;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing the result changes this object.
     */
    public List<Accessory> getGoods_photos() {
        return this.goods_photos;
    }

    public BigDecimal getGoods_price() {
        return this.goods_price;
    }

    public int getGoods_salenum() {
        return this.goods_salenum;
    }

    public int getGoods_sales() {
        return this.goods_sales;
    }

    public String getGoods_serial() {
        return this.goods_serial;
    }

    public List<GoodsSpecProperty> getGoods_specs() {
        return this.goods_specs;
    }

    public List<StoreGoodsSpecProperty> getGoods_storespecs() {
        return this.goods_storespecs;
    }

    public List<UserGoodsClass> getGoods_ugcs() {
        return this.goods_ugcs;
    }

    public BigDecimal getGoods_weight() {
        return this.goods_weight;
    }

    public long getId() {
        return this.id;
    }

    public String getInventory_type() {
        return this.inventory_type;
    }

    public String getKindly_reminder() {
        return this.kindly_reminder;
    }

    public BigDecimal getMail_trans_fee() {
        return this.mail_trans_fee;
    }

    public String getMsg() {
        return this.msg;
    }

    public Accessory getPhoto() {
        return this.photo;
    }

    public String getProperty() {
        return this.property;
    }

    public String getQq() {
        return this.qq;
    }

    public String getQr_code() {
        return this.qr_code;
    }

    public long getStore_id() {
        return this.store_id;
    }

    public String getStore_name() {
        return this.store_name;
    }

    public BigDecimal getStore_price() {
        return this.store_price;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes store_time here.
     */
    public Date getStore_time() {
        return this.store_time;
    }

    public int getTransfee() {
        return this.transfee;
    }

    /**
     * Boolean fields use is-prefixed getters, which JavaBeans introspection reports as the
     * properties flag, qr_flag and store_flag.
     */
    public boolean isFlag() {
        return this.flag;
    }

    public boolean isQr_flag() {
        return this.qr_flag;
    }

    public boolean isStore_flag() {
        return this.store_flag;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setCurrent_city(String current_city) {
        this.current_city = current_city;
    }

    public void setDescription_evaluate(String description_evaluate) {
        this.description_evaluate = description_evaluate;
    }

    public void setEms_trans_fee(BigDecimal ems_trans_fee) {
        this.ems_trans_fee = ems_trans_fee;
    }

    public void setExpress_trans_fee(BigDecimal express_trans_fee) {
        this.express_trans_fee = express_trans_fee;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setGoods_choice_type(int goods_choice_type) {
        this.goods_choice_type = goods_choice_type;
    }

    public void setGoods_click(int goods_click) {
        this.goods_click = goods_click;
    }

    public void setGoods_collect(int goods_collect) {
        this.goods_collect = goods_collect;
    }

    public void setGoods_current_price(BigDecimal goods_current_price) {
        this.goods_current_price = goods_current_price;
    }

    public void setGoods_details(String goods_details) {
        this.goods_details = goods_details;
    }

    public void setGoods_discount(BigDecimal goods_discount) {
        this.goods_discount = goods_discount;
    }

    public void setGoods_fee(String goods_fee) {
        this.goods_fee = goods_fee;
    }

    public void setGoods_inventory(int goods_inventory) {
        this.goods_inventory = goods_inventory;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Stores the given reference as-is: later changes to the caller's list show up here, and
     * passing null makes getGoods_photos return null.
     */
    public void setGoods_photos(List<Accessory> goods_photos) {
        this.goods_photos = goods_photos;
    }

    public void setGoods_price(BigDecimal goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_salenum(int goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public void setGoods_sales(int goods_sales) {
        this.goods_sales = goods_sales;
    }

    public void setGoods_serial(String goods_serial) {
        this.goods_serial = goods_serial;
    }

    /**
     * Replaces the spec list wholesale by reference; entries in the old list are not carried over.
     */
    public void setGoods_specs(List<GoodsSpecProperty> goods_specs) {
        this.goods_specs = goods_specs;
    }

    public void setGoods_storespecs(List<StoreGoodsSpecProperty> goods_storespecs) {
        this.goods_storespecs = goods_storespecs;
    }

    public void setGoods_ugcs(List<UserGoodsClass> goods_ugcs) {
        this.goods_ugcs = goods_ugcs;
    }

    public void setGoods_weight(BigDecimal goods_weight) {
        this.goods_weight = goods_weight;
    }

    /**
     * Takes a primitive, so the id cannot be reset to null through this setter; 0 is what an unset
     * id looks like.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setInventory_type(String inventory_type) {
        this.inventory_type = inventory_type;
    }

    public void setKindly_reminder(String kindly_reminder) {
        this.kindly_reminder = kindly_reminder;
    }

    public void setMail_trans_fee(BigDecimal mail_trans_fee) {
        this.mail_trans_fee = mail_trans_fee;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhoto(Accessory photo) {
        this.photo = photo;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setQr_flag(boolean qr_flag) {
        this.qr_flag = qr_flag;
    }

    public void setStore_flag(boolean store_flag) {
        this.store_flag = store_flag;
    }

    public void setStore_id(long store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_price(BigDecimal store_price) {
        this.store_price = store_price;
    }

    public void setStore_time(Date store_time) {
        this.store_time = store_time;
    }

    public void setTransfee(int transfee) {
        this.transfee = transfee;
    }

}

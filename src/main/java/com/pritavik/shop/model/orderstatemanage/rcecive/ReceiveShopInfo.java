/*
 * Describes one order from a single store inside a received-orders page: shipping price, total,
 * the ReceiveGoodsInfo lines, status codes, and time stamps kept as strings. It is a mutable bean
 * whose getters return exactly what the constructor or setters stored. No total is summed from the
 * goods lines, and no status or time is parsed. ReceiveManage holds a list of these.
 */
package com.pritavik.shop.model.orderstatemanage.rcecive;

import java.util.List;

/**
 * 商店信息实体类
 **/
public class ReceiveShopInfo {
    /** 订单商品运费 */
    private double             Ship_price;
    /**
     * TotalPrice is stored independently of Ship_price and of the goods lines, so setting either
     * of those never updates it.
     */
    private double             TotalPrice;
    /**
     * Goods lines are held by reference without copying, and the field is null until set when the
     * no-argument constructor is used.
     */
    private List<ReceiveGoodsInfo> goodsCattresult;
    private long               id;
    private boolean            isMe;
    /**
     * mapStatus, mapStatus_id and order_status are each stored as given, with no check that they
     * agree.
     */
    private String             mapStatus;
    private int                mapStatus_id;
    /**
     * orderTime, payTime and shipTime are kept as text; nothing here parses or orders them.
     */
    private String             orderTime;
    private String             order_id;
    private int                order_status;
    private String             payTime;
    private String             shipTime;
    private long               store_id;
    private String             store_name;

    public ReceiveShopInfo() {
    }

    /**
     * Parameter order differs from field order: payTime and shipTime come last, after store_name.
     * Positional calls must follow this signature, not the field list.
     */
    public ReceiveShopInfo(double ship_price, double totalPrice,
                           List<ReceiveGoodsInfo> goodsCattresult, long id, boolean isMe,
                           String mapStatus, int mapStatus_id, String orderTime,
                           String order_id, int order_status, long store_id,
                           String store_name, String payTime, String shipTime) {
        // Ship_price and TotalPrice are capitalised fields, so they are assigned without this,
        // while the lowercase parameters hold the new values.
        Ship_price = ship_price;
        TotalPrice = totalPrice;
        this.goodsCattresult = goodsCattresult;
        this.id = id;
        this.isMe = isMe;
        this.mapStatus = mapStatus;
        this.mapStatus_id = mapStatus_id;
        this.orderTime = orderTime;
        this.order_id = order_id;
        this.order_status = order_status;
        this.store_id = store_id;
        this.store_name = store_name;
        this.payTime = payTime;
        this.shipTime = shipTime;
    }

    public List<ReceiveGoodsInfo> getGoodsCattresult() {
        return goodsCattresult;
    }

    public long getId() {
        return id;
    }

    public String getMapStatus() {
        return mapStatus;
    }

    public int getMapStatus_id() {
        return mapStatus_id;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShipTime() {
        return shipTime;
    }

    public double getShip_price() {
        return Ship_price;
    }

    public long getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    /**
     * The boolean getter is named isMe and the setter setMe, so JavaBeans-style introspection sees
     * a property called me rather than isMe.
     */
    public boolean isMe() {
        return isMe;
    }

    public void setGoodsCattresult(List<ReceiveGoodsInfo> goodsCattresult) {
        this.goodsCattresult = goodsCattresult;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMapStatus(String mapStatus) {
        this.mapStatus = mapStatus;
    }

    public void setMapStatus_id(int mapStatus_id) {
        this.mapStatus_id = mapStatus_id;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public void setShip_price(double ship_price) {
        Ship_price = ship_price;
    }

    public void setStore_id(long store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }


}

/*
 * Holds the receiving address picked for an order: contact name and mobile, the address text, zip
 * and area_info, plus a key_flag string and a whereAdress name paired with its numeric
 * whereAdressId. It is a mutable bean whose constructors and setters store arguments unchanged; a
 * no-arg instance has null Strings and both ids at zero.
 */
package com.pritavik.shop.model.writeorder.adress;

/**
 * 选择的收货地址
 */
public class ReceiveAdress {
    private String trueName;
    private String mobile;
    private String receiveAdress;
    private long id;
    private String key_flag;
    private String area_info;
    private String zip;
    private String whereAdress;
    /**
     * Stored separately from whereAdress with nothing keeping the two in step, so callers that
     * change one must update the other themselves.
     */
    private long whereAdressId;

    public ReceiveAdress(){}
    /**
     * Nine positional arguments with two longs, id fourth and whereAdressId last; mixing those up
     * compiles silently, as would swapping any two of the seven Strings.
     */
    public ReceiveAdress(String trueName, String mobile, String receiveAdress, long id, String key_flag, String area_info, String zip, String whereAdress, long whereAdressId) {
        this.trueName = trueName;
        this.mobile = mobile;
        this.receiveAdress = receiveAdress;
        this.id = id;
        this.key_flag = key_flag;
        this.area_info = area_info;
        this.zip = zip;
        this.whereAdress = whereAdress;
        this.whereAdressId = whereAdressId;
    }

    public String getArea_info() {
        return area_info;
    }

    public long getId() {
        return id;
    }

    public String getKey_flag() {
        return key_flag;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiveAdress() {
        return receiveAdress;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getWhereAdress() {
        return whereAdress;
    }

    public long getWhereAdressId() {
        return whereAdressId;
    }

    public String getZip() {
        return zip;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKey_flag(String key_flag) {
        this.key_flag = key_flag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiveAdress(String receiveAdress) {
        this.receiveAdress = receiveAdress;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setWhereAdress(String whereAdress) {
        this.whereAdress = whereAdress;
    }

    public void setWhereAdressId(long whereAdressId) {
        this.whereAdressId = whereAdressId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}

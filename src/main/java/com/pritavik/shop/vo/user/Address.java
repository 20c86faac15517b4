/*
 * Carries one delivery address as a plain data holder: every field is read and written only
 * through its own getter and setter, with no checks, defaults or derived values beyond what Java
 * gives each field type.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Area;

/**
 * 收货地址类
 *
 */
public class Address extends BaseEntity<Long> {

    private static final long serialVersionUID = -3432949489878520256L;
    private Long id;
    private String trueName;
    private String mobile;
    private String telephone;
    private String zip;
    /**
     * area_id and the area object below are stored separately; setArea_id never touches area and
     * setArea never touches area_id, so code that fills one must fill the other itself if both are
     * to be read.
     */
    private Long area_id;
    private String area_info;
    private Long user_id;
    /**
     * A primitive int, so an Address never given a value reads 0 here, while the Long and String
     * fields read null.
     */
    private int address_default;

    private Area area;

    public int getAddress_default() {
        return address_default;
    }

    public Area getArea() {
        return area;
    }

    public Long getArea_id() {
        return area_id;
    }

    public String getArea_info() {
        return area_info;
    }

    public Long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTrueName() {
        return trueName;
    }

    public Long getUser_id() {
        return user_id;
    }

    public String getZip() {
        return zip;
    }

    public void setAddress_default(int address_default) {
        this.address_default = address_default;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public void setArea_id(Long area_id) {
        this.area_id = area_id;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

}

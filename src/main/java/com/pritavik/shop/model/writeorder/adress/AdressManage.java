/*
 * Holds one managed address as plain fields: a contact trueName and mobile, a zip, area text with
 * area_info and areaname, and a numeric id. Nothing is validated or derived, and each getter
 * returns what the constructor or a setter last stored.
 */
package com.pritavik.shop.model.writeorder.adress;

public class AdressManage {
    private String area;
    private String area_info;
    private long id;
    private String mobile;
    private String areaname;
    private String trueName;
    private String zip;

    public AdressManage(){}
    /**
     * Six of the seven parameters are Strings, so swapping two of them, for example mobile and
     * zip, still compiles and silently stores each in the other's field; callers must keep this
     * exact order.
     */
    public AdressManage(String area, String area_info, long id, String mobile, String areaname, String trueName, String zip) {
        this.area = area;
        this.area_info = area_info;
        this.id = id;
        this.mobile = mobile;
        this.areaname = areaname;
        this.trueName = trueName;
        this.zip = zip;
    }

    public String getArea() {
        return area;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getAreaname() {
        return areaname;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getZip() {
        return zip;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}

/*
 * Models a province-level area record, the top of the county to city to province chain. It carries
 * the same fields and accessors as CityAdress and CountyAdress, but its parent is plain text
 * rather than another area object, so the chain of object references ends here. Values are stored
 * exactly as passed, with no checks.
 */
package com.pritavik.shop.model.writeorder.adress;

public class ProvinceAdress {
    private String addTime;
    private String areaName;
    private String code;
    private boolean common;
    private boolean deleteStatus;
    private long id;
    private long level;
    private boolean news;
    /**
     * Unlike the lower levels this is a String, so code walking up through getParent() must stop
     * at a ProvinceAdress or handle text instead of an object.
     */
    private String parent;
    private long sequence;

    public ProvinceAdress(){}

    /**
     * The ninth argument is the parent String; because addTime, areaName and code are also
     * Strings, passing them out of order still compiles.
     */
    public ProvinceAdress(String addTime, String areaName, String code, boolean common, boolean deleteStatus, long id, long level, boolean news, String parent, long sequence) {
        this.addTime = addTime;
        this.areaName = areaName;
        this.code = code;
        this.common = common;
        this.deleteStatus = deleteStatus;
        this.id = id;
        this.level = level;
        this.news = news;
        this.parent = parent;
        this.sequence = sequence;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public long getLevel() {
        return level;
    }

    public String getParent() {
        return parent;
    }

    public long getSequence() {
        return sequence;
    }

    public boolean isCommon() {
        return common;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public boolean isNews() {
        return news;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setNews(boolean news) {
        this.news = news;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}

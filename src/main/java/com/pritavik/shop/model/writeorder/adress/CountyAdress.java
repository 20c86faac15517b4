/*
 * Models a county-level area record, the lowest link of the chain: its parent is a CityAdress,
 * whose own parent is a ProvinceAdress, so a county reaches its province by calling getParent()
 * twice. Fields are plain mutable state with no validation, and the no-arg constructor leaves
 * every String and the parent null and every number and flag at zero or false.
 */
package com.pritavik.shop.model.writeorder.adress;

public class CountyAdress {
    private String addTime;
    private String areaName;
    private String code;
    private boolean common;
    private boolean deleteStatus;
    private long id;
    private long level;
    private boolean news;
    private CityAdress parent;
    private long sequence;

    public CountyAdress(){}

    /**
     * Takes ten positional arguments in the same order as the CityAdress constructor, differing
     * only in the parent type; the three booleans and three longs are not all adjacent but share
     * types, so a swapped pair compiles without complaint.
     */
    public CountyAdress(String addTime, String areaName, String code, boolean common, boolean deleteStatus, long id, long level, boolean news, CityAdress parent, long sequence) {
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

    /**
     * Returns the stored reference, or null if none was set.
     */
    public CityAdress getParent() {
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

    public void setParent(CityAdress parent) {
        this.parent = parent;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}

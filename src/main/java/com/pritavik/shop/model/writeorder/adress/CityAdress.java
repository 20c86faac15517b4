/*
 * Models a city-level area record that points up to its province through a ProvinceAdress
 * reference, the middle link of the county to city to province chain formed by these classes. It
 * is a mutable bean: constructors and setters store values as given, and each boolean is read
 * through an is-prefixed getter, so bean tools see the properties common, deleteStatus and news.
 */
package com.pritavik.shop.model.writeorder.adress;

public class CityAdress {
    /**
     * Kept as text exactly as supplied; no date parsing or format check happens here.
     */
    private String addTime;
    private String areaName;
    private String code;
    private boolean common;
    private boolean deleteStatus;
    private long id;
    private long level;
    private boolean news;
    /**
     * Holds the province object itself, not its id, so a later change to that ProvinceAdress is
     * visible through getParent(); null is accepted and kept.
     */
    private ProvinceAdress parent;
    private long sequence;

    public CityAdress(){}

    public CityAdress(String addTime, String areaName, String code, boolean common, boolean deleteStatus, long id, long level, boolean news, ProvinceAdress parent, long sequence) {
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

    public ProvinceAdress getParent() {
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

    public void setParent(ProvinceAdress parent) {
        this.parent = parent;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}

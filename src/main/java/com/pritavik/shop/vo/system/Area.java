/*
 * Describes one area as a bean whose parent field points to another Area, so areas nest into a
 * chain that callers walk upward by repeated getParent calls.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 省市区
 *
 */
public class Area extends BaseEntity<Long> {
    private static final long serialVersionUID = -6108201258176537134L;
    private String areaName;
    private String code;
    private boolean common;
    private Long id;
    private int level;
    /**
     * parent is null until set, and a walk up through getParent ends at the first area whose
     * parent is null.
     */
    private Area parent;
    private int sequence;
    public String getAreaName() {
        return this.areaName;
    }
    public String getCode() {
        return this.code;
    }
    /**
     * getCommon and isCommon both return the same common field, so either accessor name gives the
     * same answer to callers and frameworks.
     */
    public boolean getCommon() {
        return common;
    }
    public Long getId() {
        return this.id;
    }
    public int getLevel() {
        return this.level;
    }
    public Area getParent() {
        return this.parent;
    }
    public int getSequence() {
        return this.sequence;
    }
    public boolean isCommon() {
        return common;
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
    public void setId(Long id) {
        this.id = id;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setParent(Area parent) {
        this.parent = parent;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    
}

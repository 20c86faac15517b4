/*
 * Models one article category as a bean that can nest: parent refers to another ArticleClass,
 * while level and sequence are plain ints stored beside it.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

public class ArticleClass extends BaseEntity<Long> {
    private static final long serialVersionUID = -6134046140302475300L;
    private String className;
    private Long id;
    /**
     * level is stored on its own: setParent does not update it, so callers must keep level and
     * parent consistent when they move a class under another.
     */
    private int level;
    private String mark;
    private ArticleClass parent;
    private int sequence;
    /**
     * sysClass defaults to false until setSysClass is called, and isSysClass is its only reader in
     * this class.
     */
    private boolean sysClass;
    private String url;
    public String getClassName() {
        return className;
    }
    public Long getId() {
        return id;
    }
    public int getLevel() {
        return level;
    }
    public String getMark() {
        return mark;
    }
    public ArticleClass getParent() {
        return parent;
    }
    public int getSequence() {
        return sequence;
    }
    public String getUrl() {
        return url;
    }
    public boolean isSysClass() {
        return sysClass;
    }
    public void setClassName(String className) {
        this.className = className;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setMark(String mark) {
        this.mark = mark;
    }
    public void setParent(ArticleClass parent) {
        this.parent = parent;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    public void setSysClass(boolean sysClass) {
        this.sysClass = sysClass;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    
    
}

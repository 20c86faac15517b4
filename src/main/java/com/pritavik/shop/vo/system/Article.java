/*
 * Keeps one article's fields as a bean: its ArticleClass, title, content, url, mark, a display
 * flag and an int sequence, each read through its getter and replaced whole by its setter.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

public class Article extends BaseEntity<Long> {
    private static final long serialVersionUID = -3290615216320338666L;
    /**
     * articleClass holds the whole ArticleClass object, not an id, so
     * getArticleClass().getClassName() throws a NullPointerException while it is unset.
     */
    private ArticleClass articleClass;
    private String content;
    /**
     * display defaults to false and sequence to 0 for an article built without calling their
     * setters.
     */
    private boolean display;
    private Long id;
    private String mark;
    private int sequence;
    private String title;
    private String url;
    public ArticleClass getArticleClass() {
        return articleClass;
    }
    public String getContent() {
        return content;
    }
    public Long getId() {
        return id;
    }
    public String getMark() {
        return mark;
    }
    public int getSequence() {
        return sequence;
    }
    public String getTitle() {
        return title;
    }
    public String getUrl() {
        return url;
    }
    public boolean isDisplay() {
        return display;
    }
    public void setArticleClass(ArticleClass articleClass) {
        this.articleClass = articleClass;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setDisplay(boolean display) {
        this.display = display;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setMark(String mark) {
        this.mark = mark;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    
    
}

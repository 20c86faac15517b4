/*
 * Links one complaint to one goods item with free-text content, holding only ids and no loaded
 * objects, through plain getters and setters.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 用户投诉商品的实体类
 *
 */
public class ComplaintGoods extends BaseEntity<Long> {

    private static final long serialVersionUID = 501652272882771972L;
    private Long id;
    /**
     * Both ids are Long, so a record built without them returns null rather than 0, and unboxing
     * such a value to long throws a NullPointerException.
     */
    private Long complaint_id;
    private Long goods_id;
    private String content;

    public Long getComplaint_id() {
        return complaint_id;
    }

    public String getContent() {
        return content;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public Long getId() {
        return id;
    }

    public void setComplaint_id(Long complaint_id) {
        this.complaint_id = complaint_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}

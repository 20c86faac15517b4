/*
 * Describes one recommendation entry: a title, a tag, a url, an image, linked goods, a display
 * switch, a sort position and a start and end time. Each related item is held both as an object
 * (acc, goods) and as an id (acc_id, goods_id), and the setters keep them apart, so both must be
 * set to stay in step. No method checks display or the time window; whether an entry is shown at a
 * given moment is decided by whoever reads these fields.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;

import java.util.Date;

public class Recommend extends BaseEntity<Long> {

    private static final long serialVersionUID = -8631638229053896134L;


    private Accessory acc;
    private Long acc_id;
    private boolean display;
    /**
     * endTime and startTime keep the caller's Date objects, and nothing ensures that startTime
     * comes before endTime.
     */
    private Date endTime;
    private Goods goods; // 商品信息
    private Long goods_id;
    private Long id;
    /**
     * sequence defaults to 0; ordering by it is left to the reader.
     */
    private int sequence;
    private Date startTime;
    private String tag; // 推荐使用的不同标签
    private String title; // 推荐标题
    private String url;

    public Accessory getAcc() {
        return this.acc;
    }

    public Long getAcc_id() {
        return this.acc_id;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Goods getGoods() {
        return this.goods;
    }

    public Long getGoods_id() {
        return this.goods_id;
    }

    public Long getId() {
        return this.id;
    }

    public int getSequence() {
        return this.sequence;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isDisplay() {
        return this.display;
    }

    public void setAcc(Accessory acc) {
        this.acc = acc;
    }

    public void setAcc_id(Long acc_id) {
        this.acc_id = acc_id;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

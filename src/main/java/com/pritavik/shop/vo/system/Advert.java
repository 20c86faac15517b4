/*
 * Carries one advert's data as a bean: three Accessory links, an AdvertPosition, a begin and an
 * end Date, int counters and status, text fields and a User reference. No method reads one field
 * to work out another; each getter returns its field and each setter overwrites it. Any check that
 * begin comes before end, or that status holds an expected value, must be made by the caller
 * before it sets them.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.user.User;

import java.util.Date;

public class Advert extends BaseEntity<Long>{
    private static final long serialVersionUID = -6798659654494851002L;
    /**
     * The left and right Accessory links are separate from ad_acc below, and each stays null until
     * its own setter is called.
     */
    private Accessory acc_left;
    private Accessory acc_right;
    /**
     * 广告展示图片
     */
    private Accessory ad_acc;

    private AdvertPosition ad_ap;
    /**
     * Both Dates are held by reference: the setters keep the caller's object, so changing that
     * Date afterwards also changes this advert's begin or end time.
     */
    private Date ad_begin_time;
    /**
     * ad_click_num changes only through setAd_click_num, and there is no increment method, so a
     * caller adds to the value it read and sets the sum back; as an int it wraps past 2147483647.
     */
    private int ad_click_num;

    private Date ad_end_time;
    private int ad_gold;

    private String ad_location;
    private  int ad_slide_sequence;

    /**
     * ad_status, like ad_gold and ad_slide_sequence, is 0 until set, so 0 is what a newly built
     * advert reports for each of them.
     */
    private int ad_status;
    private String ad_text;
    private String ad_title;
    private String ad_url;
    private User ad_user;

    private Long id;
    public Accessory getAcc_left() {
        return acc_left;
    }

    public Accessory getAcc_right() {
        return acc_right;
    }

    public Accessory getAd_acc() {
        return ad_acc;
    }

    public AdvertPosition getAd_ap() {
        return ad_ap;
    }

    public Date getAd_begin_time() {
        return ad_begin_time;
    }

    public int getAd_click_num() {
        return ad_click_num;
    }

    public Date getAd_end_time() {
        return ad_end_time;
    }

    public int getAd_gold() {
        return ad_gold;
    }

    public String getAd_location() {
        return ad_location;
    }

    public int getAd_slide_sequence() {
        return ad_slide_sequence;
    }

    public int getAd_status() {
        return ad_status;
    }

    public String getAd_text() {
        return ad_text;
    }

    public String getAd_title() {
        return ad_title;
    }

    public String getAd_url() {
        return ad_url;
    }

    public User getAd_user() {
        return ad_user;
    }

    public Long getId() {
        return id;
    }

    public void setAcc_left(Accessory acc_left) {
        this.acc_left = acc_left;
    }

    public void setAcc_right(Accessory acc_right) {
        this.acc_right = acc_right;
    }

    public void setAd_acc(Accessory ad_acc) {
        this.ad_acc = ad_acc;
    }

    public void setAd_ap(AdvertPosition ad_ap) {
        this.ad_ap = ad_ap;
    }

    public void setAd_begin_time(Date ad_begin_time) {
        this.ad_begin_time = ad_begin_time;
    }

    public void setAd_click_num(int ad_click_num) {
        this.ad_click_num = ad_click_num;
    }

    public void setAd_end_time(Date ad_end_time) {
        this.ad_end_time = ad_end_time;
    }

    public void setAd_gold(int ad_gold) {
        this.ad_gold = ad_gold;
    }

    public void setAd_location(String ad_location) {
        this.ad_location = ad_location;
    }

    public void setAd_slide_sequence(int ad_slide_sequence) {
        this.ad_slide_sequence = ad_slide_sequence;
    }

    public void setAd_status(int ad_status) {
        this.ad_status = ad_status;
    }

    public void setAd_text(String ad_text) {
        this.ad_text = ad_text;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setAd_user(User ad_user) {
        this.ad_user = ad_user;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

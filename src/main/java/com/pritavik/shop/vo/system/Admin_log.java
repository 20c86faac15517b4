/*
 * Holds one admin log entry as a serializable bean: a Long id, a description and two int ids, each
 * kept in a private field that its getter returns and its setter replaces.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

public class Admin_log extends BaseEntity<Long> {
    private static final long serialVersionUID = 4915036078436724637L;
    /**
     * The int ids start at 0 when unset, unlike the Long id, which stays null until setId is
     * called.
     */
    private int admin_id;
    private String des;
    private Long id;
    private int user_id;
    public int getAdmin_id() {
        return admin_id;
    }

    public String getDes() {
        return des;
    }

    public Long getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

}

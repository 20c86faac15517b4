/*
 * Records one audit entry as a bean that holds a User object and, separately, Long ids for the
 * user, store, service center and operation center, plus a type string and a description.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.user.User;

public class Audit_log extends BaseEntity<Long> {
    private static final long serialVersionUID = -6563686902856553381L;
    private String des;
    private Long id;
    /**
     * These Long ids can be null, unlike the int ids in Admin_log, so an unset center or store
     * reads as null rather than 0.
     */
    private Long operationCenter_id;
    private Long serviceCenter_id;
    private Long store_id;
    /**
     * 审核类型
     */
    private String type_id;
    /**
     * 审核用户
     */
    private User user;
    /**
     * user_id is a separate field from user: setUser never changes user_id and setUser_id never
     * changes user, so callers keep the two in step.
     */
    private Long user_id;
    public String getDes() {
        return des;
    }
    public Long getId() {
        return id;
    }
    public Long getOperationCenter_id() {
        return operationCenter_id;
    }
    public Long getServiceCenter_id() {
        return serviceCenter_id;
    }
    public Long getStore_id() {
        return store_id;
    }

    public String getType_id() {
        return type_id;
    }

    public User getUser() {
        return user;
    }
    public Long getUser_id() {
        return user_id;
    }
    public void setDes(String des) {
        this.des = des;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setOperationCenter_id(Long operationCenter_id) {
        this.operationCenter_id = operationCenter_id;
    }
    public void setServiceCenter_id(Long serviceCenter_id) {
        this.serviceCenter_id = serviceCenter_id;
    }
    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
    public void setUser(User user) {
        this.user = user;
    }
    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

}

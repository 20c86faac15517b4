/*
 * Holds one chat session between two users, each kept both as an id and as a User object, through
 * plain getters and setters with no checks.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 两个用户之间的聊天会话实体类
 *
 */
public class Chatting extends BaseEntity<Long> {

    private static final long serialVersionUID = -3835322329285306643L;
    private Long id;
    private User user1;
    /**
     * Each user's id and User object have separate setters, so user1_id is not taken from user1
     * and can differ from it if only one of them is set; the same holds for user2 and user2_id.
     */
    private Long user1_id;
    private User user2;
    private Long user2_id;
    private int type;

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public User getUser1() {
        return user1;
    }

    public Long getUser1_id() {
        return user1_id;
    }

    public User getUser2() {
        return user2;
    }

    public Long getUser2_id() {
        return user2_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser1(User user1) {
        this.user1 = user1;
    }

    public void setUser1_id(Long user1_id) {
        this.user1_id = user1_id;
    }

    public void setUser2(User user2) {
        this.user2 = user2;
    }

    public void setUser2_id(Long user2_id) {
        this.user2_id = user2_id;
    }

}

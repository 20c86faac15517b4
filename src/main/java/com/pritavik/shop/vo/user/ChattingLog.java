/*
 * Holds one chat message, with its text, the sending user and the session it belongs to; each link
 * is kept as both an id and an object, through plain getters and setters.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 用户收发消息实体类
 *
 */
public class ChattingLog extends BaseEntity<Long> {

    private static final long serialVersionUID = -4957536579273011787L;
    private Long id;
    private User user;
    private Chatting chatting;
    private String content;
    /**
     * user_id and chatting_id are independent of the user and chatting objects above: setting an
     * object does not fill its id, and setting an id does not load the object.
     */
    private Long user_id;
    private Long chatting_id;
    /**
     * A primitive int, so it reads 0 if never set.
     */
    private int mark;// 判断是用户发的还是好友给用户发的，或者逆向

    public Chatting getChatting() {
        return chatting;
    }

    public Long getChatting_id() {
        return chatting_id;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public int getMark() {
        return mark;
    }

    public User getUser() {
        return user;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setChatting(Chatting chatting) {
        this.chatting = chatting;
    }

    public void setChatting_id(Long chatting_id) {
        this.chatting_id = chatting_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

}

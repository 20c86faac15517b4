/*
 * Records one friend link as a pair of user ids plus its own id, all Long and therefore null until
 * set; nothing here checks that the two ids differ or puts them in any order.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

/**
 * 用户好友实体类
 *
 */
public class ChattingFriend extends BaseEntity<Long> {

    private static final long serialVersionUID = 382602627781579825L;
    private Long id;
    private Long user_id;
    private Long friendUser_id;

    public Long getFriendUser_id() {
        return friendUser_id;
    }

    public Long getId() {
        return id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setFriendUser_id(Long friendUser_id) {
        this.friendUser_id = friendUser_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

}

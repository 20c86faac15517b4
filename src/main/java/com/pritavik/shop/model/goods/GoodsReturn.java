/*
 * Records a return request tied to an order and a user, holding the OrderForm and User objects
 * and, for the user, a separate Long user_id. The object and id fields are independent: setUser
 * does not change user_id, so code that needs both must set both. returnState and teturnType are
 * bare ints with no range check in their setters.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.orderform.OrderForm;
import com.pritavik.shop.vo.user.User;

public class GoodsReturn extends BaseEntity<Long> {

    /**
     * Fixed stream version used when instances are serialized; changing it makes previously
     * serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1080370229357584433L;

    private String annexstatus; // 商品退货状态:买卖操作标识(0：卖；1：买)
    /**
     * Boxed Long, so the id reads null rather than 0 until setId runs.
     */
    private Long id;
    private OrderForm of;
    private int returnState; // 商品退货标志:(0.申请退货 1.申请通过,2.商家不同意进入仲裁、3.退货成功 4.冻结')
    private String return_id;// 执行退货操作对应的订单
    private String return_info;
    private int teturnType; // 退货的付款类型:(1:支付宝,2:平台余额)
    private User user;
    private Long user_id;


    public String getAnnexstatus() {
        return this.annexstatus;
    }

    public Long getId() {
        return this.id;
    }

    public OrderForm getOf() {
        return this.of;
    }

    public int getReturnState() {
        return this.returnState;
    }

    public String getReturn_id() {
        return this.return_id;
    }

    public String getReturn_info() {
        return this.return_info;
    }

    public int getTeturnType() {
        return this.teturnType;
    }

    public User getUser() {
        return this.user;
    }

    public Long getUser_id() {
        return this.user_id;
    }

    public void setAnnexstatus(String annexstatus) {
        this.annexstatus = annexstatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOf(OrderForm of) {
        this.of = of;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public void setReturn_info(String return_info) {
        this.return_info = return_info;
    }

    public void setTeturnType(int teturnType) {
        this.teturnType = teturnType;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }


}

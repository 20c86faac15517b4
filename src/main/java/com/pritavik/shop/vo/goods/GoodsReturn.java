/*
 * Holds one after-sales return request: its state code, return type code, its own return id text,
 * the order it belongs to, the reason text, the requesting user as both object and id, and an
 * attachment flag. Every accessor only stores or returns a field, with no checks.
 */
package com.pritavik.shop.vo.goods;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.orderform.OrderForm;
import com.pritavik.shop.vo.user.User;

/**
 * 商品退货信息表
 *
 */
public class GoodsReturn extends BaseEntity<Long>{
	
	private static final long		serialVersionUID	= 1080370229357584433L;

	private Long id;								// id
	/**
	 * setReturnState accepts any int, so nothing here keeps the value within the codes 0 to 7
	 * listed beside it.
	 */
	private int returnState;						// 0：申请，1：审核通过， 2审核拒绝 ，3:买家提交退货物流号，4：等待卖家收货，5：商家拒绝收货，6：商家同意退款，退货申请结束，7：买家撤销申请', 
	private int teturnType;							// 退货类型(0:未发货退货款，1：发货后仅退款，2：发货后退货退款，3：换货)	
	private String return_id;						// 本退货单的id
	private OrderForm of;							// 该退货订单所属的订单 
	private String return_info;						// 退货信息,包括退货理由和备注
	private User user;								// 退货信息来自谁
	//用户Id
	private Long  user_id;
	/**
	 * Held as a String rather than an int, so the check for the flag value 1 must compare text.
	 */
	private String annexstatus;						// 退货售后管理附件状态:如果1,则存在

	public String getAnnexstatus() {
		return annexstatus;
	}

	public Long getId() {
		return id;
	}

	public OrderForm getOf() {
		return of;
	}

	public int getReturnState() {
		return returnState;
	}

	public String getReturn_id() {
		return return_id;
	}

	public String getReturn_info() {
		return return_info;
	}

	public int getTeturnType() {
		return teturnType;
	}

	public User getUser() {
		return user;
	}


	public Long getUser_id() {
		return user_id;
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

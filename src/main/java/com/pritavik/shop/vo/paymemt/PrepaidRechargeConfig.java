/*
 * Carries the parameters for an automated top-up request: customer number and password, the game
 * id to charge, the face value, the top-up kind, a digest string, a synchronous return address and
 * a version. Each string field starts as an empty string, so a getter returns that rather than
 * null until its setter runs, although a setter can still store null.
 */
package com.pritavik.shop.vo.paymemt;

import com.pritavik.shop.vo.BaseEntity;

/**
 * <p>Title: PrepaidRechargeConfig.java</p>
 *
 * <p>Description: 自动化充值参数配置信息</p>
 */
public class PrepaidRechargeConfig extends BaseEntity<Long> {

	private static final long serialVersionUID = -7924018226483235324L;

	private Long id;
	/** 客户号 */
	private String userid = "";
	/** 客户密码 */
	private String userpws = "";
	/** 充值的游戏id */
	private String cardid = "";
	/** 充值金额（面值） */
	private String cardnum = "";
	/** 充值种类 */
	private String mctype = "";
	/** 用户密码md5加密字符串 */
	private String md5_str = "";
	/** 同步返回地址 */
	private String ret_url = "";
	/** 版本号 */
	private String version = "";
	
	public String getCardid() {
		return cardid;
	}
	public String getCardnum() {
		return cardnum;
	}
	public Long getId() {
		return id;
	}
	public String getMctype() {
		return mctype;
	}
	public String getMd5_str() {
		return md5_str;
	}
	public String getRet_url() {
		return ret_url;
	}
	public String getUserid() {
		return userid;
	}
	public String getUserpws() {
		return userpws;
	}
	public String getVersion() {
		return version;
	}
	public void setCardid(String cardid) {
		this.cardid = cardid;
	}
	public void setCardnum(String cardnum) {
		this.cardnum = cardnum;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setMctype(String mctype) {
		this.mctype = mctype;
	}
	public void setMd5_str(String md5_str) {
		this.md5_str = md5_str;
	}
	public void setRet_url(String ret_url) {
		this.ret_url = ret_url;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setUserpws(String userpws) {
		this.userpws = userpws;
	}
	public void setVersion(String version) {
		this.version = version;
	}

	
	
	
}

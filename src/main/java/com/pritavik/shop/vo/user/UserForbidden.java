package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;

import java.util.Date;

/**
 * 用户访问或者登录被禁止
 */
public class UserForbidden  extends BaseEntity<Long>{

	/**
	 * UserForbidden records access or login bans keyed by IP, with visit and lock counters.
	 */
	private static final long serialVersionUID = -1409038355141193271L;
	private Long id;
    private String ip;//计算机IP
    /**
     * The black and white lists are stored as plain strings, and their format is not parsed in
     * this class.
     */
    private String black_list;//黑名单
    private String white_list;//白名单
    private String area;//区域名称
    /**
     * vistcount is an int while total_vist is a Long, so they can differ in range and in whether
     * they may be null.
     */
    private int vistcount;//访问
    private Date lastvistdate;//最后访问时间
    /**
     * status has no documented values in this class.
     */
    private int status;
	private String content;//禁闭的原因
	/**
	 * The totals are boxed Longs and read as null until they are set.
	 */
	private Long total_lock;//一共禁闭的次数
	private Long total_vist;//总共访问的次数
	
	
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}
	/**
	 * @return the black_list
	 */
	public String getBlack_list() {
		return black_list;
	}
	/**
	 * @return the white_list
	 */
	public String getWhite_list() {
		return white_list;
	}
	/**
	 * @return the area
	 */
	public String getArea() {
		return area;
	}
	/**
	 * @return the vistcount
	 */
	public int getVistcount() {
		return vistcount;
	}
	/**
	 * @return the lastvistdate
	 */
	public Date getLastvistdate() {
		return lastvistdate;
	}
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @return the total_lock
	 */
	public Long getTotal_lock() {
		return total_lock;
	}
	/**
	 * @return the total_vist
	 */
	public Long getTotal_vist() {
		return total_vist;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @param ip the ip to set
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}
	/**
	 * @param black_list the black_list to set
	 */
	public void setBlack_list(String black_list) {
		this.black_list = black_list;
	}
	/**
	 * @param white_list the white_list to set
	 */
	public void setWhite_list(String white_list) {
		this.white_list = white_list;
	}
	/**
	 * @param area the area to set
	 */
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * @param vistcount the vistcount to set
	 */
	public void setVistcount(int vistcount) {
		this.vistcount = vistcount;
	}
	/**
	 * @param lastvistdate the lastvistdate to set
	 */
	public void setLastvistdate(Date lastvistdate) {
		this.lastvistdate = lastvistdate;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @param total_lock the total_lock to set
	 */
	public void setTotal_lock(Long total_lock) {
		this.total_lock = total_lock;
	}
	/**
	 * @param total_vist the total_vist to set
	 */
	public void setTotal_vist(Long total_vist) {
		this.total_vist = total_vist;
	}
	
	
}

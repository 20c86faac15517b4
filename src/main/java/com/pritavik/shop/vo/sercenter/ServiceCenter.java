/*
 * Holds one service center record as plain mutable state: identity and contact strings, a linked
 * User, two Accessory attachments, coordinates, a region, an audit log and a status. Several
 * related objects sit beside a Long id (card_id and card, main_id and main, audit_log_id and
 * audit_log). Each setter writes only its own field, so setting an object never updates its id and
 * setting an id never loads or clears its object. No method checks or converts anything, and each
 * getter returns exactly what was last set.
 */
package com.pritavik.shop.vo.sercenter;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.system.Area;
import com.pritavik.shop.vo.system.Audit_log;
import com.pritavik.shop.vo.user.User;

public class ServiceCenter extends BaseEntity<Long>
{

	private static final long serialVersionUID = 8271502888535994483L;
	
	private Long								id;
	private User								user;
	private String								name;
	private String								idcard;
	private String								zip;
	private String								telephone;
	/** 地址 */
	private String								address;
	/**
	 * card_id and card are held apart; after setCard_id(5L), getCard still returns whatever
	 * Accessory was set before, or null.
	 */
	private Long								card_id;
	private Accessory							card;
	private Long								main_id;
	private Accessory							main;
	/**
	 * Coordinates are primitive doubles, so a record whose location was never set reports 0.0 for
	 * both, the same as a real point at 0,0.
	 */
	private double								store_lng;
	private double								store_lat;
	private Long								area_id;
	/**
	 * The service center's region; nothing here links it to area_id.
	 */
	private Area								area;
	private Long								audit_log_id;
	private Audit_log							audit_log;
	/**
	 * status is a bare int with no range check or named values here; a new instance reports 0.
	 */
	private int									status;
	/**
	 * The getter and setter keep the spelling violation_reseaon, so anything binding this property
	 * by its bean name must use that exact spelling.
	 */
	private String								violation_reseaon;
	
	public String getAddress()
	{
		return address;
	}
	
	public Area getArea()
	{
		return area;
	}
	
	public Long getArea_id()
	{
		return area_id;
	}
	
	public Audit_log getAudit_log()
	{
		return audit_log;
	}
	
	public Long getAudit_log_id()
	{
		return audit_log_id;
	}
	
	public Accessory getCard()
	{
		return card;
	}
	
	public Long getCard_id()
	{
		return card_id;
	}
	
	public Long getId()
	{
		return id;
	}
	
	public String getIdcard()
	{
		return idcard;
	}
	
	public Accessory getMain()
	{
		return main;
	}
	
	public Long getMain_id()
	{
		return main_id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public double getStore_lat()
	{
		return store_lat;
	}
	
	public double getStore_lng()
	{
		return store_lng;
	}
	
	public String getTelephone()
	{
		return telephone;
	}
	
	public User getUser()
	{
		return user;
	}
	
	public String getViolation_reseaon()
	{
		return violation_reseaon;
	}
	
	public String getZip()
	{
		return zip;
	}
	
	public void setAddress(String address)
	{
		this.address = address;
	}
	
	public void setArea(Area area)
	{
		this.area = area;
	}
	
	public void setArea_id(Long area_id)
	{
		this.area_id = area_id;
	}
	
	public void setAudit_log(Audit_log audit_log)
	{
		this.audit_log = audit_log;
	}
	
	public void setAudit_log_id(Long audit_log_id)
	{
		this.audit_log_id = audit_log_id;
	}
	
	public void setCard(Accessory card)
	{
		this.card = card;
	}
	
	public void setCard_id(Long card_id)
	{
		this.card_id = card_id;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setIdcard(String idcard)
	{
		this.idcard = idcard;
	}
	
	public void setMain(Accessory main)
	{
		this.main = main;
	}
	
	public void setMain_id(Long main_id)
	{
		this.main_id = main_id;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setStatus(int status)
	{
		this.status = status;
	}
	
	public void setStore_lat(double store_lat)
	{
		this.store_lat = store_lat;
	}
	
	public void setStore_lng(double store_lng)
	{
		this.store_lng = store_lng;
	}
	
	public void setTelephone(String telephone)
	{
		this.telephone = telephone;
	}
	
	public void setUser(User user)
	{
		this.user = user;
	}
	
	public void setViolation_reseaon(String violation_reseaon)
	{
		this.violation_reseaon = violation_reseaon;
	}
	
	public void setZip(String zip)
	{
		this.zip = zip;
	}
	
}

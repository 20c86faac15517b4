/*
 * Mutable recommendation record holding the recommend text, a store name and a type, linked to a
 * user both by user_id and by a User object.
 */
package com.pritavik.shop.vo.supplier;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.user.User;

public class Store_Recommend extends BaseEntity<Long>
{
	private static final long serialVersionUID = 2429232809486261676L;
	private Long id;
	private Long user_id;
	private String user_recommend;
	/**
	 * Kept apart from user_id: setUser and setUser_id each change only their own field, so callers
	 * that need the two to agree have to set both.
	 */
	private User user;
	private String store_name;
	private String type;

	public Long getId()
	{
		return id;
	}

	public String getStore_name()
	{
		return store_name;
	}

	public String getType()
	{
		return type;
	}

	public User getUser()
	{
		return user;
	}

	public Long getUser_id()
	{
		return user_id;
	}

	public String getUser_recommend()
	{
		return user_recommend;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setStore_name(String store_name)
	{
		this.store_name = store_name;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setUser(User user)
	{
		this.user = user;
	}

	public void setUser_id(Long user_id)
	{
		this.user_id = user_id;
	}

	public void setUser_recommend(String user_recommend)
	{
		this.user_recommend = user_recommend;
	}

}

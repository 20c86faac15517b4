/*
 * Role with a code and a resource set that starts empty, is never null, and is handed out live so
 * callers can change it.
 */
package com.pritavik.shop.vo.system;

import com.pritavik.shop.vo.BaseEntity;

import java.util.HashSet;
import java.util.Set;

/**
 * 角色
 */
public class Role extends BaseEntity<Long> {
	private String roleCode; // 角色编码
	private Set<Res> reses = new HashSet<Res>(); // 角色拥有的资源

	public Set<Res> getReses() {
		return reses;
	}

	public String getRoleCode() {
		return roleCode;
	}
}

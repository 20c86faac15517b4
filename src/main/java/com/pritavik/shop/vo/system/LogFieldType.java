/*
 * The constants share names with java.lang types, so refer to them qualified, for example
 * LogFieldType.String.
 */
package com.pritavik.shop.vo.system;

/**
 * 根据值的类型设置不同的属性名称
 */
public enum LogFieldType {
	String, Long, Integer;
}

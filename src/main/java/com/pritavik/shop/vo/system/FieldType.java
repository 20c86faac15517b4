/*
 * Closed set of column kinds that a log record's field can be tagged with.
 */
package com.pritavik.shop.vo.system;

/**
 * Log记录的属性字段
 */
public enum FieldType {
	INT, DOUBLE, VARCHAR, TEXT, BIT, DATE, DATETIME;
}

/*
 * Fixed set of action kinds that a log entry is tagged with.
 */
package com.pritavik.shop.vo.system;

/**
 * 日志的类型
 */
public enum LogType {
	SAVE, REMOVE, LIST, VIEW, LOGIN, LOGOUT, RESTORE, IMPORT, SEND, UPDATEPWS, ROLE;
}

/*
 * Provides one shared pool for long background work, created on first use.
 */
package com.pritavik.shop.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadPools {

	private static ExecutorService longRunPool;

	/**
	 * 执行耗时任务(网络请求, 分页加载)的线程池; 线程按需创建, 空闲60秒后回收
	 */
	public static synchronized ExecutorService getLongRunPool() {
		// synchronized, so two first callers cannot create two pools.
		if (longRunPool == null) {
			longRunPool = Executors.newCachedThreadPool();
		}
		return longRunPool;
	}
}

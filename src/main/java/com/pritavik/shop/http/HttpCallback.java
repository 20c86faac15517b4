package com.pritavik.shop.http;

/**
 * 请求结果回调, 在主线程收到服务器返回的内容; 请求失败时收到 null
 */
public interface HttpCallback {

	/**
	 * result is null on a network error or on any status other than 200.
	 */
	void onHttpCallback(String result);
}

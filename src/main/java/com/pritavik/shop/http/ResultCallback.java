package com.pritavik.shop.http;

/**
 * 请求结果回调, 在主线程收到服务器返回的内容; 请求失败时收到 "doPostError"
 */
public interface ResultCallback {

	/**
	 * result is never null. A failed request arrives as "doPostError".
	 */
	void handleResult(String result);
}

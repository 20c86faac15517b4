/*
 * Lazily created singleton that posts forms through HttpUtil.request.
 */
package com.pritavik.shop.util;

import com.pritavik.shop.http.HttpUtil;

import java.util.Map;

/**
 * 同步请求, 须在后台线程调用; 与 HttpUtil 共用地址设置和会话
 */
public class HttpHelper {

	private static HttpHelper instance;

	public static synchronized HttpHelper getInstance() {
		if (instance == null) {
			instance = new HttpHelper();
		}
		return instance;
	}

	/**
	 * 以表单提交 params(可为 null), 返回回复内容; 失败时返回 ""
	 */
	public String doPost(String url, Map<String, String> params) {
		String result = HttpUtil.request(url, params, null, "post");
		// A failure and an empty reply both give "", so callers cannot tell them apart.
		return result == null ? "" : result;
	}
}

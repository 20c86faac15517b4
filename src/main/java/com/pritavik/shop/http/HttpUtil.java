/*
 * Sends HTTP requests and keeps one cookie session. request does the blocking work: it points the
 * URL at the configured server, adds stored cookies, sends a GET query, form body or multipart
 * body, stores the reply cookies, and returns the UTF-8 body or null. The public send methods run
 * request on the long-running pool, optionally behind a loading dialog. They then pass the result
 * to a ResultCallback or HttpCallback on the main thread. The static cookieManager is the only
 * shared state, so every request carries the cookies set by earlier replies, login included.
 */
package com.pritavik.shop.http;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.pritavik.shop.thread.ThreadPools;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.IoUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 网络请求工具: 请求在后台线程执行, 结果在主线程交给回调
 */
public class HttpUtil {

	/** 请求失败时交给 ResultCallback 的内容, 回调里用 equals 或 == 比较 */
	private static final String POST_ERROR = "doPostError";

	/** 服务器地址的设置, 例如 http://127.0.0.1:8080 */
	private static final String SERVER_PROPERTY = "shop.server";

	/** 所有请求共用的cookie, 登录打开的会话在以后的请求中带上 */
	private static final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

	/**
	 * 有 shop.server 设置时, 用它替换地址的协议、主机和端口, 保留路径和参数; 没有设置时地址不变
	 */
	public static String rewriteUrl(String url) {
		// The property is read on every call, so changing it affects the next request without a
		// restart.
		String server = System.getProperty(SERVER_PROPERTY);
		if (server == null || server.length() == 0 || url == null) {
			return url;
		}
		if (server.endsWith("/")) {
			server = server.substring(0, server.length() - 1);
		}
		// 协议和主机换成 server, 路径从主机后的第一个 / ? 或 # 开始
		return url.replaceFirst("^\\w+://[^/?#]*", Matcher.quoteReplacement(server));
	}

	/**
	 * 同步请求, 须在后台线程调用; method 为 "get" 时参数拼在地址后, 否则以表单(有文件时为 multipart)提交.
	 * 网络错误或状态码不是200时返回 null
	 */
	public static String request(String url, Map<String, ?> params, Map<String, File> files, String method) {
		boolean get = "get".equalsIgnoreCase(method);
		HttpURLConnection conn = null;
		try {
			// The allowed set keeps URL delimiters and % as they are, so existing %XX escapes are
			// not escaped twice, while spaces and non-ASCII characters become percent escapes.
			String address = Uri.encode(rewriteUrl(url), ":/?#[]@!$&'()*+,;=%");
			conn = (HttpURLConnection) new URL(get ? appendQuery(address, params) : address).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			// The URI comes from the connection, so cookie lookup and storage use the final
			// address, including any GET query.
			URI uri = conn.getURL().toURI();
			// Cookie headers must be set before the body is written or the response is read,
			// because the request is sent at that point.
			addCookies(conn, uri);
			if (!get) {
				byte[] body;
				if (files == null) {
					body = formBody(params);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				} else {
					MultipartEntity entity = multipartBody(params, files);
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					entity.writeTo(out);
					body = out.toByteArray();
					conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
				}
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				// The whole body is built in memory first, so its exact length is known and is
				// sent as Content-Length without chunking.
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int status = conn.getResponseCode();
			// Cookies are stored before the status check, so Set-Cookie headers from non-200
			// replies are kept too.
			cookieManager.put(uri, conn.getHeaderFields());
			if (status != HttpURLConnection.HTTP_OK) {
				return null;
			}
			// The body is always decoded as UTF-8, whatever charset the reply declares.
			return new String(IoUtil.readAll(conn.getInputStream()), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// disconnect runs on every path, including the early null returns.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 同步GET请求, 须在后台线程调用; 失败时返回 null
	 */
	public static String sendHttpGetClient(String url, Map<String, ?> params) {
		return request(url, params, null, "get");
	}

	/**
	 * 异步请求, 结果在主线程交给 callback, 失败时为 "doPostError"
	 */
	public static void sendHttp_post(Context context, String url, Map<String, ?> params, String method,
			boolean showLoading, String loadingText, ResultCallback callback) {
		// Because files is null, request sends a url-encoded form.
		send(context, url, params, null, method, showLoading, loadingText, callback, null);
	}

	/**
	 * 异步请求, 结果在主线程交给 callback, 失败时为 null
	 */
	public static void sendHttp_post(Context context, String url, Map<String, ?> params, String method,
			boolean showLoading, String loadingText, HttpCallback callback) {
		send(context, url, params, null, method, showLoading, loadingText, null, callback);
	}

	/**
	 * 异步上传文件(multipart), 结果在主线程交给 callback, 失败时为 "doPostError"
	 */
	public static void sendHttp_postFile(Context context, String url, Map<String, File> files,
			Map<String, ?> params, String method, boolean showLoading, String loadingText,
			ResultCallback callback) {
		// Because files is not null, request builds a multipart body.
		send(context, url, params, files, method, showLoading, loadingText, callback, null);
	}

	private static void send(Context context, final String url, final Map<String, ?> params,
			final Map<String, File> files, final String method, boolean showLoading, String loadingText,
			final ResultCallback resultCallback, final HttpCallback httpCallback) {
		final LoadingDialog dialog;
		// The dialog is shown only for an Activity that is not finishing, because a dialog needs a
		// live Activity window.
		if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
			dialog = new LoadingDialog(context, loadingText);
			dialog.show();
		} else {
			dialog = null;
		}
		ThreadPools.getLongRunPool().execute(new Runnable() {
			@Override
			public void run() {
				final String result = request(url, params, files, method);
				// The callbacks run on the main thread, so they can update views directly.
				AppUtil.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The dialog may already be closed, for example by the user, so it is
						// dismissed only if it is still showing.
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						if (resultCallback != null) {
							resultCallback.handleResult(result == null ? POST_ERROR : result);
						}
						if (httpCallback != null) {
							httpCallback.onHttpCallback(result);
						}
					}
				});
			}
		});
	}

	private static String appendQuery(String url, Map<String, ?> params) throws IOException {
		if (params == null || params.isEmpty()) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? '?' : '&') + new String(formBody(params), "UTF-8");
	}

	private static void addCookies(HttpURLConnection conn, URI uri) throws IOException {
		// The returned map holds the Cookie header for this URI. Its values are joined with "; "
		// into one header line.
		Map<String, List<String>> headers = cookieManager.get(uri, new HashMap<String, List<String>>());
		for (Entry<String, List<String>> header : headers.entrySet()) {
			if (!header.getValue().isEmpty()) {
				StringBuilder value = new StringBuilder();
				for (String cookie : header.getValue()) {
					value.append(value.length() == 0 ? "" : "; ").append(cookie);
				}
				conn.setRequestProperty(header.getKey(), value.toString());
			}
		}
	}

	private static byte[] formBody(Map<String, ?> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Entry<String, ?> entry : params.entrySet()) {
				// URLEncoder turns spaces into '+', and a null value becomes empty. For example,
				// {q: null, n: 2} gives "q=&n=2", with pairs in the map's iteration order.
				sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
						.append('=').append(URLEncoder.encode(valueOf(entry.getValue()), "UTF-8"));
			}
		}
		return sb.toString().getBytes("UTF-8");
	}

	private static MultipartEntity multipartBody(Map<String, ?> params, Map<String, File> files) throws IOException {
		MultipartEntity entity = new MultipartEntity();
		// Only called when files is not null. File parts are added before the text parts.
		for (Entry<String, File> entry : files.entrySet()) {
			entity.addPart(entry.getKey(), new FileBody(entry.getValue()));
		}
		if (params != null) {
			for (Entry<String, ?> entry : params.entrySet()) {
				entity.addPart(entry.getKey(), new StringBody(valueOf(entry.getValue()), Charset.forName("UTF-8")));
			}
		}
		return entity;
	}

	private static String valueOf(Object value) {
		return value == null ? "" : value.toString();
	}
}

package com.pritavik.shop.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片地址、图片缓存目录和页面间传值的键
 */
public class ImageUrlUtil {

	/** 图片服务器根地址 */
	private static final String IMAGE_ROOT = "http://www.images.example/v1/";

	/** 网页地址 */
	public static final String URL_KEY = "url";
	public static final String EXTRA_URL = URL_KEY;

	/** 搜索关键字, 发送方用 KEYWORD_EXTRA, 商品列表页用 KEY_SEARCH_KEYWORD 读取 */
	public static final String KEY_SEARCH_KEYWORD = "keyword";
	/**
	 * Same value as KEY_SEARCH_KEYWORD, so sender and reader keep one key. Change both together.
	 */
	public static final String KEYWORD_EXTRA = KEY_SEARCH_KEYWORD;

	/** 为 "1" 时商品列表页关闭后回到首页 */
	public static final String KEY_BACK_TO_MAIN = "backToMain";

	/** ImageLoader2 的图片缓存目录 */
	public static final String cacheDir = FileUtil.getDir("temp");

	/**
	 * 服务器给的图片路径转成地址: null, 空和 "null" 得到 null; 已是完整地址的原样返回; 否则加上根地址和 .jpg
	 */
	public static String getUrl(String path) {
		// The string "null" counts as no path, the same as null or empty.
		if (path == null || path.length() == 0 || "null".equals(path)) {
			return null;
		}
		if (path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		// The root already ends in "/", so "/goods/1" and "goods/1" both give root +
		// "goods/1.jpg".
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		return IMAGE_ROOT + path + ".jpg";
	}

	/**
	 * 时间转成 yyyy-MM-dd HH:mm:ss, null 得到 ""
	 */
	public static String ConverToString(Date date) {
		if (date == null) {
			return "";
		}
		// A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
		// default zone and locale.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/**
	 * 目录存在或能创建时返回 true
	 */
	public static boolean checkCacheFolder(String dir) {
		File folder = new File(dir);
		// isDirectory comes first because mkdirs returns false for a folder that already exists.
		return folder.isDirectory() || folder.mkdirs();
	}

	/**
	 * 删除图片缓存目录里的全部文件
	 */
	public static void clearCache() {
		CacheCleanUtil.deleteContents(new File(cacheDir));
	}
}

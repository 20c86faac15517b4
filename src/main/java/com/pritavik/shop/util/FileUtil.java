/*
 * Resolves named subdirectories of the app's cache.
 */
package com.pritavik.shop.util;

import android.content.Context;

import com.pritavik.shop.BaseApplication;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

	/**
	 * 应用缓存目录(有外部存储时用外部的)下名为 name 的目录, 不存在时创建; 返回绝对路径
	 */
	public static String getDir(String name) {
		Context context = BaseApplication.getContext();
		File root = context.getExternalCacheDir();
		// getExternalCacheDir returns null when external storage is unavailable, so the internal
		// cache is used instead.
		if (root == null) {
			root = context.getCacheDir();
		}
		File dir = new File(root, name);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}
}

package com.pritavik.shop.util;

import android.content.Context;

import java.io.File;

/**
 * 缓存清理工具
 */
public class CacheCleanUtil {

	/**
	 * 删除各个目录里的全部内容, 目录本身保留
	 */
	public static void cleanApplicationData(Context context, String... filePaths) {
		if (filePaths == null) {
			return;
		}
		for (String path : filePaths) {
			if (path != null) {
				deleteContents(new File(path));
			}
		}
	}

	static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}
}

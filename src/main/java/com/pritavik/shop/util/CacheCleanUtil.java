/*
 * Measures and empties cache directories by walking them recursively.
 */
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
		for (String path : filePaths) {
			deleteContents(new File(path));
		}
	}

	/**
	 * 各个目录里全部文件的大小(字节)
	 */
	public static long getSize(String... filePaths) {
		long size = 0;
		for (String path : filePaths) {
			File[] files = new File(path).listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				// Subdirectories are summed recursively. A path that is missing or not a directory
				// adds 0.
				size += files[i].isDirectory() ? getSize(files[i].getPath()) : files[i].length();
			}
		}
		return size;
	}

	static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// The subdirectory is emptied first, because a non-empty directory cannot be
				// deleted.
				deleteContents(file);
			}
			file.delete();
		}
	}
}

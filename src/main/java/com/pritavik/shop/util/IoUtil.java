package com.pritavik.shop.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流工具
 */
public class IoUtil {

	/**
	 * 关闭流, null 和关闭时的异常都忽略
	 */
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

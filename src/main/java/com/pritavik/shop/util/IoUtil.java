/*
 * Stream helpers built on Universal Image Loader's IoUtils: one closes a stream quietly, the other
 * drains a stream into a byte array.
 */
package com.pritavik.shop.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import com.nostra13.universalimageloader.utils.IoUtils;

/**
 * 流工具
 */
public class IoUtil {

	/**
	 * 关闭流, null 和关闭时的异常都忽略
	 */
	public static void close(Closeable closeable) {
		if (closeable != null) {
			IoUtils.closeSilently(closeable);
		}
	}

	/**
	 * 读完并关闭流
	 */
	public static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			IoUtils.copyStream(in, out);
			return out.toByteArray();
		} finally {
			// The close sits in finally, so the stream is released whether the copy succeeds or
			// throws.
			in.close();
		}
	}
}

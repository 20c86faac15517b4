/*
 * Reads whole streams into bytes and decodes them into bitmaps, either full size or reduced by a
 * power-of-two sample. It also writes bitmaps to files as PNG. Read and write failures are logged:
 * reading returns null and writing leaves the file as far as it got.
 */
package com.pritavik.shop.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片读写工具
 */
class BitmapUtil {

	/**
	 * 读完并关闭流, 失败时返回 null
	 */
	static byte[] getBytes(InputStream is) {
		try {
			return IoUtil.readAll(is);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 缩小到不小于 width x height 的最小二次幂比例后解码
	 */
	static Bitmap decodeBitmap(byte[] bytes, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size, so no pixels are allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		int sample = 1;
		// Example: a 4000x3000 image with target 1000x750. 2000x1500 fits, so sample becomes 2.
		// 1000x750 still fits, so sample becomes 4. 500 is less than 1000, so it stops, and the
		// decoded image is 1000x750.
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
	}

	/**
	 * 原尺寸解码
	 */
	static Bitmap decodeBitmap2(byte[] bytes) {
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * 以 PNG 写入文件
	 */
	static void saveBitmap(Bitmap bitmap, String filePath) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(filePath);
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			IoUtil.close(out);
		}
	}
}

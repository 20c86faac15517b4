/*
 * Downloads one image URL on the loader's thread pool and reads all its bytes. It decodes them
 * with decodeBitmap(bytes, 200, 200) when scaled, or with decodeBitmap2 otherwise. A decoded
 * bitmap is put into the loader's memory cache and, when the cache folder check passes, saved to
 * disk. Each run then sends exactly one message to its handler: what 1 carrying the bitmap, or
 * what 0 when the download, the read or the decode fails.
 */
package com.pritavik.shop.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;

/**
 * 图片下载任务
 */
class ImageDownloadTask implements Runnable {
	String url;
	private boolean scaled; // 是否缩放
	private Handler handler;
	final ImageLoader2 loader; // 所属的加载器

	ImageDownloadTask(ImageLoader2 loader, String url, boolean scaled) {
		this.loader = loader;
		handler = new ImageHandler(this);
		this.url = url;
		this.scaled = scaled;
	}

	@Override
	public void run() {
		Message msg = null;
		InputStream is = HttpUtils.downLoadImage(url);

		if (is != null) { // 下载OK
			byte[] bytes = BitmapUtil.getBytes(is);
			if (bytes != null) { // 读取OK
				Bitmap bitmap;
				if (scaled) { // 缩放
					bitmap = BitmapUtil.decodeBitmap(bytes, 200, 200);
				} else {
					bitmap = BitmapUtil.decodeBitmap2(bytes);
				}
				if (bitmap != null) {
					// what 1 carries the bitmap as its obj. Every failure branch below sends what
					// 0 with no object.
					msg = handler.obtainMessage(1, bitmap);
					// 保存到缓存
					loader.memoryCache.put(url, bitmap);
					// The disk name is the URL with non-word characters stripped, the same name
					// loadFromDisk reads back.
					String filePath = ImageUrlUtil.cacheDir + "/"
							+ loader.toFileName(url);
					if (ImageUrlUtil.checkCacheFolder(ImageUrlUtil.cacheDir)) {
						BitmapUtil.saveBitmap(bitmap, filePath);
					}
				} else {
					msg = handler.obtainMessage(0);
				}
			} else {
				msg = handler.obtainMessage(0);
			}
		} else {
			msg = handler.obtainMessage(0);
		}
		msg.sendToTarget();
	}

}

/*
 * Caches bitmaps by string key and evicts the least recently used ones once their summed byte size
 * passes maxBytes.
 */
package com.pritavik.shop.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * ImageLoader2 的内存缓存, 大小按图片字节数计算
 */
class ImageMemoryCache extends LruCache<String, Bitmap> {
	ImageMemoryCache(ImageLoader2 loader, int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		// Example: a 100x100 ARGB_8888 bitmap has 400 bytes per row, so it weighs 400 * 100 =
		// 40000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}

/*
 * A single shared loader that serves bitmaps for ImageViews. showImage checks the LRU memory
 * cache, then a disk file named from the URL. Only on a miss does it tag the view with the URL and
 * queue an ImageDownloadTask on a three-thread pool. Tasks write their results back into
 * memoryCache and the cache folder, so later calls for that URL hit a cache. imageViews collects
 * views waiting on downloads, and its tag check stops a URL from being queued again while a view
 * tagged with it is listed.
 */
package com.pritavik.shop.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {

	LruCache<String, Bitmap> memoryCache;
	ArrayList<ImageView> imageViews;

	private static ImageLoader2 instance;
	private ExecutorService executor;

	private ImageLoader2() {
		long maxMemory = Runtime.getRuntime().maxMemory();
		// The cache size is one eighth of the heap limit, so a 268435456-byte heap gives 33554432.
		int cacheSize = (int) (maxMemory / 8);
		memoryCache = new ImageMemoryCache(this, cacheSize);
		executor = Executors.newFixedThreadPool(3);
		imageViews = new ArrayList<ImageView>();
	}

	/**
	 * Compares each listed view's current tag with the url. A view later re-tagged for another URL
	 * no longer counts for the old one.
	 */
	private boolean hasPendingView(String url) {
		int count = imageViews.size();
		boolean hasPendingView = false; // 在imageViews中是否已有同一个url的view
		for (int i = 0; i < count; i++) {
			if (url.equals(imageViews.get(i).getTag())) {
				hasPendingView = true;
				break;
			}
		}
		return hasPendingView;
	}

	private Bitmap loadFromDisk(String url) {
		String filePath = ImageUrlUtil.cacheDir + "/" + toFileName(url);
		File file = new File(filePath);
		if (file.exists()) {
			FileInputStream fis;
			try {
				fis = new FileInputStream(file);
				byte[] bytes = BitmapUtil.getBytes(fis);
				if (bytes != null) {
					// Disk hits are always decoded with the 200, 200 arguments, even when the
					// first request was unscaled.
					Bitmap bitmap = BitmapUtil.decodeBitmap(bytes, 200, 200);
					if (bitmap != null) {
						memoryCache.put(url, bitmap);
					}
					return bitmap;
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	final String toFileName(String url) {
		return url.replaceAll("[^\\w]", "");
	}

	/**
	 * 懒汉模式单例
	 */
	public static ImageLoader2 getInstance() {
		if (instance == null) {
			instance = new ImageLoader2();
		}
		return instance;
	}

	public Bitmap getFromCache(String url) {
		Bitmap bitmap = null;
		// A memory hit returns at once, and only a miss reads from disk, which also refills the
		// memory cache.
		if (memoryCache.get(url) != null) { // 内存缓存是否有
			return memoryCache.get(url);
		} else { // sd是否有
			bitmap = loadFromDisk(url);
		}
		return bitmap;
	}

	public void showImage(String url, ImageView imageView, boolean scaled) {
		Bitmap bitmap = getFromCache(url);
		if (bitmap == null) {
			// The tag records which URL this view now waits for, and the pending check compares
			// against it.
			imageView.setTag(url);
			// 如果imageViews中已经有ImageView包含了该url,就不需要再排队了
			if (!hasPendingView(url)) {
				executor.execute(new ImageDownloadTask(this, url, scaled));
			}
			// The view is listed even when no new task is queued, so several views can wait on a
			// single download.
			imageViews.add(imageView);
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}
}

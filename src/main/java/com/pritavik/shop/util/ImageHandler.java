/*
 * Runs on the handler's thread when a download finishes. It applies the bitmap to every waiting
 * view whose tag equals task.url and drops those views from the list.
 */
package com.pritavik.shop.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.util.Iterator;

/**
 * 图片下载结果在主线程的处理: 等待同一地址的 ImageView 都显示图片(what=1)或放弃(what=0), 并移出等待列表
 */
class ImageHandler extends Handler {
	final ImageDownloadTask task;

	ImageHandler(ImageDownloadTask task) {
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any what other than 1 counts as failure, so no image is set.
		Bitmap bitmap = msg.what == 1 ? (Bitmap) msg.obj : null;
		Iterator<ImageView> it = task.loader.imageViews.iterator();
		while (it.hasNext()) {
			ImageView view = it.next();
			// 标签已换成别的地址的 ImageView 不再等这张图
			if (task.url.equals(view.getTag())) {
				if (bitmap != null) {
					view.setImageBitmap(bitmap);
				}
				// The iterator's remove is used, so the list can be changed during the loop
				// without a ConcurrentModificationException. Views are removed on failure too, and
				// they keep their previous image.
				it.remove();
			}
		}
	}
}

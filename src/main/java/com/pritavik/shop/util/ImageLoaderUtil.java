/*
 * Returns the ImageLoader that BaseApplication.getImageLoader supplies, so callers can load images
 * without reaching into the application class.
 */
package com.pritavik.shop.util;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pritavik.shop.BaseApplication;

/**
 * 取应用里配置好的图片加载器
 */
public class ImageLoaderUtil {

	public static ImageLoader getImageLoader() {
		return BaseApplication.getImageLoader();
	}
}

package com.pritavik.shop.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.banner.BannerPagerAdapter;
import com.pritavik.shop.banner.StorePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A store's banner: a pager of slide images (spImg, tapped to open the goods named in spUrl)
 * above a pager showing the store's logo, name and goods count. With autoPlay the slides move
 * on by themselves every interval milliseconds while the banner is on screen.
 */
public class ImageBannerView implements Runnable {
	/**
	 * The banner itself is the auto-play timer: run reposts itself on imagePager.
	 */
	private final Context context;
	private final boolean autoPlay;
	private final LayoutInflater inflater;
	private final int interval;
	private ViewPager imagePager;

	public ImageBannerView(Context context, boolean autoPlay, LayoutInflater inflater, int interval) {
		this.context = context;
		this.autoPlay = autoPlay;
		this.inflater = inflater;
		this.interval = interval;
	}

	public View initView(List<Map<String, String>> data, Map<String, String> storeInfo) {
		// Inflated without a parent; the caller adds the returned view.
		View root = inflater.inflate(R.layout.image_banner_view, null);
		imagePager = (ViewPager) root.findViewById(R.id.image_banner_pager);
		List<View> imagePages = new ArrayList<View>();
		// There is one page per slide map in data.
		for (int i = 0; i < data.size(); i++) {
			imagePages.add(inflater.inflate(R.layout.image_banner_page, null));
		}
		imagePager.setAdapter(new BannerPagerAdapter(context, imagePages, data));

		// The store adapter has one page per store entry, every one showing the same store.
		ViewPager storePager = (ViewPager) root.findViewById(R.id.image_banner_store_pager);
		List<View> storePages = new ArrayList<View>();
		for (int i = 0; i < storeInfo.size(); i++) {
			storePages.add(inflater.inflate(R.layout.image_banner_store_page, null));
		}
		storePager.setAdapter(new StorePagerAdapter(context, storePages, storeInfo));

		// A single slide, or none, never starts the timer.
		if (autoPlay && data.size() > 1) {
			imagePager.postDelayed(this, interval);
		}
		return root;
	}

	/** Moves to the next slide, wrapping to the first; stops once the banner is off screen. */
	@Override
	public void run() {
		// Without a window token the banner is detached, and not reposting ends the loop.
		// Reattaching does not restart it.
		if (imagePager.getWindowToken() == null) {
			return;
		}
		int count = imagePager.getAdapter().getCount();
		// For example, with 3 slides, slide 2 moves on to slide 0.
		imagePager.setCurrentItem((imagePager.getCurrentItem() + 1) % count);
		imagePager.postDelayed(this, interval);
	}
}

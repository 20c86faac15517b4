/*
 * Pages through a fixed list of guide views. Each page is added to the container when it is shown
 * and removed when it is destroyed, and the view object itself serves as the page key. Only the
 * last page wires its start button, to a ConfirmClickListener that holds this adapter.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pritavik.shop.R;

import java.util.List;

/**
 * 引导页适配器，最后一页的按钮进入首页
 */
class GuidePagerAdapter extends PagerAdapter {

	private final List<View> pages;
	private final Activity activity;

	GuidePagerAdapter(List<View> pages, Activity activity) {
		this.pages = pages;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		container.addView(page);
		// With three pages, only position 2 (size minus one) wires the button; instantiateItem can
		// run again for that page, and each run sets a fresh listener.
		if (position == pages.size() - 1) {
			page.findViewById(R.id.guide_start_btn).setOnClickListener(new ConfirmClickListener(this));
		}
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/** 记录已看过引导页(SplashActivity读取)，进入首页 */
	final void handleConfirm() {
		SharedPreferences sharedPreferences = activity.getSharedPreferences("first_pref",
				Context.MODE_PRIVATE);
		// commit writes synchronously, so the flag is already stored when the main screen starts.
		sharedPreferences.edit().putBoolean("isFirstIn", false).commit();
		activity.startActivity(new Intent(activity, MainActivity.class));
	}

	final void close() {
		activity.finish();
	}
}

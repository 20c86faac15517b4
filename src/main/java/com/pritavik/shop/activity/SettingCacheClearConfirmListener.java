/*
 * After the user confirms, deletes the app's cached JSON, temporary and image-loader directories
 * through CacheCleanUtil, then tells SettingActivity through onCacheCleared.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.util.CacheCleanUtil;
import com.pritavik.shop.util.FileUtil;

class SettingCacheClearConfirmListener implements OnYesButtonClickListener {

	private final SettingActivity activity;

	SettingCacheClearConfirmListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void YesButtonListener() {
		CacheCleanUtil.cleanApplicationData(activity,
				FileUtil.getDir("json/app"));
		CacheCleanUtil.cleanApplicationData(activity,
				FileUtil.getDir("temp/"));
		CacheCleanUtil.cleanApplicationData(activity,
				FileUtil.getDir("temp.htm/"));
		CacheCleanUtil.cleanApplicationData(activity,
				FileUtil.getDir("imageloader"));
		// Called only after all four clean calls, so the activity refreshes once the directories
		// have been handled.
		activity.onCacheCleared();
	}
}

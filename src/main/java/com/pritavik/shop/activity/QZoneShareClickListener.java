/*
 * Shares to the QZone platform through ShareSDK and reports back to the activity. Unlike the QQ
 * share, shareContentText goes in as the site name, shareImageUrl goes in as the site URL, and the
 * text is a fixed two-space string. The platform is looked up without passing the activity.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

class QZoneShareClickListener implements View.OnClickListener {

	final GoodsActivity activity;

	QZoneShareClickListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams sp = new ShareParams();
		sp.setTitle(activity.shareTitleText);
		sp.setTitleUrl(activity.shareLinkUrl); // 标题的超链接
		sp.setSite(activity.shareContentText);
		sp.setSiteUrl(activity.shareImageUrl);
		sp.setText("  ");
		Platform qZone = ShareSDK.getPlatform(QZone.NAME);
		qZone.setPlatformActionListener(activity);
		qZone.share(sp);
	}
}

/*
 * Shares the goods page through ShareSDK's QQ platform using the activity's title, link, text and
 * image URL. The activity is registered as the platform action listener, so it receives the
 * outcome of the share.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

class QQShareClickListener implements View.OnClickListener {

	final GoodsActivity activity;

	QQShareClickListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams sp = new ShareParams();
		sp.setTitle(activity.shareTitleText);
		sp.setTitleUrl(activity.shareLinkUrl); // 标题的超链接
		sp.setText(activity.shareContentText);
		sp.setImageUrl(activity.shareImageUrl);
		Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
		qq.setPlatformActionListener(activity);
		qq.share(sp);
	}
}

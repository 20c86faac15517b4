/*
 * Shares to the SinaWeibo platform through ShareSDK using only shareTitleText as the post text and
 * shareImageUrl as the image, so no link or content text is sent. The activity receives the share
 * result.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

class SinaWeiboShareClickListener implements View.OnClickListener {

	final GoodsActivity activity;

	SinaWeiboShareClickListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams sp = new ShareParams();
		sp.setText(activity.shareTitleText);
		sp.setImageUrl(activity.shareImageUrl);
		Platform sina = ShareSDK.getPlatform(activity, SinaWeibo.NAME);
		sina.setPlatformActionListener(activity);
		sina.share(sp);
	}
}

/*
 * Shares the goods page to the WechatMoments platform as a SHARE_WEBPAGE card. The card is built
 * from the activity's title, content text, link URL and image URL, and the activity is registered
 * to receive the result.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

class WechatMomentsShareClickListener implements View.OnClickListener {

	final GoodsActivity activity;

	WechatMomentsShareClickListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams sp = new ShareParams();
		sp.setTitle(activity.shareTitleText);
		sp.setText(activity.shareContentText);
		sp.setUrl(activity.shareLinkUrl);
		sp.setImageUrl(activity.shareImageUrl);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform weChatMoments = ShareSDK.getPlatform(activity,
				WechatMoments.NAME);
		weChatMoments.setPlatformActionListener(activity);
		weChatMoments.share(sp);
	}
}

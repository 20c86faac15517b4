/*
 * Sends the same web page card as the moments listener, but to the Wechat platform. It uses the
 * title, content text, image URL and link URL with the type SHARE_WEBPAGE, and reports back to the
 * activity.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

class WechatShareClickListener implements View.OnClickListener {

	final GoodsActivity activity;

	WechatShareClickListener(GoodsActivity goodsActivity) {
		activity = goodsActivity;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams sp = new ShareParams();
		sp.setTitle(activity.shareTitleText);
		sp.setText(activity.shareContentText);
		sp.setImageUrl(activity.shareImageUrl);
		sp.setUrl(activity.shareLinkUrl);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform weChat = ShareSDK.getPlatform(activity, Wechat.NAME);
		weChat.setPlatformActionListener(activity);
		weChat.share(sp);
	}
}

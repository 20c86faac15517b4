/*
 * Shares the activity's title, content, link and image to WeChat Moments as a web page through
 * ShareSDK. The activity receives the platform's complete, error and cancel callbacks.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

class WechatMomentsShareListener implements View.OnClickListener {
    final BaseShareActivity activity;

    WechatMomentsShareListener(BaseShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { // 微信朋友圈
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(activity.shareTitle);
        sp.setText(activity.shareContent);
        sp.setUrl(activity.shareLink);
        sp.setImageUrl(activity.shareImageUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wxFriends = ShareSDK.getPlatform(activity, WechatMoments.NAME);
        // The activity is the PlatformActionListener, so share results arrive in its onComplete,
        // onError and onCancel.
        wxFriends.setPlatformActionListener(activity); // 设置分享事件回调
        wxFriends.share(sp);
    }

}

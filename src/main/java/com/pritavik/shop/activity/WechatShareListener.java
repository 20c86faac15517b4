/*
 * Shares the activity's title, content, image and link to a WeChat friend chat as a web page
 * through ShareSDK. It logs the four values first and makes the activity the listener for the
 * result.
 */
package com.pritavik.shop.activity;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.pritavik.shop.util.LogUtil;

class WechatShareListener implements View.OnClickListener {
    final BaseShareActivity activity;

    WechatShareListener(BaseShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(activity.shareTitle);
        sp.setText(activity.shareContent);
        sp.setImageUrl(activity.shareImageUrl);
        sp.setUrl(activity.shareLink);
        // Each share value is logged before sending, so a field that was never set shows up here
        // as null.
        LogUtil.i("devuser", "title---" + activity.shareTitle);
        LogUtil.i("devuser", "content---" + activity.shareContent);
        LogUtil.i("devuser", "link---" + activity.shareLink);
        LogUtil.i("devuser", "img---" + activity.shareImageUrl);

        // The web page type sends the link together with its title, text and image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(activity, Wechat.NAME);
        // Setting the listener before share makes sure the activity gets the complete, error or
        // cancel callback for this share.
        weixin.setPlatformActionListener(activity); // 设置分享事件回调
        weixin.share(sp);
    }

}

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
        sp.setTitle("分享");
        sp.setText("我要分享");
        sp.setImageUrl("http://img.shop.example/v1/advert/T1NtVTBQCv1RXrhCrK");
        sp.setUrl("www.baidu.com");
        LogUtil.i("devuser", "title---" + ((BaseShareActivity) activity).shareTitle);
        LogUtil.i("devuser", "content---" + ((BaseShareActivity) activity).shareContent);
        LogUtil.i("devuser", "link---" + ((BaseShareActivity) activity).shareLink);
        LogUtil.i("devuser", "img---" + ((BaseShareActivity) activity).shareImageUrl);

        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(activity, Wechat.NAME);
        weixin.setPlatformActionListener(activity); // 设置分享事件回调
        weixin.share(sp);
    }

}

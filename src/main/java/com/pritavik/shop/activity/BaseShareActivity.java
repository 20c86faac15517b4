/*
 * Serves as a base activity. It keeps a static list of live instances for exitApp, tracks the
 * resumed instance as the foreground activity, and reports pause and resume to Umeng analytics. It
 * also builds a bottom popup for sharing to WeChat friends or Moments. onCreate registers the
 * instance and then calls the initViews and initData hooks, and onDestroy unregisters it. The
 * share listeners read the share fields and pass this activity to ShareSDK as the callback, and
 * handleMessage turns a status in arg1 into a toast.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.pritavik.shop.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 只支持微信（朋友圈，好友）
 *
 */
public class BaseShareActivity extends FragmentActivity implements
        Handler.Callback, PlatformActionListener {

    /**
     * Holds every created instance of this class or a subclass: each is added in onCreate and
     * removed in onDestroy. The list is static, so every instance shares it, and access is guarded
     * by locking the list itself.
     */
    private static List<Activity> activityStack = new LinkedList<Activity>();
    /**
     * Set in onResume and cleared in onPause, so it is null while no instance is resumed.
     */
    private static Activity foregroundActivity;

    // popupwindow分享
    PopupWindow sharePopup;
    // popWindow显示分享内容
    String shareContent;
    /**
     * The share listeners read these fields when an option is tapped, so set them before showing
     * the popup; any field left unset goes to ShareSDK as null.
     */
    String shareLink;
    String shareImageUrl;
    String shareTitle;

    // 初始化popupWindow
    public void ShareinitmPopupWindowView() {
        // Call this before anything uses sharePopup, since the field stays null until this method
        // runs.
        View customView = getLayoutInflater().inflate(R.layout.shareview, null);
        TextView wechatShare = (TextView) customView
                .findViewById(R.id.wechat_tv);
        TextView wechatMomentsShare = (TextView) customView
                .findViewById(R.id.wechat_moments_tv);
        Button cancelBtn = (Button) customView.findViewById(R.id.cancel_btn);

        wechatShare.setOnClickListener(new WechatShareListener(this));
        wechatMomentsShare.setOnClickListener(new WechatMomentsShareListener(this));
        cancelBtn.setOnClickListener(new SharePopupCancelListener(this));
        sharePopup = new PopupWindow();
        sharePopup.setContentView(customView);
        sharePopup.setWidth(LayoutParams.MATCH_PARENT);
        sharePopup.setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it.
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setAnimationStyle(R.style.Translucent_NoTitle_Theme);
        // ARGB 0x88000000 is semi-transparent black. A non-null background is also what lets a
        // PopupWindow close on outside touches on older platforms.
        ColorDrawable dw = new ColorDrawable(0x88000000);
        // 设置弹出窗体的背景
        sharePopup.setBackgroundDrawable(dw);
        // A touch that lifts above the share panel, in the dimmed part of the content, also
        // dismisses the popup.
        customView.setOnTouchListener(new SharePopupTouchListener(this, customView));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked because the static list is shared by every instance.
        synchronized (activityStack) {
            activityStack.add(this);
        }

        // The hooks run after super.onCreate, with initViews before initData, so data setup can
        // rely on the views.
        initViews();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        synchronized (activityStack) {
            activityStack.remove(this);
        }
    }

    protected void initViews() {
        // to implement
    }

    protected void initData() {
        // to implement
    }

    /**
     * Exit the App.
     */
    public void exitApp() {
        // finish all activities.
        ListIterator<Activity> iterator = activityStack.listIterator();
        // finish does not remove an entry itself; each activity leaves the list later, in its own
        // onDestroy.
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            activity.finish();
        }
    }

    // Get the activity the user is viewing.
    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg1 carries the share status: 1 is success, 2 is failure and 3 is cancelled, and any
        // other value is ignored. Returning false lets the Handler's own handleMessage run as
        // well.
        switch (msg.arg1) {
            case 1: { // 成功
                Toast.makeText(this, "分享成功", 10000).show();
                System.out.println("分享回调成功------------");
            }
            break;
            case 2: { // 失败
                Toast.makeText(this, "分享失败", 10000).show();
            }
            break;
            case 3: { // 取消
                Toast.makeText(this, "分享取消", 10000).show();
            }
            break;
        }
        return false;
    }

    /**************************************
     * 分享回调方法
     ****************************************************/
    @Override
    public void onCancel(Platform arg0, int arg1) {

    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

    }

    // Umeng分析

    @Override
    protected void onPause() {
        super.onPause();
        // The next activity's onResume runs after this, so the value is null only between the two.
        foregroundActivity = null;
        MobclickAgent.onPause(this);
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        foregroundActivity = this;
        // Umeng needs onResume and onPause paired in each activity; placing them here covers every
        // subclass.
        MobclickAgent.onResume(this);
    }
}

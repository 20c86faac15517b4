/*
 * Ties the loading of one pager image to the activity's single shared loading dialog. A start
 * closes any open dialog and shows a new one, while completion, failure or cancellation closes it.
 * The bitmap goes into the page's PhotoView, and a failure also shows a message.
 */
package com.pritavik.shop.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.pritavik.shop.customview.photoView.PhotoView;
import com.pritavik.shop.model.CDialog_load;
import com.pritavik.shop.util.DialogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * 监听图片加载
 *
 */
class ViewPagerImageLoadingListener implements ImageLoadingListener {
    final ViewPagerAdapter adapter;
    private final PhotoView photoView;

    ViewPagerImageLoadingListener(ViewPagerAdapter adapter, PhotoView photoView) {
        this.adapter=adapter;
        this.photoView=photoView;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        // A null bitmap leaves the dialog open, because it is only dismissed inside this branch.
        if (loadedImage != null) {
            photoView.setImageBitmap(loadedImage);
            if (adapter.activity.loadingDialog != null) {
                adapter.activity.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }

        DialogUtil.show(adapter.activity, "加载图片失败...");
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // When several pages load, each start replaces the one stored dialog, so a later finish
        // can close a dialog that another page opened.
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }
        adapter.activity.loadingDialog = new CDialog_load(
                adapter.activity, "正在载入...");
        adapter.activity.loadingDialog.show();
    }
}

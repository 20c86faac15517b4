/*
 * Handles one page load for the second image viewer. A start replaces the activity's loading
 * dialog with a new one, and completion sets the bitmap and closes that dialog. A failure closes
 * the dialog, shows a message and finishes the viewer after a delay. Other load events fall back
 * to the simple base listener.
 */
package com.pritavik.shop.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.pritavik.shop.customview.photoView.PhotoView;
import com.pritavik.shop.model.CDialog_load;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.DialogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class ViewPagerTwoImageLoadingListener extends SimpleImageLoadingListener {
    final ViewPagerTwoAdapter adapter;
    private final PhotoView photoView;

    ViewPagerTwoImageLoadingListener(ViewPagerTwoAdapter adapter, PhotoView photoView) {
        this.adapter=adapter;
        this.photoView=photoView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        // Unlike the first viewer's listener, this sets the bitmap and closes the dialog without
        // checking for a null bitmap.
        photoView.setImageBitmap(loadedImage);
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }
    }

    /**
     * After a failure, dismisses the dialog, shows the message and closes the viewer 1200 ms later.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }

        DialogUtil.show(adapter.activity, "加载失败");
        // The finish is posted rather than called at once, so the failure message appears before
        // the screen closes.
        AppUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.activity.finish();
            }
        }, 1200);
    }

    /**
     * Stores the dialog on the activity so the completion callbacks can dismiss it; a dialog from
     * an earlier page is dismissed first.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }
        adapter.activity.loadingDialog = new CDialog_load(
                adapter.activity, "正在载入...");
        adapter.activity.loadingDialog.show();
    }
}

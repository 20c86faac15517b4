package com.pritavik.shop.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.pritavik.shop.model.CDialog_load;
import com.pritavik.shop.util.DialogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class ViewPagerTwoImageLoadingListener extends SimpleImageLoadingListener {
    final ViewPagerTwoAdapter adapter;

    ViewPagerTwoImageLoadingListener(ViewPagerTwoAdapter adapter) {
        this.adapter=adapter;
    }

    /**
     * Draws into whatever view photoViewAttacher holds when loading completes.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        adapter.activity.photoViewAttacher.setImageBitmap(loadedImage);
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }
    }

    /**
     * After a failure, dismisses the dialog, shows the message, waits 1200 ms and then closes the
     * viewer.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        if (adapter.activity.loadingDialog != null) {
            adapter.activity.loadingDialog.dismiss();
        }

        DialogUtil.show(adapter.activity, "加载失败");
        try {
            Thread.sleep(1200);
            adapter.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the dialog on the activity so the completion callbacks can dismiss it.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        adapter.activity.loadingDialog = new CDialog_load(
                adapter.activity, "正在载入...");
        adapter.activity.loadingDialog.show();
    }
}

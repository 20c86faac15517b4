/*
 * Pager adapter for the second image viewer. Each page is a PhotoView that ImageLoader loads with
 * RGB_565 bitmaps, given a tap listener that closes the viewer, and stored on the activity. Pages
 * are added and removed as the pager asks, and the page count is written to the activity's
 * pendingIndex.
 */
package com.pritavik.shop.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pritavik.shop.customview.photoView.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

class ViewPagerTwoAdapter extends PagerAdapter {
    final ViewPagerTwoActivity activity;
    private int pageIndex = 0;
    private List<String> imageUrls = null;

    public ViewPagerTwoAdapter(ViewPagerTwoActivity activity, int pageIndex, ArrayList imageUrls) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.imageUrls = imageUrls;
    }

    /**
     * 销毁位置
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count is written into pendingIndex each time the pager asks for it.
        activity.pendingIndex = imageUrls.size();
        return activity.pendingIndex;
    }

    /**
     * 初始化
     */
    @Override
    public View instantiateItem(ViewGroup container, int pageIndex) {
        // The field holds the most recently created page, which may not be the page on screen when
        // the pager builds neighbouring pages ahead of time.
        activity.photoViewAttacher = new PhotoView(container.getContext());
        String url = imageUrls.get(pageIndex);
        // 这里的图片展示用很便利的ImageLoader，图片下载由他自己处理

        DisplayImageOptions op = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // RGB_565 stores two bytes per pixel instead of four, so a 1000 by 1000 image takes about
        // 2 MB instead of 4 MB.
        ImageLoader.getInstance().loadImage(url, op,
                new ViewPagerTwoImageLoadingListener(this, activity.photoViewAttacher));

        // 点击图片，退出
        activity.photoViewAttacher.setOnViewTapListener(new ViewPagerTwoTapListener(this));

        container.addView(activity.photoViewAttacher, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return activity.photoViewAttacher;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

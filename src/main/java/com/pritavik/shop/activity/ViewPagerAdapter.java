/*
 * Pager adapter for the full-screen image viewer. Each page is a PhotoView that ImageLoader fills
 * asynchronously from the URL list, and each has a tap listener that closes the viewer. Pages are
 * added to and removed from the container as the pager asks, and the page count is also written to
 * the activity.
 */
package com.pritavik.shop.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pritavik.shop.customview.photoView.PhotoView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器
 *
 */
class ViewPagerAdapter extends PagerAdapter {
    private List<String> imageUrls = null;
    final ViewPagerActivity activity;
    private int position = 0;

    public ViewPagerAdapter(ViewPagerActivity activity, int position, ArrayList imageUrls) {
        this.activity = activity;
        this.position = position;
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
        // Stores the list size on the activity each time the pager asks, keeping pageCount in step
        // with the list.
        activity.pageCount = imageUrls.size();
        return activity.pageCount;
    }

    /**
     * 初始化
     */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        String url = imageUrls.get(position);
        // 这里的图片展示用很便利的ImageLoader，图片下载由他自己处理
        ImageLoader.getInstance().loadImage(url, new ViewPagerImageLoadingListener(this, photoView));
        // 点击图片，退出
        photoView.setOnViewTapListener(new ViewPagerTapListener(this));

        // The view is added and also returned as the page key, so isViewFromObject can match pages
        // by identity.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

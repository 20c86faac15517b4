/*
 * Supplies the banner pager's pages from the owning BannerHolder's entities. The count is
 * Integer.MAX_VALUE whenever entities is non-empty, and each position is mapped back to an entity
 * by modulo, so swiping works in either direction without reaching an end. Each page is a new
 * ImageView that AppUtil's image loader fills, with a BannerClickListener that carries the reduced
 * index rather than the pager position.
 */
package com.pritavik.shop.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritavik.shop.R;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.model.HomeBean;
import com.pritavik.shop.util.AppUtil;

/**
 * Pager的适配器
 */
class BannerAdapter extends PagerAdapter {

    final BannerHolder owner;

    BannerAdapter(BannerHolder bannerHolder) {
        owner = bannerHolder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With a null or empty list the pager gets no pages, so instantiateItem and its modulo by
        // entities.size() are never reached.
        return owner.entities == null || owner.entities.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(AppUtil.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The default drawable stays visible until the image loader replaces it.
        imageView.setImageResource(R.drawable.home_lb_default);
        // Example: with 3 entities, page 3001 maps to entity 3001 % 3 = 2.
        final int realpos = position % owner.entities.size();// 取模
        HomeBean.DataEntity.LbDataEntity entity = owner.entities.get(realpos);
        try {
            // 加载图片   
            String url = entity.getPicUrl().toString();
            AppUtil.getImageLoader().displayImage(url, imageView, BaseApplication.noStubOptions);
            container.addView(imageView);
            imageView.setOnClickListener(new BannerClickListener(this, realpos));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned from instantiateItem is the page view itself, so identity comparison
        // is enough.
        return view == object;
    }
}

/*
 * Feeds a ViewPager banner from prepared page views plus a list of string maps. instantiateItem
 * wraps the position onto the page list, detaches the view from any old parent and adds it. It
 * then loads the "spImg" image and attaches a BannerClickListener carrying the goods id parsed
 * from "spUrl". destroyItem applies the same wrap before removing, and the page view is the key
 * compared in isViewFromObject.
 */
package com.pritavik.shop.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritavik.shop.R;
import com.pritavik.shop.util.AppUtil;

import java.util.List;
import java.util.Map;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Package-private so BannerClickListener can show messages and start activities with it.
     */
    Context context;
    private List<View> pages; // 页面视图
    /**
     * After wrapping, entry i describes the page view at index i of pages.
     */
    List<Map<String,String>> data;

    public BannerPagerAdapter() {
    }

    public BannerPagerAdapter(Context context, List<View> pages,List<Map<String,String>> data) {
        this.context = context;
        this.pages = pages;
        this.data = data;
    }

    /**
     * 销毁指定位置的界面
     *
     * @param container View
     * @param position  索引坐标
     * @param object    需要销毁的对象
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        // Uses the same modulo as instantiateItem, so the removal hits the view that was added for
        // this position.
        position = position % pages.size();
        ((ViewPager) container).removeView(pages.get(position));
    }

    /**
     * 获取当前窗体界面数
     *
     * @return int 窗口数
     */
    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * 初始化指定位置的界面
     *
     * @param container, int position
     * @return Object 初始化成功对象
     */
    @Override
    public Object instantiateItem(View container, int position) {
        position = position % pages.size();
        View view = pages.get(position);
        // A view can have only one parent; addView throws IllegalStateException if the view is
        // still attached elsewhere, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ((ViewPager) container).addView(view, 0);
        View pageView = pages.get(position);
        // 主页ViewPager显示图片
        try {
            String imgUrl = data.get(position).get("spImg").toString();	//图片url
            String spSSId = data.get(position).get("spSSId").toString();
            String spUrl = data.get(position).get("spUrl").toString();	// 点击的跳转地址
            String goodsId="";
            // The goods id is the second piece after splitting on "=", so "goods?id=42" gives
            // "42". A URL without "=" leaves "", and a tap then shows the message instead.
            if(spUrl.indexOf("=")>-1){
                goodsId = spUrl.split("=")[1].toString();
            }

            ImageView img = (ImageView) pageView.findViewById(R.id.banner_img);

            // 加载图片
            AppUtil.getImageLoader().displayImage(imgUrl, img, AppUtil.getDisplayImageOptions(""));

            //监听点击
            img.setOnClickListener(new BannerClickListener(this,goodsId));
        }catch (Exception e){
            // A missing key makes toString throw inside the try; the page is still returned, but
            // without the image load or click listener that would have followed.
            e.printStackTrace();
        }
        return pageView;
    }

    /**
     * 判断对象是否生成界面
     *
     * @param view, Object
     * @return boolean
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check pairs each view with
        // its key.
        return view == object;
    }

}

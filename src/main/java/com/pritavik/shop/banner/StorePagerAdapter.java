/*
 * Fills every ViewPager page from one store map: the logo comes from "storeLogo", the name from
 * "storeName", and the goods count from "storeCount" followed by 件. Positions are wrapped by
 * modulo, and each view is detached from any previous parent before it is added. The page view is
 * both the returned key and what isViewFromObject compares. Failures while filling are caught, so
 * a bad map still yields a page.
 */
package com.pritavik.shop.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.util.AppUtil;

import java.util.List;
import java.util.Map;

public class StorePagerAdapter extends PagerAdapter {
    private Context context;
    private List<View> pages; // 页面视图
    /**
     * The three keys are read through toString, so any missing key throws inside the try in
     * instantiateItem.
     */
    Map<String,String> storeInfo;

    public StorePagerAdapter() {
    }

    public StorePagerAdapter(Context context, List<View> pages, Map<String,String> storeInfo) {
        this.context = context;
        this.pages = pages;
        this.storeInfo = storeInfo;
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
        // Uses the same modulo as instantiateItem, so the view removed is the one added for this
        // position.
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
        // The page count equals the number of page views; every page shows the same store.
        return pages.size();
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
        // A view can have only one parent, so it is detached before addView, which would otherwise
        // throw IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ((ViewPager) container).addView(view, 0);
        View pageView = pages.get(position);
        // 显示店铺logo、名称与商品数量
        try {
            ImageView img = (ImageView) pageView.findViewById(R.id.store_logo_img);
            TextView storeName = (TextView) pageView.findViewById(R.id.store_name);
            TextView storeCount = (TextView) pageView.findViewById(R.id.goods_number);
            String imgUrl = storeInfo.get("storeLogo").toString();	//图片url

            // 加载图片
            AppUtil.getImageLoader().displayImage(imgUrl, img);

            storeName.setText(storeInfo.get("storeName").toString());
            String cou = storeInfo.get("storeCount").toString();
            // An empty count shows "0件"; otherwise the raw value gets the suffix, so "12" shows
            // "12件".
            if(cou.equals("")){
                storeCount.setText("0件");
            }else{
                 storeCount.setText(storeInfo.get("storeCount")+"件");
            }

        }catch (Exception e){
            // Filling stops at the first failure. For example, a missing "storeName" leaves the
            // logo loading but the name and count text as inflated.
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
        // instantiateItem returns the page view itself, so identity comparison matches each view
        // to its key.
        return view == object;
    }

}

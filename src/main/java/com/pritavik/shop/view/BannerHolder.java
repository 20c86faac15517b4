/*
 * Builds and drives the home-page banner, which is a TouchedViewPager of images with a row of
 * indicator dots. createView runs from the BaseHolder constructor and inflates the layout, creates
 * the lists and creates the AutoScroller. bindData splits each entity into parallel lists that
 * share its index, redraws the dots, installs a new BannerAdapter, jumps to a middle page and
 * starts auto-scrolling. The adapter, its click listener, the scroller and the touch listener all
 * read this holder's package-private fields. onPageSelected keeps the highlighted dot in step with
 * the page.
 */
package com.pritavik.shop.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TouchedViewPager;
import com.pritavik.shop.model.HomeBean;
import com.pritavik.shop.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner的ViewHolder，只负责管理views中的ViewPager和LinearLayout
 * 
 */
public class BannerHolder extends BaseHolder<List<HomeBean.DataEntity.LbDataEntity>> implements
        ViewPager.OnPageChangeListener {
	TouchedViewPager viewPager;
	List<HomeBean.DataEntity.LbDataEntity> entities;

	/** 自动轮播 */
	AutoScroller autoScroller;
	private LinearLayout indicatorLayout;
	/**
	 * These fields hold the last tapped target and are written by BannerClickListener just before
	 * it starts an activity.
	 */
	String clickUrl = "";
	String clickTitle = "";
	String clickGoodsId = "";
	private List<String> imageUrls;
	/**
	 * linkUrls, goodsFlags, goodsIds and titles have one entry per entity at the same index, and
	 * an entry that doesn't apply to the entity's type is null.
	 */
	List<String> linkUrls;
	List<Boolean> goodsFlags;
	List<Integer> goodsIds;
	List<String> titles;
	/**
	 * The context is used to start activities on click. The no-argument constructor leaves it
	 * null.
	 */
	Context context;

	public BannerHolder() {
		super();
	}

	public BannerHolder(Context context) {
		super();
		this.context = context;
	}

	@Override
	protected View createView() {
		View rootView = View.inflate(AppUtil.getContext(), R.layout.layout_banner, null);
		viewPager = (TouchedViewPager) rootView.findViewById(R.id.viewpager);
		indicatorLayout = (LinearLayout) rootView.findViewById(R.id.indicator_layout);
		imageUrls = new ArrayList<String>();
		linkUrls = new ArrayList<String>();
		titles = new ArrayList<String>();
		goodsIds = new ArrayList<Integer>();
		goodsFlags = new ArrayList<Boolean>();
		autoScroller = new AutoScroller(this);
		return rootView;
	}

	/*
	 * 绑定数据
	 */
	@Override
	protected void bindData(List<HomeBean.DataEntity.LbDataEntity> e) {
		this.entities = e;
		// Clearing first keeps every list aligned with the new entities when bindData runs again.
		imageUrls.clear();
		linkUrls.clear();
		titles.clear();
		goodsIds.clear();
		goodsFlags.clear();
		for (int i = 0; i < entities.size(); i++) {
			boolean isGoodsOrNot;
			String imageUrl;
			String url;
			String title;
			int goodsId;
			{
				HomeBean.DataEntity.LbDataEntity entity = entities.get(i);
				isGoodsOrNot = entity.isGoodsOrNot();
				if (!isGoodsOrNot) {
					// ".jpg" is appended to the string form of the picture path.
					imageUrl = entity.getPicUrl() + ".jpg";
					url = entity.getUrl();
					title = entity.getTitle();
					imageUrls.add(imageUrl);
					linkUrls.add(url);
					titles.add(title);
					// The null placeholder keeps goodsIds as long as entities, so a click index is
					// valid in every list.
					goodsIds.add(null);
				} else {
					imageUrl = entity.getPicUrl() + ".jpg";
					goodsId = entity.getGoodsId();
					imageUrls.add(imageUrl);
					goodsIds.add(goodsId);
					linkUrls.add(null);
					titles.add(null);
				}
				// A flag is added for every entity, so goodsFlags decides the branch
				// BannerClickListener takes for each index.
				goodsFlags.add(isGoodsOrNot);
			}
		}

		// 添加指示器到LinearLayout中
		indicatorLayout.removeAllViews();
		if (entities != null) {
			for (int i = 0; i < entities.size(); i++) {
				View view = new View(AppUtil.getContext());
				view.setBackgroundResource(R.drawable.indicator_normal);
				// 设置点的大小
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtil.dip2px(8), AppUtil.dip2px(8));
				params.leftMargin = AppUtil.dip2px(8);
				params.bottomMargin = AppUtil.dip2px(4);
				indicatorLayout.addView(view, params);

				// The start page below is a multiple of the entity count, so its modulo is 0. For
				// example, 5 entities give page 5000, and 5000 % 5 = 0 selects the first dot.
				if (i == 0) {
					view.setBackgroundResource(R.drawable.indicator_selected);
				}
			}
		}
		// 给viewpager设置适配器
		viewPager.setAdapter(new BannerAdapter(this));
		// 给viewPager设置页面改变的监听器
		viewPager.setOnPageChangeListener(this);
		// 初始位置设为条目数的1000倍，便于向两边循环滑动
		viewPager.setCurrentItem(entities.size() * 1000);
		// start removes any pending post first, so rebinding doesn't stack a second auto-scroll
		// chain.
		autoScroller.start();
		// The touch listener pauses auto-scroll while a finger is down on the pager.
		viewPager.setOnTouchListener(new BannerTouchListener(this));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		int count = indicatorLayout.getChildCount();

		for (int i = 0; i < count; i++) {
			indicatorLayout.getChildAt(i).setBackgroundResource(
					i == position % count ? R.drawable.indicator_selected : R.drawable.indicator_normal);
		}
	}

}

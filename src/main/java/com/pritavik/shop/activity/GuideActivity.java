/*
 * Runs the five-page guide: initPages inflates the pages into a ViewPager, and initDots binds one
 * indicator dot per page from the layout_dots container. This activity listens for page changes,
 * and onPageSelected moves the marked dot through selectDot. initPages must run before initDots,
 * because the dot array is sized from pages. onDestroy clears the page list and drops the adapter
 * and pager references.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritavik.shop.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements OnPageChangeListener {
	private ViewPager viewPager;
	private GuidePagerAdapter pagerAdapter;
	private List<View> pages;
	
	private ImageView[] dotViews;
	/**
	 * Index of the dot currently shown as disabled, which marks the visible page.
	 */
	private int currentIndex;
	
	private void initPages() {
		LayoutInflater inflater = LayoutInflater.from(this);
		pages = new ArrayList<View>();
        pages.add(inflater.inflate(R.layout.guide_layout_one, null));
        pages.add(inflater.inflate(R.layout.guide_layout_two, null));
        pages.add(inflater.inflate(R.layout.guide_layout_three, null));
        pages.add(inflater.inflate(R.layout.guide_layout_four, null));
        pages.add(inflater.inflate(R.layout.guide_layout_five, null));
        
        pagerAdapter = new GuidePagerAdapter(pages, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }
	
	// Marks the dot of the selected page as disabled and re-enables the previous one
	private void selectDot(int position) {
        // Ignores out-of-range positions and reselecting the current page; for example, moving
        // from page 0 to page 2 disables dot 2, enables dot 0 and sets currentIndex to 2.
        if (position < 0 || position > pages.size() - 1 ||  currentIndex == position)
            return;
        
        dotViews[position].setEnabled(false);
        dotViews[currentIndex].setEnabled(true);
 
        currentIndex = position;
    }
	
	private void initDots() {
        LinearLayout dotLayout = (LinearLayout) findViewById(R.id.layout_dots);
 
        // layout_dots must have at least as many ImageView children as there are pages, because
        // child i is cast and bound to page i.
        dotViews = new ImageView[pages.size()];
        for(int i=0; i<pages.size(); i++) {
            dotViews[i] = (ImageView) dotLayout.getChildAt(i);
            dotViews[i].setEnabled(true);
        }
        currentIndex = 0;
        // The first dot starts disabled to match the pager's initial page 0.
        dotViews[currentIndex].setEnabled(false);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
 
        initPages();
        initDots();
    }
 
    @Override
    protected void onDestroy() {
        pages.clear();
        pagerAdapter = null;
        viewPager = null;
        System.gc();
        super.onDestroy();
    }
 
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    	
    }
 
    @Override
    public void onPageSelected(int position) {
    	selectDot(position);
    }
 
    @Override
    public void onPageScrollStateChanged(int arg0) { }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
 
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

/*
 * Browses full-screen images. The opener passes the image URLs as mainImg and the tapped index as
 * position, and a ViewPagerAdapter shows them in a HackyViewPager that opens on that index. The
 * options menu holds a lock toggle whose listener gets this activity. toggleLock flips the pager's
 * lock, and updateLockMenuTitle shows the unlock wording while locked and the lock wording
 * otherwise.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.photoView.HackyViewPager;
import com.pritavik.shop.model.CDialog_load;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 商品大图浏览，从点击的那张开始
 */
public class ViewPagerActivity extends Activity {

    private HackyViewPager viewPager;
    int pageCount = 0;
    CDialog_load loadingDialog = null;
    private MenuItem lockMenuItem;

    final void toggleLock() {
        // viewPager is null until onCreate sets it, so a call before that does nothing.
        if (viewPager != null) {
            viewPager.toggleLock();
        }
    }

    final void updateLockMenuTitle() {
        // With no pager, the title falls back to the unlocked wording.
        boolean locked = viewPager != null ? viewPager.isLocked() : false;
        if (lockMenuItem != null) {
            lockMenuItem.setTitle(getString(locked ? R.string.action_unlock : R.string.action_lock));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fullscreen_view_pager_two_finger);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        // Defaults to the first image when no position is given; the adapter receives the same
        // value.
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("mainImg");
        viewPager.setAdapter(new ViewPagerAdapter(this, position, imageUrls));
        viewPager.setCurrentItem(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is about to show, so the item, its title
        // and its listener are refreshed every time rather than once.
        lockMenuItem = menu.findItem(R.id.menu_lockToggle);
        updateLockMenuTitle();
        lockMenuItem.setOnMenuItemClickListener(new ViewPagerMenuItemListener(this));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}

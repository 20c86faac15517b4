/*
 * Shows a set of images full screen in a swipeable pager, starting at a given position. onCreate
 * reads the position and the image URL list from the "position" and "mainImg2" extras and hands
 * both to ViewPagerTwoAdapter. The pager can be locked against swiping, and the options menu item
 * toggles this through ViewPagerTwoMenuItemListener. The item's title follows the current state.
 * The state survives recreation through the "isLocked" key, written in onSaveInstanceState and
 * read back in onCreate.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.photoView.HackyViewPager;
import com.pritavik.shop.customview.photoView.PhotoView;
import com.pritavik.shop.model.CDialog_load;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 大图显示
 *
 */
public class ViewPagerTwoActivity extends Activity {

    /* @formatter:off */
    private HackyViewPager viewPager;
    private int currentPosition=0;
    private ArrayList<String> imageUrls=null;
    PhotoView photoViewAttacher;
    int pendingIndex=0;
    CDialog_load loadingDialog=null;
    Bitmap bitmap=null;
    /**
     * Does nothing until onCreate has bound the pager.
     */
    final void toggleLock() {
        if (isPagerReady()) {
            viewPager.toggleLock();
        }
    }

    private MenuItem lockMenuItem;

    /**
     * The title offers the opposite action: a locked pager shows action_unlock, and an unlocked or
     * not yet bound pager shows action_lock. A null menu item is skipped, so this can run before
     * the menu exists.
     */
    final void updateLockMenuTitle() {
        String title = null;
        boolean locked = isPagerReady() ? viewPager.isLocked() : false;
        if (locked) {
            title = getString(R.string.action_unlock);
        } else {
            title = getString(R.string.action_lock);
        }

        if (lockMenuItem != null) {
            lockMenuItem.setTitle(title);
        }
    }

    /**
     * True only once onCreate has assigned the pager.
     */
    private boolean isPagerReady() {
        return viewPager != null && viewPager instanceof HackyViewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageUrls=new ArrayList<String>();
        setContentView(R.layout.layout_fullscreen_view_pager_two_finger);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        viewPager.setOnClickListener(new ViewPagerTwoBackClickListener(this));
        /* @formatter:on */
        currentPosition=getIntent().getIntExtra("position", 0);
        imageUrls =getIntent().getStringArrayListExtra("mainImg2");
        System.out.println(imageUrls);
        viewPager.setAdapter(new ViewPagerTwoAdapter(ViewPagerTwoActivity.this,currentPosition,imageUrls));
        // The saved lock state is restored after the adapter is set. With no saved state the pager
        // keeps its default.
        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean("isLocked", false);
            viewPager.setLocked(isLocked);
        }

        // The requested page is selected after the adapter is attached, since the pager can only
        // move to pages its adapter supplies.
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnPageChangeListener(new ViewPagerTwoPageChangeListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pager, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    

    @Override
	protected void onDestroy() {
    	// Releases the photo view before the activity goes away, then drops the references to it
    	// and to the pager.
    	if(photoViewAttacher!=null){// we need to detach this resource from the view 解绑
    		photoViewAttacher.onDetachedFromWindow();
    		photoViewAttacher=null;
    	}
    	
    	if(viewPager!=null){
    		viewPager=null;
    	}
    	
    	System.gc();
		super.onDestroy();
	}

	@Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is about to show, so the title is refreshed
        // from the current lock state every time.
        this.lockMenuItem = menu.findItem(R.id.menu_lockToggle);
        updateLockMenuTitle();
        lockMenuItem.setOnMenuItemClickListener(new ViewPagerTwoMenuItemListener(this));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Nothing is saved before the pager exists, and onCreate then reads the default of
        // unlocked.
        if (isPagerReady()) {
            outState.putBoolean("isLocked", viewPager.isLocked());
        }

        super.onSaveInstanceState(outState);
    }
}

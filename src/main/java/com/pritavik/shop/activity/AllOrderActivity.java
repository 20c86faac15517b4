/*
 * Order list screen with five tabs over a ViewPager of five fragments. onCreate first requires a
 * logged-in user; without one it opens LoginActivity and finishes itself. When a user is logged
 * in, it reads the tab colours, gives each tab a TabClickListener carrying its index 0 to 4, and
 * fills the pager with fragments starting on page 0. AllOrderPageChangeListener is told about page
 * changes, and the cursor tab width is one fifth of the screen width.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.OrderPagerAdapter;
import com.pritavik.shop.cart.AllOrderFragment;
import com.pritavik.shop.cart.EvaluateFragment;
import com.pritavik.shop.cart.ObligationFragment;
import com.pritavik.shop.cart.ReceiveFragment;
import com.pritavik.shop.cart.RetreatFragment;
import com.pritavik.shop.customview.TopTitleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**全部订单*/
public class AllOrderActivity extends FragmentActivity {

    //1滑动条
    View cursorView;
    //当前界面屏幕宽度
    private int screenWidth;
    //标签的宽度
    int tabWidth;
    /**
     * Both colours are read in initResources before initTabs runs, because initTabs paints the
     * first tab with selectedColor.
     */
    int normalColor;
    int selectedColor;

    //2标签指示器
    TextView allTab, pendingPayTab, pendingShipTab, pendingReceiveTab, pendingCommentTab;
    private TopTitleView titleView;
    private List<Fragment> fragments;
    //3公用的ViewPage
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_lists);
        // setContentView has already run, so the layout is inflated even when the user is sent to
        // login. initResources is skipped in that case, so a finishing activity sets up no tabs or
        // pager.
        if (!BaseApplication.getApplication().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        else {
            initResources();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 穿透事件统计接入
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 穿透事件统计接入
        MobclickAgent.onResume(this);
    }

    private void initResources() {
        selectedColor = getResources().getColor(R.color.red);
        normalColor = getResources().getColor(R.color.underline_gray);
        initTabs();
        initViewPager();
    }

    private void initTabs() {
        titleView = (TopTitleView) findViewById(R.id.order_top_title);
        allTab = (TextView) findViewById(R.id.order_allOrders);
        pendingPayTab = (TextView) findViewById(R.id.order_pendingPayOrders);
        pendingShipTab = (TextView) findViewById(R.id.order_pendingShipOrders);
        pendingReceiveTab = (TextView) findViewById(R.id.order_pendingReceiveOrders);
        pendingCommentTab = (TextView) findViewById(R.id.order_pendingCommentOrders);
        titleView.setTitle("全部订单");
        titleView.setLeftButton("", R.drawable.img_back_selector, new AllOrderTitleListener(this), null);
        // Only the first tab starts in selectedColor, which matches setCurrentItem(0) below.
        allTab.setTextColor(selectedColor);
        allTab.setOnClickListener(new TabClickListener(this, 0));
        pendingPayTab.setOnClickListener(new TabClickListener(this, 1));
        pendingShipTab.setOnClickListener(new TabClickListener(this, 2));
        pendingReceiveTab.setOnClickListener(new TabClickListener(this, 3));
        pendingCommentTab.setOnClickListener(new TabClickListener(this, 4));
    }

    private void initViewPager() {
        cursorView = findViewById(R.id.order_tab_cursor);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // This is integer division: a 1080-pixel-wide screen gives 216-pixel tabs, and a
        // 1082-pixel width also gives 216, leaving 2 pixels over.
        tabWidth = screenWidth / 5;

        viewPager = (ViewPager) findViewById(R.id.order_viewPage);
        fragments = new ArrayList<Fragment>();
        // The order of this list fixes the page positions 0 to 4, the same numbers that were
        // passed to the tab click listeners above.
        fragments.add(new AllOrderFragment());
        fragments.add(new ObligationFragment());
        fragments.add(new ReceiveFragment());
        fragments.add(new EvaluateFragment());
        fragments.add(new RetreatFragment());

        viewPager.setAdapter((new OrderPagerAdapter(getSupportFragmentManager(), fragments)));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new AllOrderPageChangeListener(this));
    }
}

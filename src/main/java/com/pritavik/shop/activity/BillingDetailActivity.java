/*
 * Shows a billing-detail screen whose setup is only a titled top bar with a back button, and
 * reports pause and resume to MobclickAgent.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.umeng.analytics.MobclickAgent;

public class BillingDetailActivity extends Activity {
    private void initViews() {
        initTopBar();
    }

    private void initTopBar() {
        TopTitleView topbarComment = (TopTitleView) BillingDetailActivity.this.findViewById(R.id.top_title_view);
        topbarComment.setTitle("账单详情");
        topbarComment.setLeftButton("", R.drawable.btn_back_selector, new BillingDetailTitleListener(this), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since initTopBar looks up top_title_view inside
        // it.
        setContentView(R.layout.activity_billingdetail);
        initViews();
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

/*
 * Shows one after-sales request. initViews finds the goods, reason, status, time, amount, remark
 * and track views, then posts the "id" extra from the launching Intent;
 * AfterSalesTrackDataCallback is given this activity for the reply. Tapping the goods row opens
 * GoodsActivity for that goods once afterTrack has been set. Analytics pause and resume calls
 * follow the activity lifecycle.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ClistView_NoScroll;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.aftertrack.AfterTrack;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**售后跟踪页面*/
public class AfterSalesTrackActivity extends Activity implements View.OnClickListener {
    private LinearLayout goodsLayout;
    ImageView goodsImage;
    TextView goodsNameText;
    TextView goodsPriceText;
    TextView goodsCountText;
    TextView reasonText;
    TextView statusText;
    TextView timeText;
    TextView amountText;
    TextView remarkText;
    TextView trackTitleText;
    ClistView_NoScroll trackList;
    AfterTrack afterTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales_track);
        initViews();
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

    private void initViews() {
        initTitle();
        statusText = (TextView) findViewById(R.id.track_status);
        goodsImage = (ImageView) findViewById(R.id.track_goodsImage);
        goodsNameText = (TextView) findViewById(R.id.track_goodsName);
        goodsPriceText = (TextView) findViewById(R.id.track_goodsPrice);
        goodsCountText = (TextView) findViewById(R.id.track_goodsCount);
        reasonText = (TextView) findViewById(R.id.track_reason);
        timeText = (TextView) findViewById(R.id.track_apply_time);
        amountText = (TextView) findViewById(R.id.track_amount);
        remarkText = (TextView) findViewById(R.id.track_remark);
        trackTitleText = (TextView) findViewById(R.id.track_track_title);
        trackList = (ClistView_NoScroll) findViewById(R.id.track_list);
        goodsLayout = (LinearLayout) findViewById(R.id.track_goodsItem);
        goodsLayout.setOnClickListener(this);
        // The request goes out only after every view field has been assigned, so code that
        // receives this activity for the reply finds those fields non-null.
        loadDetail();
    }

    private void initTitle() {
        TopTitleView top = (TopTitleView) findViewById(R.id.top_title);
        top.setTitle(R.string.intelligentorder_title);
        top.setLeftButtonImage(R.drawable.img_back_selector, new AfterSalesTrackTitleListener(this), null);
    }

    private void loadDetail() {
        // If the Intent has no "id" extra, id is null and null is put into the map.
        String id = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        HttpUtil.sendHttp_post(this, "http://www.shop.example/user/order_return_apply_Details.htm", map, "post", true, getResources().getString(R.string.loading),
                               new AfterSalesTrackDataCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.track_goodsItem:
                // afterTrack stays null until something assigns it, so a tap made before then is
                // ignored instead of calling getGoods on null.
                if (afterTrack == null) {
                    break;
                }
                Intent intentDetail = new Intent(this, GoodsActivity.class);
                // The goods id becomes a String by appending "", so 105 becomes "105", and is
                // passed as the "goodsId" extra.
                intentDetail.putExtra("goodsId", afterTrack.getGoods().getId() + "");
                startActivity(intentDetail);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows shipment tracking for one order. The order id arrives as the "id" intent extra, and
 * requestTrack posts it to the ship-view endpoint behind a loading dialog.
 * CheckLogisticsResultHandler receives the reply. updateCompanyLogo picks a carrier logo by
 * matching the stored track's carrier name against a fixed list of labels. The text views, the
 * non-scrolling list, track and loadingDialog are package-visible, so other classes in this
 * package can reach them. Pause and resume are reported to MobclickAgent.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ClistView_NoScroll;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.aftertrack.AfterTrack;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流信息
 */
public class CheckLogisticsActivity extends Activity {

    private ImageView companyLogo;
    TextView trackingNoText;
    TextView companyText;
    TextView timeText;
    TextView remarkText;
    ClistView_NoScroll trackList;
    /**
     * Created and shown by requestTrack; each request builds a new dialog.
     */
    LoadingDialog loadingDialog;
    /**
     * Must be set before updateCompanyLogo runs, since that method reads its carrier name.
     */
    AfterTrack track;
    /**
     * Read from the intent in initViews and sent as the id parameter.
     */
    private String orderId;

    /**
     * The extra is read before requestTrack, which sends it; if the extra is missing, orderId is
     * null.
     */
    private void initViews() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        initTopBar();
        companyLogo = (ImageView) findViewById(R.id.afterservice_address_user_imageview);
        trackingNoText = (TextView) findViewById(R.id.afterservice_address_tracking_textView);
        companyText = (TextView) findViewById(R.id.afterservice_address_company_textview);
        timeText = (TextView) findViewById(R.id.afterservice_address_time);
        trackList = (ClistView_NoScroll) findViewById(R.id.afterservice_address_list);
        remarkText = (TextView) findViewById(R.id.afterservice_address_tishi);

        requestTrack();
    }

    /**
     * Must run after setContentView, since it finds top_title_view in the inflated layout.
     */
    private void initTopBar() {
        TopTitleView topbarComment = (TopTitleView) CheckLogisticsActivity.this.findViewById(R.id.top_title_view);
        topbarComment.setTitle(R.string.biaoti);
        topbarComment.setLeftButtonImage(R.drawable.btn_back_selector, new CheckLogisticsTitleListener(this), null);
    }

    /**
     * Builds a one-entry parameter map with the order id and shows a submit-loading dialog. It
     * then posts to the ship-view endpoint with CheckLogisticsResultHandler as the callback.
     */
    private void requestTrack() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", orderId);
        loadingDialog = new LoadingDialog(CheckLogisticsActivity.this, getResources().getString(R.string.loading_submit));
        loadingDialog.show();
        HttpUtil.sendHttp_post(CheckLogisticsActivity.this, "http://www.shop.example/user/ship_view.htm", params, "post", false, "", new CheckLogisticsResultHandler(this));
    }

    /**
     * Tests the carrier name against each label in turn with contains and uses the first match, so
     * branch order decides which logo wins when a name holds two labels. A name that includes a
     * label with extra words around it still matches. A name that matches no label leaves the
     * current image unchanged.
     */
    final void updateCompanyLogo() {
        if (track.getEcName().contains("顺丰速递")) {
            companyLogo.setImageResource(R.drawable.img_shunfeng);
        } else if (track.getEcName().contains("申通")) {
            companyLogo.setImageResource(R.drawable.img_shentong);
        } else if (track.getEcName().contains("天天快递")) {
            companyLogo.setImageResource(R.drawable.img_tiantian);
        } else if (track.getEcName().contains("包裹/平邮/挂号信")) {
            companyLogo.setImageResource(R.drawable.img_youzhengguoji);
        } else if (track.getEcName().contains("邦送物流")) {
            companyLogo.setImageResource(R.drawable.img_bangxuan);
        } else if (track.getEcName().contains("希伊艾斯（CCES")) {
            companyLogo.setImageResource(R.drawable.img_cces);
        } else if (track.getEcName().contains("中国东方（COE）")) {
            companyLogo.setImageResource(R.drawable.img_dongfang);
        } else if (track.getEcName().contains("城市100")) {
            companyLogo.setImageResource(R.drawable.img_tonghe);
        } else if (track.getEcName().contains("传喜物流")) {
            companyLogo.setImageResource(R.drawable.img_chuanxi);
        } else if (track.getEcName().contains("大田物流")) {
            companyLogo.setImageResource(R.drawable.img_datian);
        } else if (track.getEcName().contains("德邦物流")) {
            companyLogo.setImageResource(R.drawable.img_debang);
        } else if (track.getEcName().contains("D速快递")) {
            companyLogo.setImageResource(R.drawable.img_dsu);
        } else if (track.getEcName().contains("递四方")) {
            // This label is plain Latin letters, so any name containing that uppercase sequence
            // matches; the test is case-sensitive.
            companyLogo.setImageResource(R.drawable.img_disifang);
        } else if (track.getEcName().contains("EMS")) {
            companyLogo.setImageResource(R.drawable.img_ems);
        } else if (track.getEcName().contains("飞康达物流")) {
            companyLogo.setImageResource(R.drawable.img_feikangda);
        } else if (track.getEcName().contains("飞快达")) {
            companyLogo.setImageResource(R.drawable.img_feikuai);
        } else if (track.getEcName().contains("凡客如风达")) {
            companyLogo.setImageResource(R.drawable.img_fankerufengda);
        } else if (track.getEcName().contains("风行天下")) {
            companyLogo.setImageResource(R.drawable.img_fengxingtianxia);
        } else if (track.getEcName().contains("飞豹快递")) {
            companyLogo.setImageResource(R.drawable.img_feibao);
        } else if (track.getEcName().contains("港中能达")) {
            companyLogo.setImageResource(R.drawable.img_gangzhongnengda);
        } else if (track.getEcName().contains("国通快递")) {
            companyLogo.setImageResource(R.drawable.img_guotong);
        } else if (track.getEcName().contains("广东邮政")) {
            companyLogo.setImageResource(R.drawable.img_guangdongyouzheng);
        } else if (track.getEcName().contains("共速达")) {
            companyLogo.setImageResource(R.drawable.img_gongsuda);
        } else if (track.getEcName().contains("汇通快运")) {
            companyLogo.setImageResource(R.drawable.img_huitong);
        } else if (track.getEcName().contains("汇强快递")) {
            companyLogo.setImageResource(R.drawable.img_huiqiang);
        } else if (track.getEcName().contains("华宇物流")) {
            companyLogo.setImageResource(R.drawable.img_huayu);
        } else if (track.getEcName().contains("中通快递")) {
            companyLogo.setImageResource(R.drawable.img_zhongtong);
        } else if (track.getEcName().contains("圆通速递")) {
            companyLogo.setImageResource(R.drawable.img_yuantong);
        } else if (track.getEcName().contains("韵达快运")) {
            companyLogo.setImageResource(R.drawable.img_yunda);
        } else if (track.getEcName().contains("全峰快递")) {
            companyLogo.setImageResource(R.drawable.img_quanfeng);
        }
    }

    /**
     * initViews needs the inflated layout, so setContentView comes first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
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

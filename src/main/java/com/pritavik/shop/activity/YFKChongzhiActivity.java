/*
 * Shows the balance passed in the starting intent, takes a recharge entry and posts it to the
 * server. The balance endpoint is also posted to on every resume. The submit button's listener and
 * the request's result handler are separate classes that are handed this activity.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class YFKChongzhiActivity extends Activity {
    TextView amountText;
    EditText amountInput;
    EditText remittanceInput;
    private Button submitButton;
    protected String amount;
    protected String remittanceInfo;
    String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_yfk_chongzhi);
        // The balance arrives as a string extra. initViews shows it unchanged with a currency sign
        // in front, so it must be read before initViews runs.
        balance = getIntent().getStringExtra("y");
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        submitButton.setOnClickListener(new RechargeClickListener(this));
    }

    private void initViews() {
        initTitle();
        amountText = (TextView) findViewById(R.id.recharge_amount_text);
        amountText.setText("￥" + balance);
        amountInput = (EditText) findViewById(R.id.recharge_amount_input);
        remittanceInput = (EditText) findViewById(R.id.recharge_remittance);
        submitButton = (Button) findViewById(R.id.recharge_submit);

    }

    private void initTitle() {
        TopTitleView title = (TopTitleView) findViewById(R.id.title_bar);
        title.setTitle("预存款充值");
        title.setLeftButton("", R.drawable.ic_back, new RechargeBackListener(this),
                null);
    }

    /**
     * Sends whatever amount and remittanceInfo hold at the moment of the call. Nothing in this
     * class assigns them, so they must be filled in before this runs, or null values go into the
     * request map.
     */
    final void submitRecharge() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pd_amount", amount);
        map.put("pd_remittance_info", remittanceInfo);
        HttpUtil.sendHttp_post(this, "https://www.shop.example/user/iphone_predeposit_save.htm",
                map, "post", true, "",
                new RechargeResultHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the balance
        // request repeats each time the screen comes back to the front.
        loadBalance();
        MobclickAgent.onResume(this);
    }

    private void loadBalance() {
        HttpUtil.sendHttp_post(this, "https://www.shop.example/user/iphome_index.htm", null,
                "post", true, "",
                new RechargeBalanceCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}

/*
 * Withdrawal screen: shows the balance passed in the starting intent and collects the amount,
 * payee name, account, bank address, pay password and note. It checks the amount against the
 * balance and then posts the withdrawal. validateAmount copies every input into fields and sets
 * amountValid. submitWithdraw builds the request from those fields and sends it only while
 * amountValid is true, so the two must run in that order. The click, spinner and callback objects
 * are separate classes that are handed this activity.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class YFKTixianActivity extends Activity {
    TextView balanceText;
    String balance;
    private Spinner bankSpinner;
    private EditText amountInput;
    TextView nameLabel;
    private EditText nameInput;
    TextView accountLabel;
    EditText accountInput;
    LinearLayout bankAddressLayout;
    private EditText bankAddressInput;
    EditText passwordInput;
    EditText infoInput;
    private Button withdrawButton;
    private LinearLayout errorLayout;
    private TextView errorText;

    private String amount;
    private String userName;
    private String account;
    private String bankAddress;
    private String payPassword;
    private String info;
    /**
     * Sent as cash_payment and starts as bankCard. It is package-visible, so code outside this
     * class can replace it; nothing here changes it.
     */
    String paymentType = "bankCard";
    /**
     * Starts true, so a submitWithdraw call before any validateAmount would send the request with
     * every field except paymentType still null.
     */
    private boolean amountValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_yfk_tixian);
        balance = getIntent().getStringExtra("y");
        initViews();
        bindListeners();
    }

    private void initViews() {
        initTitle();
        balanceText = (TextView) findViewById(R.id.recharge_amount_text);
        balanceText.setText("￥" + balance);
        bankSpinner = (Spinner) findViewById(R.id.tixian_bank_spinner);
        amountInput = (EditText) findViewById(R.id.exchange_amount_input);
        nameLabel = (TextView) findViewById(R.id.tixian_name_label);
        nameInput = (EditText) findViewById(R.id.tixian_name);
        accountLabel = (TextView) findViewById(R.id.tixian_account_label);
        accountInput = (EditText) findViewById(R.id.tixian_account);
        bankAddressInput = (EditText) findViewById(R.id.tixian_bank_address);
        bankAddressLayout = (LinearLayout) findViewById(R.id.tixian_bank_address_layout);
        passwordInput = (EditText) findViewById(R.id.tixian_pay_pwd);
        infoInput = (EditText) findViewById(R.id.tixian_info);
        withdrawButton = (Button) findViewById(R.id.tixian_submit);
        errorLayout = (LinearLayout) findViewById(R.id.create_group_error_layout);
        errorText = (TextView) findViewById(R.id.exchange_amount_error_text);
    }

    /**
     * Making the view focusable, including in touch mode, before asking for focus lets
     * requestFocusFromTouch succeed while the device is in touch mode, so the cursor lands on the
     * rejected field.
     */
    private void focusView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    private void initTitle() {
        TopTitleView title = (TopTitleView) findViewById(R.id.title_bar);
        title.setTitle("预存款提现");
        title.setLeftButton("", R.drawable.ic_back, new TixianTitleBarListener(
                this), null);
    }

    private void bindListeners() {
        withdrawButton.setOnClickListener(new TixianSubmitClickListener(
                this));
        bankSpinner.setOnItemSelectedListener(new TixianTypeSelectedListener(this));
    }

    final void loadBalance() {
        HttpUtil.sendHttp_post(this, "https://www.shop.example/user/iphome_index.htm", null,
                "post", true, "",
                new TixianBalanceCallback(this));
    }

    /**
     * Only the amount is checked; the other inputs are copied as typed, empty or not. The error
     * layout is shown on failure but not hidden on success here; submitWithdraw hides it.
     */
    final void validateAmount() {

        amount = amountInput.getText().toString();
        userName = nameInput.getText().toString();
        account = accountInput.getText().toString();
        bankAddress = bankAddressInput.getText().toString();
        payPassword = passwordInput.getText().toString();
        info = infoInput.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("金额不能为空");
            focusView(amountInput);
            amountValid = false;
        } else {
            // Compares as doubles. An amount of 150 against a balance of 100 gives 150 > 100, so
            // the shortage message shows and amountValid becomes false, while an amount of 100
            // passes. balance must parse as a number here, or Double.parseDouble throws.
            if (ConstantBean.parseDouble(amount, 0) > Double.parseDouble(balance)) {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText("余额不足，请重新输入");
                focusView(amountInput);
                amountValid = false;
            } else {
                amountValid = true;
            }
        }
    }

    final void submitWithdraw() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cash_payment", paymentType);
        params.put("cash_amount", amount);
        params.put("cash_userName", userName);
        params.put("cash_account", account);
        params.put("bankCard_address", bankAddress);
        params.put("payment_password", payPassword);
        params.put("cash_info", info);
        // When the last validation failed, nothing is sent and the error stays visible. Otherwise
        // the error is hidden and a progress dialog is shown before the request; this class never
        // closes that dialog itself.
        if (amountValid) {
            errorLayout.setVisibility(View.GONE);
            DialogUtil.showDialog(this, "提现中...");
            HttpUtil.sendHttp_post(this, "https://www.shop.example/user/buyer_cash_save.htm",
                    params, "post", false, "",
                    new TixianResultCallback(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance on every resume, including the first one after onCreate.
        loadBalance();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}

/*
 * Builds the phone top-up screen. onCreate installs StrictMode policies and binds six denomination
 * check boxes, the amount and payment text, the mobile number field and the submit button. It then
 * attaches the title bar, submit, text-change and per-denomination listeners, each built around
 * this activity. submitRecharge posts the chosen amount and phone number to the payment endpoint
 * and hands the price and denomination to RechargeCheckStandCallback. getRemoteInfo posts a mobile
 * number to a web service and only logs the reply, both raw and with tags stripped.
 */
package com.pritavik.shop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TitleBar;
import com.pritavik.shop.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class PrepaidrechargeActivity extends Activity {
	CheckBox denomination1Box;
	CheckBox denomination2Box;
	CheckBox denomination3Box;
	CheckBox denomination4Box;
	CheckBox denomination5Box;
	CheckBox denomination6Box;
	
	TextView amountView;
	TextView payInfoView;
	
	EditText mobileInput;
	private Button rechargeButton;
	/**
	 * Created during construction, before onCreate, so it holds this activity from the start;
	 * initTitleBar registers it on the mobile field.
	 */
	private TextWatcher mobileWatcher = new RechargePhoneTextWatcher(PrepaidrechargeActivity.this);
	String selectedAmount;
	
	
	
	/**
	 * Removes everything from an opening to a closing angle bracket and trims the rest; null
	 * yields an empty string. Example: "<b>Hi</b> " becomes "Hi".
	 */
	private String stripHtml(String content) {  
		if(content==null){
			return"";
		}
	    // 去掉其它的<>之间的东西  
	    content = content.replaceAll("</?[^>]+>", "").trim();  
	    return content;  
	 } 
	
	private void initViews(){
		mobileInput = (EditText) findViewById(R.id.recharge_mobile);
		amountView = (TextView) findViewById(R.id.checkstand_account);
		payInfoView = (TextView) findViewById(R.id.recharge_pay_info);
		rechargeButton = (Button) findViewById(R.id.recharge_submit);
		// Boxes one to six map, in order, to the ids ending in 30, 49, 99, 199, 299 and 500.
		denomination1Box = (CheckBox) findViewById(R.id.recharge_denomination_30);
		denomination2Box = (CheckBox) findViewById(R.id.recharge_denomination_49);
		denomination3Box = (CheckBox) findViewById(R.id.recharge_denomination_99);
		denomination4Box = (CheckBox) findViewById(R.id.recharge_denomination_199);
		denomination5Box = (CheckBox) findViewById(R.id.recharge_denomination_299);
		denomination6Box = (CheckBox) findViewById(R.id.recharge_denomination_500);
		
	}
	
	final void submitRecharge(String mobileNo, String denomination, String price){
		Map<String, String> params = new HashMap<String, String>();
		// The "amount" parameter carries the denomination; price is not sent in the request but
		// goes to the callback along with the denomination.
		params.put("amount", denomination);
		params.put("pre_mobile", mobileNo);
		HttpUtil.sendHttp_post(this, "http://www.shop.example/pay_mobileApp.htm", params, "post", true, "正在加载，请稍后...", new RechargeCheckStandCallback(this, price, denomination));
	}
	
	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.recharge_title_bar);
		//设置标题栏背景
		titleBar.setRelativeLayoutBackgroundResource(R.color.top_title);
		titleBar.setText(R.drawable.maicon,"话费充值",0);
		// 判断层值初始状态
		if (denomination1Box.isChecked()) {
			denomination1Box.setClickable(false);
		} else {
			denomination1Box.setClickable(true);
		}
		
		// These calls dereference fields set in initViews, so initViews must run first, as
		// onCreate arranges.
		titleBar.setClickListener(new RechargeTitleBarListener(this));
		rechargeButton.setOnClickListener(new RechargeSubmitClickListener(this));
		mobileInput.addTextChangedListener(mobileWatcher);
	}
	
	
	//面值选择listener
	private void initCheckListeners(){
		denomination1Box.setOnCheckedChangeListener(new RechargeOption30CheckListener(this));
		denomination2Box.setOnCheckedChangeListener(new RechargeOption49CheckListener(this));
		denomination3Box.setOnCheckedChangeListener(new RechargeOption99CheckListener(this));
		denomination4Box.setOnCheckedChangeListener(new RechargeOption199CheckListener(this));
		denomination5Box.setOnCheckedChangeListener(new RechargeOption299CheckListener(this));
		denomination6Box.setOnCheckedChangeListener(new RechargeOption500CheckListener(this));		
	}


	public void getRemoteInfo(String mobileNo){
		String  result ="";
		HttpClient httpClient = new DefaultHttpClient();  
        HttpPost request = new HttpPost("http://webservice.webxml.com.cn/WebServices/MobileCodeWS.asmx/getMobileCodeInfo");  
        List<NameValuePair> params = new ArrayList<NameValuePair>();  
        params.add(new BasicNameValuePair("mobileCode", mobileNo));  
        // Form-encoded as UTF-8 with an empty userId.
        params.add(new BasicNameValuePair("userId", ""));  
        try {
        	request.setEntity(new UrlEncodedFormEntity(params,"UTF-8"));  
            HttpResponse httpResponse = httpClient.execute(request);  
            // Only a 200 status reads and logs the body, and other statuses log nothing. Any
            // exception is printed by printStackTrace. The method returns nothing either way.
            if(httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK){  
                result = EntityUtils.toString(httpResponse.getEntity());  
                Log.d("shoplog", "result++"+result);
                Log.d("shoplog", "ilterHtml(result)++"+stripHtml(result));
            }  
            
		} catch (Exception e) {
			 e.printStackTrace();
		}
        
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prepaidrecharge);
		// Disk reads, disk writes and network access on this thread are only logged under this
		// thread policy, not made fatal.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
		StrictMode.setThreadPolicy(policy);

		// The VM policy, by contrast, ends the process after logging when a SQLite object or a
		// closeable is leaked without being closed.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().penaltyDeath();
		StrictMode.setVmPolicy(builder.build());
		// initViews must come before initTitleBar and initCheckListeners, since both use the views
		// it looks up.
		initViews();
		initTitleBar();
		initCheckListeners();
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

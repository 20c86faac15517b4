/*
 * Collects free-text feedback from a logged-in user and posts it to the server. onCreate sends a
 * user who is not logged in to LoginActivity and finishes, so views are only set up for logged-in
 * users. FeedBackTextWatcher receives this activity and can use counterText and maxLength. submit
 * rejects empty text and otherwise posts it with a progress message, handing the result to
 * FeedBackSubmitHandler.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends Activity implements OnClickListener {
	/**
	 * Package-private, with counterText and maxLength, so FeedBackTextWatcher can reach them
	 * through the activity it holds.
	 */
	EditText feedbackEdit;
	TextView counterText;
	private Button submitButton;
	
	/**
	 * Starts as the counter's text; with 140 and no input the counter reads "140".
	 */
	int maxLength = 140;
	
	private void initViews(){
		initTitle();
		
		feedbackEdit = (EditText) findViewById(R.id.edit_feedback);
		counterText = (TextView) findViewById(R.id.text_counter);
		submitButton = (Button) findViewById(R.id.btn_submit_feedback);
		submitButton.setOnClickListener(this);
		
		counterText.setText(maxLength + "");
		
		feedbackEdit.addTextChangedListener(new FeedBackTextWatcher(this));
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle(R.string.feedback);
		topTitleView.setLeftButton("", R.drawable.back, new FeedBackBackListener(this), null);
	}
	
	private void submit(){
		// The text is not trimmed, so input made only of spaces passes the empty check and is sent
		// as is.
		String information = feedbackEdit.getText().toString();
		
		if(TextUtils.isEmpty(information)){
			DialogUtil.show(FeedBackActivity.this, R.string.feedback_empty);
		}
		else{
			String url = "http://shop.example/mobile/user/mobile_Opinion_save.htm";
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("information", information);
			
			HttpUtil.sendHttp_post(FeedBackActivity.this, url, params, "post", true, this.getResources().getString(R.string.submitting_feedback), new FeedBackSubmitHandler(this));
		}
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.btn_submit_feedback: submit();  break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		
		// The login check comes after setContentView but before initViews, so a finishing activity
		// never binds listeners or registers the watcher.
		if(!BaseApplication.getApplication().isLogin()){
			Intent intent = new Intent(FeedBackActivity.this, LoginActivity.class);
			startActivity(intent);
			finish();
		}
		else{
			initViews();
		}
	}
	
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

/*
 * Lets a buyer rate and comment on a purchased item, or shows an earlier rating read-only.
 * initViews binds the views and listeners, then reads the order id, item photo, name, spec, count
 * and an isEvaluate flag from the launching intent; when the flag is set it also reads the three
 * scores and the comment. bindData fills the item card and picks between the form and the
 * read-only view. A submit tap runs submitEvaluate, which checks the three ratings and the text in
 * turn and posts them with a loading dialog, and EvaluateSubmitCallback handles the reply.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class PublicEvaluateActivity extends Activity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener{
	
	private TopTitleView topTitleView;
	
	private RelativeLayout formLayout;
	private LinearLayout viewedLayout;
	private RelativeLayout submitLayout;

	private TextView infoText;
	private ImageView photoView;
	private TextView nameView;
	private TextView specView;
	private TextView countView;

	private RatingBar descriptionRating; // 描述相符
	private RatingBar shipRating;	// 发货速度
	private RatingBar serviceRating;	// 服务态度

	TextView commentHint;
	private Button submitButton;
	EditText contentInput;
	
	private String orderId;
	private String photoUrl;
	private String goodsName;
	private String specInfo;
	private String countText;
	private String imageUrl;
	/**
	 * True when the screen only displays an existing evaluation; it blocks submission in onClick
	 * and rating changes in onRatingChanged.
	 */
	private boolean isEvaluated;
	
	/**
	 * Filled from the intent only when isEvaluated is true; otherwise the scores keep the default
	 * 0 and evaluateInfo stays null.
	 */
	private float descriptionScore;
	private float serviceScore;
	private float shipScore;
	private String evaluateInfo;
	
	
	LoadingDialog progressDialog;
	
	int maxLength = 500;
	
	private void initViews(){
		initTitleBar();
		formLayout = (RelativeLayout) findViewById(R.id.evaluate_form_layout);
		viewedLayout = (LinearLayout) findViewById(R.id.evaluated_layout);
		submitLayout = (RelativeLayout) findViewById(R.id.evaluate_submit_layout);

		infoText = (TextView) findViewById(R.id.evaluated_info);
		photoView = (ImageView) findViewById(R.id.evaluate_goods_photo);
		nameView = (TextView) findViewById(R.id.evaluate_goods_name);
		specView = (TextView) findViewById(R.id.evaluate_goods_spec_info);
		countView = (TextView) findViewById(R.id.evaluate_goods_count);
		descriptionRating = (RatingBar) findViewById(R.id.evaluate_description_rateBar);
		shipRating = (RatingBar) findViewById(R.id.evaluate_ship_rateBar);
		serviceRating = (RatingBar) findViewById(R.id.evaluate_service_rateBar);
		commentHint = (TextView) findViewById(R.id.comment_hint);	
		submitButton = (Button) findViewById(R.id.evaluate_submit);
		contentInput = (EditText) findViewById(R.id.evaluate_content);

		submitButton.setOnClickListener(this);
		
		contentInput.addTextChangedListener(new EvaluateTextWatcher(this));
		
		descriptionRating.setOnRatingBarChangeListener(this);
		shipRating.setOnRatingBarChangeListener(this);
		serviceRating.setOnRatingBarChangeListener(this);		
		
		Intent intent = getIntent();
		orderId = intent.getStringExtra("id");
		photoUrl = intent.getStringExtra("photo");
		goodsName = intent.getStringExtra("name");
		specInfo = intent.getStringExtra("spec_info");
		countText = intent.getStringExtra("count");
		isEvaluated = intent.getBooleanExtra("isEvaluate", false);
		// Derived from the raw photo extra through ImageUrlUtil; bindData skips loading the image
		// when the result is null.
		imageUrl = ImageUrlUtil.getUrl(photoUrl);
		
		if(isEvaluated){
			// A missing score extra falls back to 0.
			descriptionScore = intent.getFloatExtra("description", 0);
			evaluateInfo = intent.getStringExtra("info");
			serviceScore = intent.getFloatExtra("service", 0);
			shipScore = intent.getFloatExtra("ship", 0);
		}
		
		// Must run last, after all the extras above are stored, since it reads them.
		bindData();
	}
	
	private void initTitleBar(){
		topTitleView = (TopTitleView) findViewById(R.id.top_title_view);
		topTitleView.setLeftButton("", R.drawable.maicon, new PublicEvaluateLeftClickListener(PublicEvaluateActivity.this), null);
	}
	
	private void bindData(){
		// The URL is compared with the view's tag, so an image view already tagged with this URL
		// is not handed to the loader again.
		if(imageUrl !=null && !imageUrl.equals(photoView.getTag())){
			ImageLoader2.getInstance().showImage(imageUrl, photoView, true);
		}
		nameView.setText(goodsName);
		specView.setText(specInfo);
		countView.setText("x"+countText);
		// The compose title is set first and is replaced below when an earlier evaluation is being
		// viewed.
		topTitleView.setTitle("发表评价");
		if(isEvaluated){
			topTitleView.setTitle("查看评价");
			formLayout.setVisibility(View.GONE);
			submitLayout.setVisibility(View.GONE);
			viewedLayout.setVisibility(View.VISIBLE);
			descriptionRating.setRating(descriptionScore);
			shipRating.setRating(shipScore);
			serviceRating.setRating(serviceScore);
			infoText.setText(evaluateInfo);
			// Indicator mode stops the bars from taking user input, so the stored scores cannot be
			// changed on screen.
			descriptionRating.setIsIndicator(true);
			shipRating.setIsIndicator(true);
			serviceRating.setIsIndicator(true);
		}
	}
	
	private void submitEvaluate(){
		// A local that hides the field of the same name; it holds the text typed now, not the
		// stored comment.
		String evaluateInfo = contentInput.getText().toString();
		// The checks run in this order and only the first failure is reported. Example: a
		// description rating of 4 with ship speed left at 0 shows the ship prompt and sends
		// nothing.
		if(descriptionRating.getRating()<=0){
			DialogUtil.show(this, R.string.evaluate_description_null);
		} else if(shipRating.getRating()<=0){
			DialogUtil.show(this, R.string.evaluate_ship_null);
		} else if(serviceRating.getRating()<=0){
			DialogUtil.show(this, R.string.evaluate_service_null);
		} else if(TextUtils.isEmpty(evaluateInfo)){
			DialogUtil.show(this, R.string.evaluate_content_hint);
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("id", orderId);
			// Ratings are sent as float strings, so 4 stars goes out as "4.0".
			params.put("description_evaluate", descriptionRating.getRating()+"");
			params.put("service_evaluate", serviceRating.getRating()+"");
			params.put("ship_evaluate", shipRating.getRating()+"");
			params.put("evaluate_info", evaluateInfo);
			
			progressDialog = new LoadingDialog(this, getResources().getString(R.string.evaluate_load));
			progressDialog.show();
	
			HttpUtil.sendHttp_post(this, "http://www.shop.example/user/order_evaluate_save.htm", params, "post", false, "", new EvaluateSubmitCallback(this));			
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.evaluate_submit:
				// Taps on an already-evaluated screen are ignored; bindData also hides
				// submitLayout for such screens.
				if(!isEvaluated){
					submitEvaluate();
				}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.public_evaluate);
		initViews();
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

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		// Returns at once in read-only mode; otherwise the rating reported for the changed bar is
		// written back to that bar.
		if(isEvaluated) return;
		
		if(ratingBar == descriptionRating){
			descriptionRating.setRating(rating);
		} 
		if(ratingBar == shipRating){
			shipRating.setRating(rating);
		}
		if(ratingBar == serviceRating){
			serviceRating.setRating(rating);
		}
	}

}

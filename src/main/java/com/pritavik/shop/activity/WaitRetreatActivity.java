/*
 * Shows the user's refund list, fetched page by page from the server into a pull-to-refresh list.
 * onCreate sends a user who is not logged in to LoginActivity and closes; otherwise initViews
 * registers this activity with CallbackRegistry as the LoadingListener, requests page 0 and sizes
 * the empty-state views from ConstantBean.REDIO_SCREEN. getRetreatData posts the page number to
 * the refund query and hands the reply to a WaitRetreatResultHandler, which is given this activity
 * and that page number. The list is loaded again through OnLoading callbacks and when the
 * logistics-choosing screen returns successfully.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.RetreatAdapter;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.LoadingListener;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.retreat.RetreatGoods;
import com.pritavik.shop.model.retreat.RetreatItem;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 退款列表 
 * 
 */
public class WaitRetreatActivity extends Activity implements OnClickListener, LoadingListener {

	/**
	 * Empty-state button; clicking it goes back to MainActivity.
	 */
	private Button backToMainButton = null;

	List<RetreatItem> retreatItems;
	//退款商品
	RetreatGoods retreatGoods;
	RetreatAdapter retreatAdapter = null;
	LoadingDialog loadingDialog;
	RelativeLayout contentLayout;

	//已加载页数
	int loadedPageSize = 0;
	//当前页数
	private int currentPage = 0;
	private ImageView emptyIcon;
	private TextView emptyText;
	PullToRefreshListView listView;
	/**
	 * Reset to 0 on every page-0 load, together with the item list.
	 */
	int totalPages = 0;
	int totalCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_waitwaitretreat);
		if (BaseApplication.getApplication().isLogin() == false) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else {
			initViews();
		}
	}

	private void initViews() {
		initTitleBar();
		contentLayout = (RelativeLayout) findViewById(R.id.retreatContentLayout);
		backToMainButton = (Button) findViewById(R.id.retreatBackToMainButton);
		// The click handler matches on R.id.retreatBackToMainButton, so this listener only reacts
		// to that id.
		backToMainButton.setOnClickListener(this);
		emptyIcon = (ImageView) findViewById(R.id.empty_icon);
		emptyText = (TextView) findViewById(R.id.empty_textView);
		listView = (PullToRefreshListView) findViewById(R.id.retreatListView);
		// Mode.BOTH enables pull-down and pull-up; what each gesture loads is decided by
		// WaitRetreatRefreshListener.
		listView.setMode(Mode.BOTH);
		// Must exist before getRetreatData, because a page-0 call clears it; listView is found
		// first for the same reason, since the request method sets its refresh listener.
		retreatItems = new ArrayList<RetreatItem>();
		// Registering comes before the first request, so OnLoading calls made through
		// CallbackRegistry from then on reach this activity.
		CallbackRegistry.setOnLoadingResult(this);
		getRetreatData(currentPage);
		// Sizes are design values times REDIO_SCREEN, truncated by the int cast; at a ratio of
		// 0.8, the 250 px icon becomes 200 px.
		int fontMargin = (int) (20 * ConstantBean.REDIO_SCREEN);
		int fontSize = (int) (25 * ConstantBean.REDIO_SCREEN);
		int width = (int) (250 * ConstantBean.REDIO_SCREEN);
		int height = (int) (250 * ConstantBean.REDIO_SCREEN);
		int topMargin = (int) (100 * ConstantBean.REDIO_SCREEN);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				width, height);
		layoutParams.topMargin = topMargin;
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyIcon.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams2.addRule(RelativeLayout.BELOW, R.id.empty_icon);
		layoutParams2.topMargin = fontMargin;
		emptyText.setLayoutParams(layoutParams2);
		// Pixel units keep the scaled font size from being scaled again by density.
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

		int btnWidth = (int) (230 * ConstantBean.REDIO_SCREEN);
		int btnHeight = (int) (60 * ConstantBean.REDIO_SCREEN);
		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
				btnWidth, btnHeight);
		layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams3.addRule(RelativeLayout.BELOW, R.id.empty_textView);
		layoutParams3.topMargin = fontMargin;
		backToMainButton.setLayoutParams(layoutParams3);
		// The icon, the text below it and the button below the text form one centered column.
		backToMainButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
	}

	private void initTitleBar() {
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title_view);
		topTitleView.setTitle(R.string.waiting_retreat);
		topTitleView.setLeftButtonImage(R.drawable.icon_back,
				new WaitRetreatBackListener(this), null);
		// The right title button shows the service-description string and its clicks go to
		// WaitRetreatHelpListener.
		topTitleView.setRightButtonText(
				getResources().getString(R.string.retreatServiceDesc),
				new WaitRetreatHelpListener(this), null, null, null);
	}

	@Override
	public void OnLoading(int positon) {
		// The position argument is ignored; the request uses the currentPage field instead.
		getRetreatData(currentPage);
	}

	//获取退款列表
	public void getRetreatData(int currentPage) {
		//POST
		Map<String, String> requestKeyMap = new HashMap<String, String>();
		// Every request sends type 1 along with the page number.
		requestKeyMap.put("type", String.valueOf(1));
		//分页
		requestKeyMap.put("currentPage",
				String.valueOf(currentPage));
		// A page-0 call is a fresh load: it clears retreatItems, resets totalPages and shows a new
		// loading dialog, while loadedPageSize is left as it is.
		if (currentPage == 0) {
			retreatItems.clear();
			totalPages = 0;
			loadingDialog = new LoadingDialog(this, getResources()
					.getString(R.string.loading));
			loadingDialog.show();
		}
		HttpUtil.sendHttp_post(WaitRetreatActivity.this,
				"http://www.mall.example/user/user_refundQuery.htm", requestKeyMap, "post", false,
				"", new WaitRetreatResultHandler(this, currentPage));
		// Set again on every request, so only the latest WaitRetreatRefreshListener is attached.
		listView.setOnRefreshListener(new WaitRetreatRefreshListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return for the CHOSE_LOGISTICS request reloads, and it restarts from
		// page 0 so the old items are cleared first; other results leave the list unchanged.
		if (requestCode == ConstantBean.CHOSE_LOGISTICS
				&& resultCode == Activity.RESULT_OK) {
			//重新加载数据
			getRetreatData(0);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Before finishing, MainActivity is started and BaseApplication's tag is set to 0 and its
		// type to 1.
		case R.id.retreatBackToMainButton:
			IntentUtil.startActivity(WaitRetreatActivity.this,
					MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			WaitRetreatActivity.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng analytics pairs onPause with onResume to time each screen session.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}

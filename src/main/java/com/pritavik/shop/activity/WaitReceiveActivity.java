/*
 * Shows the signed-in user's orders that are waiting to be received, fetched page by page from the
 * server into a pull-to-refresh list. onCreate sends a user who is not logged in to LoginActivity
 * and closes; otherwise initViews builds the title bar, wires the list for pulling in both
 * directions, requests page 0 and then sizes the empty-state icon, text and button from
 * ConstantBean.REDIO_SCREEN. getData posts the page number with fixed filters and hands the reply
 * to a WaitReceiveResultHandler, which is given this activity and that page number. A page-0
 * request resets the collected shop list and count and shows a loading dialog, while later pages
 * keep what is already loaded.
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
import com.pritavik.shop.adapter.WaitReceiveAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveManage;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveShopInfo;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 待收货
 * 
 */
public class WaitReceiveActivity extends Activity implements OnClickListener {

	/**
	 * Button in the empty state; clicking it goes back to MainActivity.
	 */
	private Button backToMainButton = null;
	//分页
	private int currentPage = 0;
	//商店信息
	List<ReceiveShopInfo> shopInfoList;
	//当前已加载条数
	int loadedCount = 0;
	WaitReceiveAdapter receiveAdapter;
	LoadingDialog loadingDialog;
	ReceiveManage receiveManage;
	int pageSize;
	RelativeLayout contentLayout;
	PullToRefreshListView listView;
	private ImageView emptyIcon;
	private TextView emptyText;
	int lastPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_waitwaitreceive);
		// initViews runs only in the else branch, so a user with no login never triggers a
		// request; finish() alone would not stop the rest of onCreate.
		if (BaseApplication.getApplication().isLogin() == false) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else {
			initViews();
		}
	}

	private void initViews() {
		initTitleBar();
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
		backToMainButton = (Button) findViewById(R.id.backToMainButton);
		//创建无订单状态文本
		emptyIcon = (ImageView) findViewById(R.id.empty_icon);
		emptyText = (TextView) findViewById(R.id.empty_textView);
		backToMainButton.setOnClickListener(this);
		// Mode.BOTH enables both pull-down and pull-up gestures; what each one loads is left to
		// WaitReceiveRefreshListener.
		listView.setMode(Mode.BOTH);
		// Must be created before getData, because a page-0 call clears this list; listView must
		// also be found first, since getData sets its refresh listener.
		shopInfoList = new ArrayList<ReceiveShopInfo>();
		getData(currentPage);
		// Design sizes are scaled by REDIO_SCREEN and truncated by the int cast; with a ratio of
		// 1.5, fontSize is 25 * 1.5 = 37.5, giving 37 px.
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
		// The text sits below the icon and the button below the text, so the three form a centered
		// column under the icon's scaled top margin.
		layoutParams2.addRule(RelativeLayout.BELOW, R.id.empty_icon);
		layoutParams2.topMargin = fontMargin;
		emptyText.setLayoutParams(layoutParams2);
		// COMPLEX_UNIT_PX keeps the already-scaled value as raw pixels instead of scaling it again
		// by screen density.
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

		int btnWidth = (int) (230 * ConstantBean.REDIO_SCREEN);
		int btnHeight = (int) (60 * ConstantBean.REDIO_SCREEN);
		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
				btnWidth, btnHeight);
		layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams3.addRule(RelativeLayout.BELOW, R.id.empty_textView);
		layoutParams3.topMargin = fontMargin;
		backToMainButton.setLayoutParams(layoutParams3);
		backToMainButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
	}

	private void initTitleBar() {
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title_view);
		topTitleView.setTitle("待收货");
		topTitleView.setLeftButton("", R.drawable.icon_back,
				new WaitReceiveBackListener(this), null);

	}

	//根据当前页获取数据
	public void getData(int currentPage) {
		Map<String, String> requestKeyMap = new HashMap<String, String>();
		//传参currentPage（当前页）
		requestKeyMap.put("currentPage",
				String.valueOf(currentPage));
		//传参订单id，开始时间，结束时间，状态
		requestKeyMap.put("order_id", "");
		// The empty strings are still sent, so every request carries the same five keys.
		requestKeyMap.put("beginTime", "");
		requestKeyMap.put("endTime", "");
		requestKeyMap.put("order_status", String.valueOf(30));
		// Page 0 means a fresh load, which drops earlier results and resets loadedCount; later
		// pages leave both alone and show no dialog.
		if (currentPage == 0) {
			shopInfoList.clear();
			loadedCount = 0;
			// A new dialog is built on each fresh load and kept in the loadingDialog field.
			loadingDialog = new LoadingDialog(this, getResources()
					.getString(R.string.loading));
			loadingDialog.show();
		}
		HttpUtil.sendHttp_post(WaitReceiveActivity.this,
				"http://www.mall.example/mobile/user/order.htm", requestKeyMap,
				"post", false, "",
				new WaitReceiveResultHandler(this, currentPage));
		// The refresh listener is set again on every request, replacing the previous one, so only
		// the newest is active.
		listView.setOnRefreshListener(new WaitReceiveRefreshListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Before finishing, the back button starts MainActivity and sets BaseApplication's tag to
		// 0 and type to 1.
		case R.id.backToMainButton:
			IntentUtil.startActivity(WaitReceiveActivity.this,
					MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			WaitReceiveActivity.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng analytics needs onPause and onResume called as a pair for each activity to time
		// its sessions.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}

/*
 * Lists the user's orders waiting for a review, page by page, with pull to refresh at both ends.
 * initViews builds the title bar, creates the result list and fires the first load. It then sizes
 * the empty-state image, text and button by ConstantBean.REDIO_SCREEN. loadEvaluates posts a query
 * for order status 42 and leaves the reply to WaitEvaluateResultHandler, which is given the page
 * index it asked for. The button under the empty state returns to MainActivity.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.OrderListAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateManage;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待评价
 */
public class WaitEvaluateActivity extends Activity implements View.OnClickListener {
	// 根布局
	RelativeLayout headerLayout;
	// 未评价listview
	PullToRefreshListView evaluateListView;
	// 未评加载器
	OrderListAdapter evaluateLoader;
	// 未评bean
	EvaluateManage evaluateManage;
	int totalPages;
	List<EvaluateShopInfo> evaluateShopInfos;
	LoadingDialog loadingDialog;

	// 当前页
	private int currentPage = 0;
	private ImageView emptyImage;
	private TextView emptyText;
	// 按钮
	private Button actionButton;
	int loadedCount = 0, totalCount = 0;
	/**
	 * Set in onCreate to the most recently created screen, so other code can reach it.
	 */
	public static WaitEvaluateActivity instance;

	private void initViews() {
		initTitleBar();
		evaluateListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_waite_evaluate);
		headerLayout = (RelativeLayout) findViewById(R.id.header);
		this.actionButton = ((Button) findViewById(R.id.buy_evaluate));
		emptyImage = (ImageView) findViewById(R.id.empty_img);
		emptyText = (TextView) findViewById(R.id.empty_text);
		this.actionButton.setOnClickListener(this);
		// Mode BOTH enables pulling down from the top and pulling up from the bottom.
		evaluateListView.setMode(PullToRefreshBase.Mode.BOTH);
		// The list must exist before the first loadEvaluates call, because a load of page 0 clears
		// it.
		evaluateShopInfos = new ArrayList<EvaluateShopInfo>();
		loadEvaluates(currentPage);

		// Each size is a design pixel value times the screen ratio, truncated by the int cast.
		// With a ratio of 1.5 the image is 375 by 375 px and the margins are 30 px. The text is 25
		// × 1.5 = 37.5, cut to 37 px.
		int marginSize = (int)(20 * ConstantBean.REDIO_SCREEN);
		
		int textSize = (int)(25 * ConstantBean.REDIO_SCREEN);
		
		int imageSize1 = (int)(250 * ConstantBean.REDIO_SCREEN);
		
		int imageSize2 = (int)(250 * ConstantBean.REDIO_SCREEN);
		
		int topSize = (int)(100 * ConstantBean.REDIO_SCREEN);
		
		// emptyImage
		RelativeLayout.LayoutParams emptyImageParams = new RelativeLayout.LayoutParams(
				imageSize1, imageSize2);
		emptyImageParams.topMargin = topSize;
		emptyImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyImage.setLayoutParams(emptyImageParams);
		// emptyText
		RelativeLayout.LayoutParams emptyTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		emptyTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyTextParams.addRule(RelativeLayout.BELOW, R.id.empty_img);
		emptyTextParams.topMargin = marginSize;
		emptyText.setLayoutParams(emptyTextParams);
		// Text size is given in raw pixels so it scales with the same ratio as the layout sizes
		// and not with the user's font setting.
		emptyText.setTextSize(
				TypedValue.COMPLEX_UNIT_PX, textSize);

		// actionButton
		int actionSize1 = (int)(230 * ConstantBean.REDIO_SCREEN);
		
		int actionSize2 = (int)(60 * ConstantBean.REDIO_SCREEN);
		
		RelativeLayout.LayoutParams actionLPs = new  RelativeLayout.LayoutParams(
				actionSize1, actionSize2);
		actionLPs.addRule(RelativeLayout.CENTER_HORIZONTAL);
		actionLPs.addRule(RelativeLayout.BELOW, R.id.empty_text);
		actionLPs.topMargin = marginSize;
		actionButton.setLayoutParams(actionLPs);
		actionButton.setTextSize(
				TypedValue.COMPLEX_UNIT_PX, textSize);
	}

	// 加载待评价内容
	final void loadEvaluates(final int pageIndex) {
		Map<String, String> p = new HashMap<String, String>();
		// currentPage carries the given page index. The order id and time range are left empty,
		// and the status is fixed at 42.
		p.put("currentPage", String.valueOf(pageIndex));
		p.put("order_id", "");
		p.put("beginTime", "");
		p.put("endTime", "");
		p.put("order_status", String.valueOf(42));
		String url = "http://www.shop.example/mobile/user/order.htm";

		// Page 0 means a fresh load: the old rows are cleared and the adapter is told at once, the
		// loaded count is reset, and a loading dialog is shown. Later pages keep the current rows
		// here and show no dialog.
		if (pageIndex == 0) {
			evaluateShopInfos.clear();
			if (evaluateLoader != null) {
				evaluateLoader.notifyDataSetChanged();
			}
			loadedCount = 0;
			loadingDialog = new LoadingDialog(WaitEvaluateActivity.this,
					getResources().getString(R.string.data_loading));
			loadingDialog.show();
		}
		// The page index travels with the handler so the reply can be matched to the page that was
		// asked for.
		HttpUtil.sendHttp_post(WaitEvaluateActivity.this, url, p, "post",false, "",
				new WaitEvaluateResultHandler(this, pageIndex));
		// The refresh listener is set again on every load and replaces the one set before.
		evaluateListView
				.setOnRefreshListener(new WaitEvaluateRefreshListener(this));

	}

	private void initTitleBar() {
		TopTitleView titleView = (TopTitleView) findViewById(R.id.top_title);

		titleView.setTitle("待评价");
		// 标题栏返回按钮
		titleView.setLeftButton("", R.drawable.back_icon,
				new WaitEvaluateBackListener(this), null);
	}

	// 按钮触发事件
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 购买产品
		case R.id.buy_evaluate:
			IntentUtil.startActivity(WaitEvaluateActivity.this,
					MainActivity.class);
			// Before finishing, BaseApplication's tag is set to 0 and its type to 1.
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			finish();
			break;
		default:
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// instance is assigned before the layout and the first load, so it already points at this
		// screen while initViews runs.
		instance = this;
		setContentView(R.layout.activity_waite_evaluate);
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

/*
 * Shows the orders fetched with order_status 42 in a pull-to-refresh list, with an empty-state
 * picture, caption and back button sized from a screen ratio. onCreateView inflates the layout,
 * and initViews binds the views, starts the page-0 request and then sizes the empty-state widgets.
 * EvaluateResultCallback fills shopInfos and builds or notifies the adapter, while
 * EvaluateRefreshListener requests further pages. Both read and write this fragment's
 * package-private fields directly, so those fields are the shared paging state.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.adapter.OrderListAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateManage;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateFragment extends Fragment implements OnClickListener {
	PullToRefreshListView listView;
	RelativeLayout emptyView;
	LoadingDialog loadingDialog;
	OrderListAdapter adapter;
	EvaluateManage evaluateManage;
	/**
	 * Rows from every loaded page, appended by the callback; only a page-0 load clears it.
	 */
	List<EvaluateShopInfo> shopInfos;
	private Button backButton;
	private ImageView emptyImage;
	private TextView emptyText;
	private int startPage = 0;
	/**
	 * Page most recently asked for by a pull-up. The refresh listener raises it before requesting,
	 * and the callback lowers it by one when a request fails.
	 */
	int currentPage = 0;
	/**
	 * Set from each parsed response. It stays 0 until the first one arrives, so a pull-up before
	 * then shows the end-of-data message.
	 */
	int pageTotal;

	/**
	 * Index of the last adapter row after the latest load, used to place the selection when a
	 * later page adds a single row.
	 */
	int lastPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent; the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.ev_layout, null);
		initViews(view);

		return view;
	}

	private void initViews(View view) {
		TopTitleView topTitle =(TopTitleView) view.findViewById(R.id.top);
		topTitle.setVisibility(View.GONE);
		listView = (PullToRefreshListView) view
				.findViewById(R.id.ev_listview);
		emptyView = (RelativeLayout) view
				.findViewById(R.id.evaluate_fragment_image_loyout);
		backButton = (Button) view.findViewById(R.id.evaluate_fragment_back);
		emptyImage = ((ImageView) view.findViewById(R.id.ord_layout_empty_image));
		emptyText = ((TextView) view.findViewById(R.id.ord_layout_empty_text));
		backButton.setOnClickListener(this);
		listView.setMode(Mode.BOTH);
		// Created before the first load, because loadOrders clears this list for page 0.
		shopInfos = new ArrayList<EvaluateShopInfo>();
		loadOrders(startPage);

		// 根据比例获取图标，字体，空间的宽高
		int rh2 = (int) (15 * ConstantBean.REDIO_SCREEN);
		// Each size is a design pixel value times ConstantBean.REDIO_SCREEN, cut to an int. With a
		// ratio of 1.5, text size 23 gives 34 px, the 230 image gives 345 px and the 80 top margin
		// gives 120 px.
		int ts = (int) (23 * ConstantBean.REDIO_SCREEN);
		int iw = (int) (230 * ConstantBean.REDIO_SCREEN);
		int ih = (int) (230 * ConstantBean.REDIO_SCREEN);
		int top = (int) (80 * ConstantBean.REDIO_SCREEN);
		LayoutParams iLp = new LayoutParams(iw, ih);
		iLp.topMargin = top;
		iLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyImage.setLayoutParams(iLp);
		LayoutParams tLp = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		tLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The caption is anchored below the picture and the button below the caption, so the three
		// stack centred in that order.
		tLp.addRule(RelativeLayout.BELOW, R.id.ord_layout_empty_image);
		tLp.topMargin = rh2;
		emptyText.setLayoutParams(tLp);
		// COMPLEX_UNIT_PX makes the scaled number raw pixels rather than sp, keeping the text in
		// step with the scaled widgets.
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts);

		int bw = (int) (210 * ConstantBean.REDIO_SCREEN);
		int bh = (int) (60 * ConstantBean.REDIO_SCREEN);
		LayoutParams bLp = new LayoutParams(bw, bh);
		bLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bLp.addRule(RelativeLayout.BELOW, R.id.ord_layout_empty_text);
		bLp.topMargin = rh2;
		backButton.setLayoutParams(bLp);
		backButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts);

	}

	/**
	 * Posts one page request and hands the reply to an EvaluateResultCallback that remembers this
	 * page number. Page 0 also empties shopInfos, resets the field currentPage and shows a new
	 * loading dialog. Later pages only append, and their responses dismiss the dialog made by the
	 * last page-0 call.
	 */
	void loadOrders(int currentPage) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("currentPage", String.valueOf(currentPage));
		params.put("order_id", "");
		params.put("beginTime", "");
		params.put("endTime", "");
		params.put("order_status", String.valueOf(42));// 待评价的商品
		if (currentPage == 0) {
			shopInfos.clear();
			this.currentPage = 0;
			loadingDialog = new LoadingDialog(getActivity(), getResources()
					.getString(R.string.wt_layout_loading));
			loadingDialog.show();
		}

		HttpUtil.sendHttp_post(getActivity(),
				"http://www.shop.example/mobile/user/order.htm", params, "post", false, "",
				new EvaluateResultCallback(this, currentPage));
		// Attached on every load, so each call puts a fresh listener in place of the previous one.
		listView.setOnRefreshListener(new EvaluateRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled: it opens MainActivity, sets BaseApplication tag 0 and
		// type 1, and finishes the host activity.
		switch (v.getId()) {
		case R.id.evaluate_fragment_back:// 返回首页
			IntentUtil.startActivity(getActivity(), MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			getActivity().finish();
			break;
		}
	}
}

/*
 * Lists refund records from a refund query in a pull-to-refresh list, with the same scaled
 * empty-state picture, caption and back button as the order tabs. initViews binds the views,
 * registers with CallbackRegistry as a LoadingListener and requests page 0 before sizing the
 * empty-state widgets. RetreatResultCallback fills retreatItems and builds or notifies the
 * adapter, and RetreatRefreshListener requests more pages, both through this fragment's
 * package-private fields. OnLoading lets other code reload any page.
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
import com.pritavik.shop.adapter.FragmentRetreatAdapter;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.LoadingListener;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.retreat.RetreatGoods;
import com.pritavik.shop.model.retreat.RetreatItem;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetreatFragment extends Fragment implements OnClickListener,
		LoadingListener {
	PullToRefreshListView listView;
	FragmentRetreatAdapter adapter = null;
	LoadingDialog loadingDialog;
	RelativeLayout emptyView;
	RetreatGoods retreatGoods;
	/**
	 * Rows from every loaded page; only a page-0 request clears it.
	 */
	List<RetreatItem> retreatItems;
	/**
	 * Starts at 0 and is updated only by replies that contain rows.
	 */
	int pageTotal = 0;
	private Button backButton;
	private ImageView emptyImage;
	private TextView emptyText;
	private int startPage = 0;
	/**
	 * Last page asked for by a pull-up; lowered by one when a reply is unusable.
	 */
	int currentPage = 0;
	/**
	 * Index of the last adapter row after the latest load, used when a page adds a single row.
	 */
	int lastPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rt_layout, null);
		initViews(view);
		return view;
	}

	private void initViews(View view) {
		TopTitleView topTitle =(TopTitleView) view.findViewById(R.id.top);
		topTitle.setVisibility(View.GONE);
		emptyView = (RelativeLayout) view
				.findViewById(R.id.retreat_fragment_image_layout);
		backButton = (Button) view.findViewById(R.id.retreat_fragment_back);
		backButton.setOnClickListener(this);
		emptyImage = ((ImageView) view.findViewById(R.id.ord_layout_empty_image));
		emptyText = ((TextView) view.findViewById(R.id.ord_layout_empty_text));
		listView = (PullToRefreshListView) view.findViewById(R.id.rtf_listview);
		listView.setMode(Mode.BOTH);
		// Created before getRetreatData, which clears it for page 0.
		retreatItems = new ArrayList<RetreatItem>();
		// Registered before the first request, so OnLoading calls from CallbackRegistry reach this
		// fragment.
		CallbackRegistry.setOnLoadingResult(this);
		getRetreatData(startPage);

		// 根据比例获取图标，字体，空间的宽高
		int rh2 = (int) (15 * ConstantBean.REDIO_SCREEN);
		// Scaled from design pixels and truncated. With a ratio of 0.5, text is 11 px (11.5 cut),
		// the image 115 px, the top margin 40 px, the button 105 by 30 px and the gaps 7 px.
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
		// Caption below the picture, button below the caption, all centred.
		tLp.addRule(RelativeLayout.BELOW, R.id.ord_layout_empty_image);
		tLp.topMargin = rh2;
		emptyText.setLayoutParams(tLp);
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

	@Override
	public void OnLoading(int pageNum) {
		this.getRetreatData(pageNum);
	}

	/**
	 * Sends type 1 and the page number to the refund query. Page 0 clears retreatItems, resets
	 * currentPage and shows a fresh loading dialog; later pages append.
	 */
	public void getRetreatData(int currentPage) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", String.valueOf(1));
		params.put("currentPage", String.valueOf(currentPage));
		if (currentPage == 0) {
			retreatItems.clear();
			this.currentPage = 0;
			loadingDialog = new LoadingDialog(getActivity(), getResources()
					.getString(R.string.wt_layout_loading));
			loadingDialog.show();
		}
		HttpUtil.sendHttp_post(getActivity(),
				"http://www.shop.example/user/user_refundQuery.htm", params, "post", false, "",
				new RetreatResultCallback(this, currentPage));
		// Set on every request, replacing the previous listener.
		listView.setOnRefreshListener(new RetreatRefreshListener(this));
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled: it opens MainActivity, sets BaseApplication tag 0 and
		// type 1, and finishes the host activity.
		switch (v.getId()) {
		case R.id.retreat_fragment_back:// 返回首页
			IntentUtil.startActivity(getActivity(), MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			getActivity().finish();
			break;
		}
	}

}

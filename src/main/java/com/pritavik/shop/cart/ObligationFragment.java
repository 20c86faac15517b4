/*
 * Lists orders awaiting payment in a pull-to-refresh list, fetched page by page with order_status
 * 10. An empty layout with a button back to MainActivity is shown when there are none. initViews
 * builds the views, registers this fragment as the cancel-order callback and requests page 0.
 * ObligationResultHandler fills orders and the adapter, and ObligationRefreshListener pages
 * through pageIndex and totalPages. OnCancelRefresh reloads whichever page it is given.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.CancelOrderListener;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationManage;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代付款订单的列表
 */
public class ObligationFragment extends Fragment implements
		View.OnClickListener, CancelOrderListener {
	// 显示为空的页面
	RelativeLayout emptyLayout;
	// 显示为空的时候的图片
	private ImageView emptyImage;
	// 显示为空的时候的文字
	private TextView emptyText;
	// 显示为空的时候的购买按钮
	private Button actionButton;

	/**
	 * Last parsed reply, set by ObligationResultHandler.
	 */
	ObligationManage manage;

	com.pritavik.shop.adapter.ObligationShopAdapter adapter;
	int totalPages;

	/**
	 * Orders accumulated across pages since the last page-0 load.
	 */
	List<ObligationShopInfo> orders;

	/**
	 * Created only for page-0 loads and dismissed by the result handler.
	 */
	LoadingDialog loadingDialog;

	PullToRefreshListView listView;

	private int initialPage = 0;
	int pageIndex = 0;
	int lastPosition = 0;

	private void initViews(View view) {
		TopTitleView titleView = (TopTitleView) view
				.findViewById(R.id.ttv_order_obligation);
		titleView.setVisibility(View.GONE);
		listView = (PullToRefreshListView) view
				.findViewById(R.id.plv_order_obligation);
		emptyLayout = (RelativeLayout) view
				.findViewById(R.id.include_no_order_obligation);
		actionButton = (Button) view.findViewById(R.id.empty_btn);
		emptyImage = (ImageView) view.findViewById(R.id.empty_image);
		emptyText = (TextView) view.findViewById(R.id.empty_text);
		actionButton.setOnClickListener(this);
		listView.setMode(Mode.BOTH);
		// orders must exist before the first getObligationData call, which clears it on page 0 and
		// whose handler appends to it.
		orders = new ArrayList<ObligationShopInfo>();
		// 注册订单取消的回调
		CallbackRegistry.setOnCancelOrderListener(this);
		// 拉去未付款数据
		getObligationData(initialPage);
		// 动态布局
		int margin = (int) (ConstantBean.REDIO_SCREEN * 15);
		// Sizes scale by REDIO_SCREEN and are truncated to int. At 1.5, the margin is 22 (from
		// 22.5), text is 34 px, and the image is 345 px square placed 120 px from the top.
		int textSize = (int) (ConstantBean.REDIO_SCREEN * 23);
		int imageWidth = (int) (ConstantBean.REDIO_SCREEN * 230);
		int imageHeight = (int) (ConstantBean.REDIO_SCREEN * 230);
		int imageTopMargin = (int) (ConstantBean.REDIO_SCREEN * 80);
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				imageWidth, imageHeight);
		imageParams.topMargin = imageTopMargin;
		imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyImage.setLayoutParams(imageParams);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleParams.addRule(RelativeLayout.BELOW, R.id.empty_image);
		titleParams.topMargin = margin;
		emptyText.setLayoutParams(titleParams);
		// COMPLEX_UNIT_PX applies the scaled value as raw pixels with no sp conversion.
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// The button is 210 by 60 scaled, which is 315 by 90 px at 1.5.
		int width = (int) (ConstantBean.REDIO_SCREEN * 210);
		int height = (int) (ConstantBean.REDIO_SCREEN * 60);
		RelativeLayout.LayoutParams shopParams = new RelativeLayout.LayoutParams(
				width, height);
		shopParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		shopParams.addRule(RelativeLayout.BELOW, R.id.empty_text);
		shopParams.topMargin = margin;
		actionButton.setLayoutParams(shopParams);
		actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}

	@Override
	public void OnCancelRefresh(int currentPage) {
		// Passing 0 clears the list and shows the loading dialog; any other page appends to the
		// current orders.
		getObligationData(currentPage);
	}

	/**
	 * 通过网络获取数据
	 * 
	 * @param pageNo
	 */
	public void getObligationData(int pageNo) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("currentPage", String.valueOf(pageNo));
		params.put("order_id", "");
		params.put("beginTime", "");
		params.put("endTime", "");
		// Status 10 is the fixed filter for this list; order id and the time range are sent empty.
		params.put("order_status", String.valueOf(10));
		if (pageNo == 0) {
			orders.clear();
			pageIndex = 0;
			// 显示对话框,等数据加载完成后销毁对话框
			loadingDialog = new LoadingDialog(
					ObligationFragment.this.getActivity(), this
							.getResources().getString(R.string.loading_data));
			loadingDialog.show();
		}

		// The reply goes to an ObligationResultHandler that knows the page asked for. A new
		// refresh listener then replaces the previous one.
		HttpUtil.sendHttp_post(getActivity(),
				"http://shop.example/mobile/user/order.htm", params, "post", false, "",
				new ObligationResultHandler(this, pageNo));
		// 执行上拉和下拉操作,进从网络加载新的数据 ,并且更新适配器
		listView.setOnRefreshListener(new ObligationRefreshListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.empty_btn:
			// MainActivity is started with BaseApplication set to tag 0 and type 1, then the host
			// activity is finished.
			IntentUtil.startActivity(getActivity(), MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			getActivity().finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_obligation, null);
		initViews(view);
		return view;
	}
}

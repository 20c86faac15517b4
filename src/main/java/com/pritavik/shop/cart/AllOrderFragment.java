/*
 * Shows the user's orders as a paged pull-to-refresh list, with an empty-state panel whose button
 * goes back to shopping. When the view is created, it requests page 0 from the order endpoint
 * through HttpUtil and hands an OrderListCallback the fragment and the requested page index. It
 * also registers itself with CallbackRegistry, so delete and receive-confirmation events reload
 * the list through loadOrders. Loading page 0 clears the gathered shopInfos, resets pageIndex and
 * shows a loading dialog, while other pages skip all three. The empty-state image, text and button
 * get pixel sizes from fixed values scaled by ConstantBean.REDIO_SCREEN.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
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
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.DeleteOrderListener;
import com.pritavik.shop.callback.SureReceiveListener;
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

/**
 * The delete and receive listener interfaces only take effect once initViews registers this
 * instance with CallbackRegistry.
 */
public class AllOrderFragment extends Fragment implements View.OnClickListener,DeleteOrderListener,SureReceiveListener{
	
	RelativeLayout emptyLayout;
	private Button goHomeButton;
	private ImageView emptyImage;
	private TextView emptyText;
	PullToRefreshListView listView;
	
	LoadingDialog loadingDialog;
	
	/**
	 * Index of the first request made from initViews; because it is 0, the first load clears the
	 * list and shows the dialog.
	 */
	private int startPage=0;
	/**
	 * Set to 0 on a fresh load; inside loadOrders the parameter of the same name hides this field,
	 * so it is reached only as this.pageIndex.
	 */
	int pageIndex=0; // 当前页索引
	int pageCount; // 页数
	int extraCount=0;
	
	/**
	 * Must be created before the first loadOrders call, because a page-0 load calls clear() on it.
	 */
	List<EvaluateShopInfo> shopInfos; // 所有列表
	EvaluateManage evaluateManage;
	OrderListAdapter orderAdapter;
	
	
	
	// 加载订单列表
	void loadOrders(int pageIndex){
		
		// Only currentPage varies between requests; the order id, time range and status filters
		// are always sent empty.
		Map<String,String> params = new HashMap<String,String>();
		params.put("currentPage", String.valueOf(pageIndex));
		params.put("order_id", "");
		params.put("beginTime", "");
		params.put("endTime", "");
		params.put("order_status", "");
		// Page 0 means a full reload, for example after a pull-down refresh or a confirmed receipt
		// passes tag 0.
		if(pageIndex==0){
			shopInfos.clear();
			this.pageIndex=0;
			// A new dialog is built for each page-0 load; getResources() needs the fragment to be
			// attached to an activity.
			loadingDialog = new LoadingDialog(getActivity(), getResources().getString(R.string.waiting_load_hint));
			loadingDialog.show();
		}
		// The page index goes to the callback with the fragment, so the result handling can tell
		// which page the reply belongs to.
		HttpUtil.sendHttp_post(getActivity(), "http://www.shop.example/mobile/user/order.htm", params, "post", false,"", new OrderListCallback(this,pageIndex));
		// 添加刷新监听器
		listView.setOnRefreshListener(new PullRefreshListener(this));
	}
	/**
	 * Order matters here: listView and shopInfos must exist before loadOrders runs, since it
	 * clears the list and sets the refresh listener on the view.
	 */
	private void initViews(View view){
		listView = (PullToRefreshListView)view.findViewById(R.id.order_listview);
		goHomeButton = (Button)view.findViewById(R.id.go_btn);
		emptyImage = (ImageView)view.findViewById(R.id.empty_img);
		emptyText = (TextView)view.findViewById(R.id.empty_txt);
		goHomeButton.setOnClickListener(this);
		emptyLayout = (RelativeLayout)view.findViewById(R.id.emptyLayout);
		
		// BOTH allows both pull-down and pull-up gestures on the list.
		listView.setMode(Mode.BOTH);
		
		shopInfos = new ArrayList<EvaluateShopInfo>();
		loadOrders(startPage);
		
		CallbackRegistry.setOnDeleteOrderListener(this);
		CallbackRegistry.setOnSureReceiveListener(this);
		
		// Fixed design values are scaled by the screen ratio and truncated by the int cast; with a
		// ratio of 1.5, margin is 22, text size 34 and the image 345x345.
		int margin=(int)(15*ConstantBean.REDIO_SCREEN);
		int text_size=(int)(23*ConstantBean.REDIO_SCREEN);
		int img_width=(int)(230*ConstantBean.REDIO_SCREEN);
		int img_height=(int)(230*ConstantBean.REDIO_SCREEN);
		int img_top_margin=(int)(80*ConstantBean.REDIO_SCREEN);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(img_width,img_height);
		params.topMargin=img_top_margin;
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyImage.setLayoutParams(params);
		
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, R.id.empty_img);
		params.topMargin=margin;
		emptyText.setLayoutParams(params);
		// The size is set in raw pixels because text_size is already scaled.
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
		
		// The same locals are reused for the button: 210x60 scaled, placed below the text.
		img_width=(int)(210*ConstantBean.REDIO_SCREEN);
		img_height=(int)(60*ConstantBean.REDIO_SCREEN);
		params = new LayoutParams(img_width,img_height);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, R.id.empty_txt);
		params.topMargin=margin;
		goHomeButton.setLayoutParams(params);
		goHomeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent ignores the layout_ attributes on the XML root.
		View view = inflater.inflate(R.layout.all_order_item, null);
		initViews(view);
		return view;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.go_btn:						// 立刻去购物
			IntentUtil.startActivity(getActivity(), MainActivity.class);
			// The application tag and type are set before finishing this activity, so the started
			// MainActivity can read them.
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			getActivity().finish();
			break;
		}
		
	}
	@Override
	public void OnRefresh(int tag) {	 // 点击刷新列表，即重新加载
		loadOrders(tag);
	}
	@Override
	public void OnReceiveRefresh(int tag) { // 点击 确认收货
		loadOrders(tag);
	}
	
}

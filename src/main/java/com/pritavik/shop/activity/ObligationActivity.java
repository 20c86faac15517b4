/*
 * Pending-payment order list that fetches pages of orders with order_status 10 and turns each
 * order's "shop_List" object into one row of a pull-to-refresh list. Page 0 clears the rows, shows
 * a loading dialog and creates the adapter; later pages append to shopInfoList and refresh the
 * adapter. When the server reports no orders, an empty view with a home button replaces the list.
 * Returning RESULT_OK from an order detail reloads from page 0, and the pull-to-refresh listener
 * is attached again after each request.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.ObligationAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpCallback;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationManage;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObligationActivity extends Activity implements OnClickListener {

	RelativeLayout listContainer;
	ObligationManage obligationManage;
	List<ObligationShopInfo> shopInfoList;
	ObligationAdapter obligationAdapter;
	/**
	 * Page used for the first load and for reloads; only this start value and onActivityResult set
	 * it, both to 0.
	 */
	int pageNo = 0;
	/**
	 * Number of order entries received since the last page-0 load.
	 */
	int totalCount = 0;
	
	LoadingDialog loadingDialog;
	
	int scrollPosition =0;
	
	PullToRefreshListView pullListView;
	
	/**
	 * Page total reported by the server in the last reply.
	 */
	int pageCount ;
	
	
	private ImageView emptyImage;
	
	private TextView emptyText;
	
	private Button goHomeButton;
	
	private void initViews(){
		initTopBar();
		pullListView = (PullToRefreshListView) findViewById(R.id.obligationList);
		listContainer = (RelativeLayout) findViewById(R.id.order_obligation_container);
		
		goHomeButton = (Button) findViewById(R.id.empty_home_button);
		emptyImage = (ImageView) findViewById(R.id.empty_basket_image);
		emptyText = (TextView) findViewById(R.id.empty_text);
		goHomeButton.setOnClickListener(this);

		// Mode.BOTH enables both pull-down and pull-up gestures on the list.
		pullListView .setMode(Mode.BOTH);
		shopInfoList = new ArrayList<ObligationShopInfo>();
		getObligationData(pageNo);
	
		
		
		//空隙
		int topMargin =  (int) (20*ConstantBean.REDIO_SCREEN);
		//字体
		int  textSize = (int) (25*ConstantBean.REDIO_SCREEN);
		//空的购物车logo
		int  emptyImagewidth = (int) (250*ConstantBean.REDIO_SCREEN);
		// Sizes are design pixels scaled by REDIO_SCREEN, e.g. a ratio of 1.5 turns 250 into 375
		// px.
		int  emptyImageheight = (int) (250*ConstantBean.REDIO_SCREEN);
		int  emptyImagetopMargin = (int) (100*ConstantBean.REDIO_SCREEN);
	
		RelativeLayout.LayoutParams myParams = new RelativeLayout.LayoutParams(emptyImagewidth,emptyImageheight);
		myParams.topMargin = emptyImagetopMargin;
		myParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		emptyImage.setLayoutParams(myParams);
		
		
		//文本框
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, R.id.empty_basket_image);
		params.topMargin = topMargin;
		emptyText.setLayoutParams(params);
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled size is applied as raw pixels.
		emptyText.setTextSize(0 ,textSize);
		
	
		
		//按钮
		
		int  emptyButtonwidth = (int) (230*ConstantBean.REDIO_SCREEN);
		int  emptyButtonheight = (int) (60*ConstantBean.REDIO_SCREEN);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(emptyButtonwidth,emptyButtonheight);
		buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		buttonParams.addRule(RelativeLayout.BELOW, R.id.empty_text);
		buttonParams.topMargin = topMargin;
		goHomeButton.setLayoutParams(buttonParams);
		goHomeButton.setTextSize(0 ,textSize);
	}
	
	private void initTopBar(){
		TopTitleView topView = (TopTitleView)findViewById(R.id.topbar);
		topView.setTitle("待付款");
		topView.setLeftButton("", R.drawable.back_icon, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ObligationActivity.this.finish();
			}
		}, null);
	}
	
	/**
	 * 获取订单数据 
	 */
	public void getObligationData(final int pageNum){
		/*
		 * currentPage 当前页
		 * order_id 订单号
		 * beginTime 开始时间
		 * endTime 结束时间
		 * order_status 订单状态
		 */
		Map<String,String> params = new HashMap<String,String>();
		// The page number is sent as currentPage, order id and time range are blank, and
		// order_status is fixed at 10 for this list.
		params.put("currentPage",String.valueOf(pageNum));
		params.put("order_id", "");
		params.put("beginTime", "");
		params.put("endTime", "");
		params.put("order_status", String.valueOf(10));
		/**
		 * 每次进到该界面刷新
		 */
		if(pageNum==0){
			// Page 0 resets the rows and the count and opens the loading dialog that the callback
			// dismisses, again only for page 0.
			shopInfoList.clear();
			totalCount = 0;
			loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
			loadingDialog.show();
		}
		
		HttpUtil.sendHttp_post(ObligationActivity.this,"http://www.mall.example/mobile/user/order.htm", params, "post",  false,"",new HttpCallback() {
			@Override
			public void onHttpCallback(String result) {
				if(pageNum==0){
					if(loadingDialog!=null){
						loadingDialog.dismiss();
					}
				}
				//刷新view
				if (result == null) {
					DialogUtil.show(ObligationActivity.this, "发生错误，请重试！");
				} else { 
					
					try {
						JSONObject json = new JSONObject(result);
						int allOrderNum = json.optInt("all_order_num");
						// A missing all_order_num reads as 0 through optInt, so it also shows the
						// empty view.
						if(allOrderNum<=0){
							listContainer.setVisibility(View.GONE);
							emptyImage.setVisibility(View.VISIBLE);
							emptyText.setVisibility(View.VISIBLE);
							goHomeButton.setVisibility(View.VISIBLE);
							if(obligationAdapter!=null)
							obligationAdapter.notifyDataSetChanged();
							pullListView.onRefreshComplete();
						}
						if(allOrderNum>0){
							
							pageCount = json.optInt("pageCount");
							JSONArray jsonArray = json.getJSONArray("order");
							// getJSONArray throws when "order" is missing; the catch below handles
							// it and leaves the list unchanged.
							totalCount += jsonArray.length();
							if (jsonArray==null || jsonArray.length()==0) {
								listContainer.setVisibility(View.GONE);
								emptyImage.setVisibility(View.VISIBLE);
								emptyText.setVisibility(View.VISIBLE);
								goHomeButton.setVisibility(View.VISIBLE);
							}else{
								listContainer.setVisibility(View.VISIBLE);
								emptyImage.setVisibility(View.GONE);
								emptyText.setVisibility(View.GONE);
								goHomeButton.setVisibility(View.GONE);
							}
							
							
							// Each order adds at most one row, taken from its "shop_List"; an
							// order whose shop_List parses to null adds none, so rows can be fewer
							// than orders.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsObject = jsonArray.optJSONObject(i);
								obligationManage = JSON.parseObject(jsObject.toString(), ObligationManage.class);
								ObligationShopInfo obligationShopInfo = JSON.parseObject(jsObject.optString("shop_List"), ObligationShopInfo.class);
								if(obligationShopInfo!=null){
									shopInfoList.add(obligationShopInfo);
								}
							}	
							
							
							//刷新UI
							if(pageNum==0){
								// Only page 0 builds the adapter and click handler. A click casts
								// the item id to an index into shopInfoList and opens that order's
								// detail with request code ORDER_OBLIGATION.
								obligationAdapter = new ObligationAdapter(ObligationActivity.this, shopInfoList);
								pullListView .setAdapter(obligationAdapter);
								pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long id) {
										Intent mIntent = new Intent(ObligationActivity.this,OrderDetailActivity.class);
										long of_id = shopInfoList.get((int)id).getId();
										mIntent.putExtra("id", String.valueOf(of_id));
										startActivityForResult(mIntent, ConstantBean.ORDER_OBLIGATION);
									}
								});
							}else{
								
								// Later pages hand the whole accumulated list to the existing
								// adapter.
								if(obligationAdapter!=null)
								obligationAdapter.setNewData(shopInfoList);
								
							}
							
							if(pageNo==0){
								pullListView.scrollTo(0, 0);
								pullListView.onRefreshComplete();
							}else{
								pullListView.onRefreshComplete();
								obligationAdapter.notifyDataSetChanged();
							}
							
							
						}
						
						
					} catch (JSONException e) { 
						e.printStackTrace();

					}
					
				} 
			}
		});
		
			// The refresh listener is set again after every request, replacing the one set before.
			pullListView.setOnRefreshListener(new ObligationPullToRefreshListener(this));
		
	}

	 @Override 
	 protected void onActivityResult(int requestCode,int resultCode,Intent data){ 
		 super.onActivityResult(requestCode, resultCode, data);
		// After a RESULT_OK return from an order detail, the rows are cleared and page 0 is
		// fetched again.
		if(resultCode==RESULT_OK && requestCode==ConstantBean.ORDER_OBLIGATION){
			/**
			 * 从订单详情返回后重新加载第一页
			 */
			shopInfoList .clear();
			pageNo = 0;
			getObligationData(pageNo);
		}
	 }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.obligation);

		// A logged-out user is sent to the login screen, and this activity closes before any list
		// setup.
		if (!BaseApplication.getApplication().isLogin()) {
			startActivity(new Intent(ObligationActivity.this, LoginActivity.class));
			ObligationActivity.this.finish();
		} else {
			
			initViews();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.empty_home_button:
			// Opens MainActivity, sets the app-wide tag to 0 and type to 1, then closes this
			// screen.
			IntentUtil.startActivity(ObligationActivity.this, MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			ObligationActivity.this.finish();
			break;
		}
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

/*
 * Lists gold log records page by page in a pull-to-refresh list. loadData posts the requested page
 * and gives HLDMingxiDataCallback both this activity and the page number. refreshAdapter rebuilds
 * the list from a record list and ends the refresh. The balance at the top comes from the
 * launching intent's "h" extra. Paging state is package-private so the refresh listener and
 * callback, which hold this activity, can reach it.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.PredepositAdapter2;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.HLDMingxiEntity;
import com.pritavik.shop.model.HLDMingxiEntity.PredepositEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HLDMingxiActivity extends Activity {
	List<PredepositEntity> records;
	PredepositAdapter2 recordAdapter;
	PullToRefreshListView listView;
	HLDMingxiEntity entity;
	private TextView balanceText;
	
	int totalPages = 0;
	int currentPage = 0;
	int lastLoadedPage = 0;
	int lastPosition = 0;
	/**
	 * Doubles as the progress flag of the request: true only while page 0 is loading.
	 */
	boolean refreshing = true;
	
	private void bindRefresh(){
		listView.setOnRefreshListener(new HLDMingxiRefreshListener(this));
	}
	
	/**
	 * Page 0 shows the request's progress display and later pages load without it; for example,
	 * loadData(2) sets currentPage to 2 and refreshing to false.
	 */
	void loadData(int page){
		currentPage = page;
		
		// only the request for the first page shows progress
		if(page == 0)
			refreshing = true;
		else
			refreshing = false;
		
		String URL = "http://shop.example/user/gold_log.htm";
		Map<String,String> params = new HashMap<String,String>();
		params.put("currentPage", String.valueOf(page));
		HttpUtil.sendHttp_post(HLDMingxiActivity.this, URL, params, "post", refreshing, "", new HLDMingxiDataCallback(this, page));
	}
	
	/**
	 * A new adapter is set on every call instead of updating the old one, so the list is rebuilt
	 * in full.
	 */
	void refreshAdapter(List<PredepositEntity> records){
		recordAdapter = new PredepositAdapter2(this, records);
		listView.setAdapter(recordAdapter);
		listView.onRefreshComplete();
		recordAdapter.notifyDataSetChanged();
		// Scrolls to the item before lastPosition; with lastPosition 0 the selection requested is
		// -1.
		listView.getRefreshableView().setSelection(lastPosition-1);
	}
	
	private void initViews(){
		initTitle();
		
		balanceText = (TextView) findViewById(R.id.text_blance);
		balanceText.setText(getIntent().getStringExtra("h"));
		listView = (PullToRefreshListView) findViewById(R.id.list_predeposit);
	}
	
	private void initTitle(){
		TopTitleView topTitleView = (TopTitleView) findViewById(R.id.top_title);
		topTitleView.setTitle("货郎豆明细");
		topTitleView.setLeftButton("", R.drawable.back, new HLDMingxiBackListener(this), null);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_predeposit);
		// Created before the first load, so the callback can add to it when the response arrives.
		records = new ArrayList<PredepositEntity>();
		
		initViews();
		bindRefresh();
		loadData(currentPage);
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

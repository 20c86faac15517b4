/*
 * Shows the logged-in user's browsing history, read from the local xUtils database. onCreate sends
 * a user who is not logged in to LoginActivity and finishes; otherwise it binds the views and
 * listeners. Each onResume reloads the history, so the list reflects changes made while the screen
 * was away. loadHistory chooses between the empty state and the list, and puts a "清空" button on
 * the title bar only when records exist.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter2.SearchResultAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.model.SearchsEntity;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览履历
 *
 */
public class ViewHistoryActivity extends Activity {
	private Button clearButton;
	private SearchResultAdapter historyAdapter;
	private ListView listView;
	private RelativeLayout emptyLayout;
	private TopTitleView titleView;
	List<SearchsEntity> searchHistory;
	DbUtils dbUtils;

	private void setListeners() {
		this.clearButton.setOnClickListener(new ViewHistoryHomeClickListener(
				this));// 点击主页
		this.listView.setOnItemClickListener(new ViewHistoryItemClickListener(
				this));
	}

	private void findViews() {
		initTitleBar();
		this.clearButton = ((Button) findViewById(R.id.clear_btn));
		this.emptyLayout = (RelativeLayout) findViewById(R.id.history_no);
		this.listView = ((ListView) findViewById(R.id.history_list));
	}

	private void initTitleBar() {
		this.titleView = ((TopTitleView) findViewById(R.id.top_title));
		this.titleView.setTitle("浏览记录");
		this.titleView.setLeftButton("", R.drawable.back_icon,
				new ViewHistoryBackListener(this), null);
	}

	// 加载履历记录
	final void loadHistory() {
		try {
			this.dbUtils = DbUtils.create(getApplicationContext());
			// Only rows whose userName matches the current login user are read, sorted on addTime;
			// the true flag asks xUtils' Selector for descending order.
			searchHistory = dbUtils.findAll(Selector
					.from(SearchsEntity.class)
					.where("userName",
							"=",
							BaseApplication.getApplication().getLoginUser()
									.getUserName())
					.orderBy("addTime", true));
			
			// An empty result still builds an adapter over the empty list, which replaces any rows
			// shown before. The right title button is blanked so there is nothing to clear.
			if (searchHistory.size() < 1){
				DialogUtil.show(ViewHistoryActivity.this, "没有记录");
				this.emptyLayout.setVisibility(View.VISIBLE);	
				titleView.setRightButtonText("", null, null, null, null);
				showHistoryList();
			} else {
				this.emptyLayout.setVisibility(View.GONE);
				this.titleView.setRightButtonText("清空",
						new ViewHistoryRightBtnListener(this), null, null, Color.WHITE);
				showHistoryList();
			}
		} catch (Exception e) {			
			DialogUtil.show(ViewHistoryActivity.this, "没有记录");
			this.emptyLayout.setVisibility(View.VISIBLE);
			titleView.setRightButtonText("", null, null, null, null);
			e.printStackTrace();
		}	
	}

	/**
	 * A new adapter is built on each call, so it always wraps the list just loaded.
	 */
	private void showHistoryList() {
		this.historyAdapter = new SearchResultAdapter(this,
				this.searchHistory, R.layout.view_history_item);
		this.listView.setAdapter(this.historyAdapter);

	}

	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.activity_viewhistory);
	 if (!BaseApplication.getApplication().isLogin()) {
	 Intent intent = new Intent(ViewHistoryActivity.this,
	 LoginActivity.class);
	 startActivity(intent);
	 // Calling finish() inside onCreate makes Android skip onResume, so loadHistory never runs for
	 // a user who is not logged in.
	 finish();
	 } else {
	 // searchHistory starts as an empty list so it is not null before the first load in onResume.
	 this.searchHistory = new ArrayList<SearchsEntity>();
	 findViews();
	 setListeners();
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
		loadHistory();
		MobclickAgent.onResume(this);

	}
}

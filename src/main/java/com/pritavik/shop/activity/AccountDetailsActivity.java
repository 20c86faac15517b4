/*
 * Shows the account balance log in a pull-to-refresh list. onCreate inflates the layout, wires the
 * title, refresh and item-click listeners, then requests page 0. loadPage records the page, posts
 * it as "currentPage", and passes the page number to AccountDetailsLoadHandler along with this
 * activity. showList replaces the adapter with one built over the list it is given, then ends the
 * refresh.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.PredepositAdapter;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.Account;
import com.pritavik.shop.model.Account.PredepositEntity;
import com.pritavik.shop.util.IntentUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountDetailsActivity extends Activity {
    PullToRefreshListView listView;
    PredepositAdapter adapter;
    List<PredepositEntity> predepositList;
    Account account;
    int totalPages = 0;
    private int currentPage = 0;
    int lastPage = 0;
    int selectedPosition = 0;
    boolean showProgress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        predepositList = new ArrayList<PredepositEntity>();
        initViews();
        setupListeners();
        // currentPage starts at 0, so the first request asks for page 0 with showProgress true.
        loadPage(currentPage);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 穿透事件统计接入
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 穿透事件统计接入
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initViews() {
        initTitle();
        listView = (PullToRefreshListView) findViewById(R.id.account_details_list);
    }

    private void initTitle() {
        TopTitleView top = (TopTitleView) findViewById(R.id.top_title);
        top.setTitle("账户明细");
        top.setLeftButton("", R.drawable.img_back_selector, new AccountDetailsTitleListener(this), null);
    }

    private void setupListeners() {
        listView.setOnRefreshListener(new AccountDetailsRefreshListener(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens BillingDetailActivity with no extras, whatever position was
                // tapped.
                IntentUtil.startActivity(AccountDetailsActivity.this, BillingDetailActivity.class);
            }
        });
    }

    /**
     * Only page 0 sets showProgress to true. For example, loadPage(2) sends currentPage "2" with
     * showProgress false.
     */
    void loadPage(int page) {
        currentPage = page;
        if (page == 0) {
            showProgress = true;
        }
        else {
            showProgress = false;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("currentPage", String.valueOf(page));
        HttpUtil.sendHttp_post(this, "http://www.shop.example/user/predeposit_log.htm", map, "post", showProgress, "", new AccountDetailsLoadHandler(
                                   this, page));
    }

    /**
     * A new adapter is built on every call, so the list shows exactly the list passed in, not that
     * list added to the earlier pages. onRefreshComplete is called only after the new adapter is
     * set.
     */
    void showList(List<PredepositEntity> list) {
        adapter = new PredepositAdapter(this, list);
        listView.setAdapter(adapter);
        listView.onRefreshComplete();
        adapter.notifyDataSetChanged();
        // 跳转到当前选中的列表位置
        listView.getRefreshableView().setSelection(selectedPosition - 1);
    }
}

/*
 * Runs a keyword goods search and shows the results as either a grid or a list. It offers three
 * sort tabs, a filter tab that opens a side drawer holding FilterFragment, and pull-to-refresh on
 * both views. onCreate builds the views and attaches listeners, and when the intent carries a
 * keyword it starts searchGoods on page 0. searchGoods posts the keyword, page, sort direction and
 * optional filter spec, handing the reply to CategoryGoodsSearchHandler. refreshGoodsListView
 * turns a JSON array of goods into SearchsEntity items and rebinds both adapters. The tab
 * counters, direction, spec and currentPage are shared state read by every new search.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter2.SearchResultAdapter;
import com.pritavik.shop.spec.FilterFragment;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.SearchBean;
import com.pritavik.shop.model.SearchsEntity;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The grid and the list are both bound to result data; only their visibility decides which one the
 * user sees.
 */
public class CategoryGoodsDetailAcitivity extends FragmentActivity implements View.OnClickListener {

    LinearLayout contentLayout;
    public DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    private View searchBar;
    private TextView searchText;
    private ImageView backButton;
    private ImageView viewSwitchButton;

    private RelativeLayout firstTabLayout;
    private RelativeLayout secondTabLayout;
    private RelativeLayout thirdTabLayout;
    private RelativeLayout toggleLayout;

    private ImageView firstTabArrow;
    private ImageView thirdTabArrow;
    private ImageView secondTabArrow;
    private ImageView specArrow;

    private TextView firstTabText;
    private TextView thirdTabText;
    private TextView secondTabText;
    private TextView specTabText;

    private View firstTabLine;
    private View thirdTabLine;
    private View secondTabLine;
    private View specTabLine;

    /**
     * Accumulates every parsed goods item; openGoodsDetail indexes into it by the clicked
     * position.
     */
    protected ArrayList<SearchsEntity> goodsList;
    private FrameLayout drawerContainer;

    PullToRefreshGridView gridView;
    PullToRefreshListView listView;
    private Handler handler = new Handler();
    private String keyword;
    int pageCounter = 0;
    /**
     * Page of the most recent request; refreshGoodsListView treats any value above 0 as loading
     * more.
     */
    private int currentPage = 0;
    private String direction;
    private String spec;
    SearchBean searchBean;
    int searchCount = 0;
    private String returnToMain;
    /**
     * Index of the last item after the latest bind; showGoods scrolls both views to the item just
     * before it.
     */
    private int lastItemIndex = 0;
    private SearchResultAdapter gridAdapter;
    private SearchResultAdapter listAdapter;

    /**
     * Click counters for the three sort tabs. An odd count selects one direction and an even count
     * the other, and clicking one tab clears the other two.
     */
    private int firstTabClicks = 0;
    private int thirdTabClicks = 0;
    private int secondTabClicks = 0;

    private int viewMode = 1; ///0:列表；1:表格

    /**
     * Must run after initViews, since it needs drawerLayout, drawerToggle and both pull-to-refresh
     * views to exist.
     */
    private void setListeners() {
        drawerLayout.setDrawerListener(drawerToggle);
        listView.setOnRefreshListener(new CategoryGoodsListRefreshListener(this));

        gridView.setOnRefreshListener(new CategoryGoodsGridRefreshListener(this));

        gridView.setOnItemClickListener(new CategoryGoodsGridItemClickListener(this));

        listView.setOnItemClickListener(new CategoryGoodsListItemClickListener(this));
    }

    /**
     * The position is used directly as an index into goodsList. The id is passed to GoodsActivity
     * as a string under the goodsId extra.
     */
    final void openGoodsDetail(int position) {
        Intent intent = new Intent(CategoryGoodsDetailAcitivity.this, GoodsActivity.class);
        intent.putExtra("goodsId", goodsList.get(position).getId() + "");
        startActivity(intent);
    }

    /**
     * Resets all four tabs to black text, hidden underlines and default icons, then highlights the
     * given tab. The arrow follows parity: click 1 gives the red up arrow and click 2 the red down
     * arrow. A null arrowView, as the filter tab passes, leaves every arrow in its default state.
     */
    private void updateTabState(TextView textView, View lineView, ImageView arrowView, int click) {
        firstTabText.setTextColor(Color.BLACK);
        secondTabText.setTextColor(Color.BLACK);
        thirdTabText.setTextColor(Color.BLACK);
        specTabText.setTextColor(Color.BLACK);

        firstTabLine.setVisibility(View.INVISIBLE);
        secondTabLine.setVisibility(View.INVISIBLE);
        thirdTabLine.setVisibility(View.INVISIBLE);
        specTabLine.setVisibility(View.INVISIBLE);

        firstTabArrow.setBackgroundResource(R.drawable.bg_arrow_down);
        secondTabArrow.setBackgroundResource(R.drawable.bg_arrow_down);
        thirdTabArrow.setBackgroundResource(R.drawable.bg_arrow_down);
        specArrow.setBackgroundResource(R.drawable.icon_filter);


        // The highlight needs both the text and the line view; if either is null, no tab is
        // highlighted.
        if (textView != null & lineView != null) {
            textView.setTextColor(Color.RED);
            lineView.setVisibility(View.VISIBLE);
        }

        if (arrowView != null) {
            switch (click % 2) {
                case 0:
                    arrowView.setBackgroundResource(R.drawable.bg_arrow_down_red);
                    break;
                case 1:
                    arrowView.setBackgroundResource(R.drawable.bg_arrow_up_red);
                    break;
            }
        }

    }

    /**
     * Ignores a null or empty name. Otherwise it clears every sort counter so the next tab click
     * starts at an odd count, marks the filter tab, stores the name as spec and requests page 0.
     */
    public void refreshFromSpec(String cateName) {
        if (cateName != null && cateName.length() > 0) {

            firstTabClicks = 0;
            thirdTabClicks = 0;
            secondTabClicks = 0;
            updateTabState(specTabText, specTabLine, null, 0);
            // Must come after updateTabState, which resets specArrow to the plain filter icon.
            specArrow.setBackgroundResource(R.drawable.icon_filter_selected);

            spec = cateName;

            LogUtil.e("AAAA", "筛选条件：" + spec);

            searchGoods(0);
        }
    }


    /**
     * Posts the value as the type parameter to the spec endpoint; CategorySearchBeanHandler
     * receives the reply.
     */
    final void loadFilters(String uri) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", uri);
        HttpUtil.sendHttp_post(CategoryGoodsDetailAcitivity.this, "http://www.shop.example/gc_spec.htm?", params, "post", false, "", new CategorySearchBeanHandler(CategoryGoodsDetailAcitivity.this));
    }

    /**
     * Rebuilds both adapters over the given list, ends any pull-to-refresh in progress and
     * restores the scroll position to lastItemIndex - 1. Example: with lastItemIndex 29 before the
     * call, both views select position 28.
     */
    private void showGoods(ArrayList<SearchsEntity> goodsList) {
        gridAdapter = new SearchResultAdapter(CategoryGoodsDetailAcitivity.this, goodsList, R.layout.item_grid_goodslist);
        gridView.setAdapter(gridAdapter);
        gridView.onRefreshComplete();
        gridAdapter.notifyDataSetChanged();
        gridView.getRefreshableView().setSelection(lastItemIndex - 1);

        listAdapter = new SearchResultAdapter(CategoryGoodsDetailAcitivity.this, goodsList, R.layout.item_list_goodslist);
        listView.setAdapter(listAdapter);
        listView.onRefreshComplete();
        listAdapter.notifyDataSetChanged();
        listView.getRefreshableView().setSelection(lastItemIndex - 1);
    }

    /**
     * Reads each element's image URL, id and name, adds the new items to goodsList, then rebinds.
     * For a later page the adapters are rebuilt over all of goodsList; for page 0 they cover only
     * this response's items. A missing key makes getString or getInt throw JSONException to the
     * caller. Example: if goodsList held 30 items and page 1 returns 30 more, showGoods selects
     * position 28 and lastItemIndex becomes 59.
     */
    final void refreshGoodsListView(JSONArray jsonArray) throws JSONException {
        List<SearchsEntity> goodsList0 = new ArrayList<SearchsEntity>();
        for (int i = 0; i < jsonArray.length(); i++) {
            SearchsEntity goods0 = new SearchsEntity();
            goods0.setAccessory_url(jsonArray.getJSONObject(i).getString("accessory_middle_url"));
            goods0.setId(jsonArray.getJSONObject(i).getInt("id"));
            goods0.setGoods_name(jsonArray.getJSONObject(i).getString("goods_name"));
            // "price" is preferred, and "goods_price" is read only when "price" is missing or null.
            if (!jsonArray.getJSONObject(i).isNull("price")) {
                goods0.setGoods_price(jsonArray.getJSONObject(i).getDouble("price"));
            } else {
                goods0.setGoods_price(jsonArray.getJSONObject(i).getDouble("goods_price"));
            }

            goodsList0.add(goods0);
        }
        goodsList.addAll(goodsList0);

        if (currentPage > 0) {//加载更多
            showGoods(goodsList);
            lastItemIndex = listAdapter.getCount() - 1;
        } else {
            gridAdapter = new SearchResultAdapter(CategoryGoodsDetailAcitivity.this, goodsList0, R.layout.item_grid_goodslist);
            gridView.setAdapter(gridAdapter);

            listAdapter = new SearchResultAdapter(CategoryGoodsDetailAcitivity.this, goodsList0, R.layout.item_list_goodslist);
            listView.setAdapter(listAdapter);

            lastItemIndex = listAdapter.getCount() - 1;
        }
    }

    private void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.search_goods_drawerlayout);
        // The toggle is created here but only registered with drawerLayout in setListeners.
        drawerToggle = new GoodsDrawerToggle(this, this, drawerLayout, R.drawable.btn_search, R.string.drawer_open, R.string.drawer_close);

        searchBar = findViewById(R.id.search_bar);
        searchText = (TextView) searchBar.findViewById(R.id.middle_textview);
        backButton = (ImageView) searchBar.findViewById(R.id.left_imageview);
        viewSwitchButton = (ImageView) searchBar.findViewById(R.id.right_imageview);

        thirdTabLayout = (RelativeLayout) findViewById(R.id.categorygoods_3_tab_layout);
        secondTabLayout = (RelativeLayout) findViewById(R.id.categorygoods_2_tab_layout);
        firstTabLayout = (RelativeLayout) findViewById(R.id.categorygoods_1_tab_layout);
        toggleLayout = (RelativeLayout) findViewById(R.id.categorygoods_spec_tab_layout);

        firstTabArrow = (ImageView) findViewById(R.id.categorygoods_1_tab_arrow);
        thirdTabArrow = (ImageView) findViewById(R.id.categorygoods_3_tab_arrow);
        secondTabArrow = (ImageView) findViewById(R.id.categorygoods_2_tab_arrow);
        specArrow = (ImageView) findViewById(R.id.categorygoods_spec_tab_arrow);

        firstTabText = (TextView) findViewById(R.id.categorygoods_1_tab_text);
        thirdTabText = (TextView) findViewById(R.id.categorygoods_3_tab_text);
        secondTabText = (TextView) findViewById(R.id.categorygoods_2_tab_text);
        specTabText = (TextView) findViewById(R.id.categorygoods_spec_tab_text);

        firstTabLine = findViewById(R.id.categorygoods_1_tab_bottom_line);
        thirdTabLine = findViewById(R.id.categorygoods_3_tab_bottom_line);
        secondTabLine = findViewById(R.id.categorygoods_2_tab_bottom_line);
        specTabLine = findViewById(R.id.categorygoods_spec_tab_bottom_line);

        gridView = (PullToRefreshGridView) findViewById(R.id.categorygoods_gridview);

        listView = (PullToRefreshListView) findViewById(R.id.categorygoods_listview);
        // Starts hidden so the first screen matches viewMode 1, which updateViewMode maps to the
        // grid.
        listView.setVisibility(View.GONE);

        contentLayout = (LinearLayout) findViewById(R.id.categorygoods_content_layout);

        // All these views share onClick, which tells them apart by view id.
        backButton.setOnClickListener(this);
        searchText.setOnClickListener(this);

        firstTabLayout.setOnClickListener(this);
        thirdTabLayout.setOnClickListener(this);
        secondTabLayout.setOnClickListener(this);
        toggleLayout.setOnClickListener(this);

        viewSwitchButton.setOnClickListener(this);

        initFilterFragment();
    }

    /**
     * Records the page so reply handling can tell whether it is loading more, and always asks for
     * 30 items per page. The spec parameter is sent only after a filter has been chosen through
     * refreshFromSpec. isFirstPage is true only for page 0 and goes to sendHttp_post, while the
     * handler receives pageNumber itself.
     */
    final void searchGoods(int pageNumber) {

        currentPage = pageNumber;

        if (pageNumber == 0) {
            isFirstPage = true;
        } else {
            isFirstPage = false;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("search", keyword);
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("direction", direction);
        params.put("pageSize", String.valueOf(30));
        if (spec != null) {
            params.put("spec", spec);
        }
        HttpUtil.sendHttp_post(CategoryGoodsDetailAcitivity.this, "http://www.shop.example/search/keyword_search.htm?", params, "post", isFirstPage, "", new CategoryGoodsSearchHandler(CategoryGoodsDetailAcitivity.this, pageNumber));

    }

    /**
     * Replaces whatever is in the right-hand container with a new FilterFragment. That container
     * is also the drawer that toggle opens and closes.
     */
    private void initFilterFragment() {
        drawerContainer = (FrameLayout) findViewById(R.id.right);
        FilterFragment filter = new FilterFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.right, filter).commit();
    }

    /**
     * searchBean is created in onCreate, so this returns non-null from then on.
     */
    public SearchBean getSearchBean() {
        return searchBean;
    }

    public void setSearchBean(SearchBean searchBean) {
        this.searchBean = searchBean;
    }

    /**
     * Dispatches by view id. Each sort tab bumps its own counter, resets the other two, restyles
     * the tabs and restarts the search at page 0 with a direction chosen by the counter's parity.
     * For example, the first click on the first tab gives count 1, which is odd, so FOUO is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.middle_textview:
                IntentUtil.startActivity(this, SearchActivity.class);
                break;
            case R.id.left_imageview:
                finish();
                break;
            case R.id.right_imageview:
                // viewMode only grows; updateViewMode uses its parity, so each tap flips between
                // grid and list.
                viewMode++;
                updateViewMode();
                break;
            case R.id.categorygoods_1_tab_layout:
                firstTabClicks++;
                thirdTabClicks = 0;
                secondTabClicks = 0;
                updateTabState(firstTabText, firstTabLine, firstTabArrow, firstTabClicks);
                switch (firstTabClicks % 2) {
                    case 0:
                        direction = "FODO";
                        searchGoods(0);
                        break;
                    case 1:
                        direction = "FOUO";
                        searchGoods(0);
                        break;
                }
                break;
            case R.id.categorygoods_2_tab_layout:
                secondTabClicks++;
                firstTabClicks = 0;
                thirdTabClicks = 0;
                updateTabState(secondTabText, secondTabLine, secondTabArrow, secondTabClicks);
                switch (secondTabClicks % 2) {
                    case 0:
                        direction = "FUOO";
                        searchGoods(0);
                        break;
                    case 1:
                        direction = "FDOO";
                        searchGoods(0);
                        break;
                }
                break;
            case R.id.categorygoods_3_tab_layout:
                thirdTabClicks++;
                firstTabClicks = 0;
                secondTabClicks = 0;
                updateTabState(thirdTabText, thirdTabLine, thirdTabArrow, thirdTabClicks);
                switch (thirdTabClicks % 2) {
                    case 0:
                        direction = "FOOU";
                        searchGoods(0);
                        break;
                    case 1:
                        direction = "FOOD";
                        searchGoods(0);
                        break;
                }
                break;
            // Opens or closes the filter drawer; control then falls into default, which does
            // nothing more.
            case R.id.categorygoods_spec_tab_layout:

                toggle();
            default:
                break;
        }
    }

    public void toggle() {
        if (drawerLayout.isDrawerOpen(drawerContainer)) {
            drawerLayout.closeDrawer(drawerContainer);
        } else {
            drawerLayout.openDrawer(drawerContainer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchresult);

        // searchBean and goodsList are created before initViews and before any search, so
        // refreshGoodsListView and getSearchBean never find them unset.
        searchBean = new SearchBean();

        goodsList = new ArrayList<SearchsEntity>();

        initViews();

        setListeners();

        Intent intent = getIntent();

        // Both extras come from the launching intent; without a keyword nothing is requested and
        // the result views stay empty.
        returnToMain = intent.getStringExtra(ImageUrlUtil.KEY_BACK_TO_MAIN);
        keyword = intent.getStringExtra(ImageUrlUtil.KEY_SEARCH_KEYWORD);

        if (keyword != null) {
            searchText.setText(keyword);
            // The first search uses the same direction as the first click on the first tab;
            // currentPage is still 0 here.
            direction = "FOUO";
            searchGoods(currentPage);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When launched with the back-to-main extra set to "1", closing this screen opens
        // MainActivity with a marker extra naming this activity.
        if (returnToMain != null && returnToMain.equals("1")) {
            Intent intent = new Intent(CategoryGoodsDetailAcitivity.this, MainActivity.class);
            intent.putExtra("CategoryGoodsDetailAcitivity", "1");
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // These overwrite the values from the first launch; getIntent still returns the original
        // intent because setIntent is not called.
        returnToMain = intent.getStringExtra(ImageUrlUtil.KEY_BACK_TO_MAIN);
        keyword = intent.getStringExtra(ImageUrlUtil.KEY_SEARCH_KEYWORD);

        // A reused instance runs the new keyword's search with the default direction, starting
        // again from page 0.
        if (keyword != null) {
            searchText.setText(keyword);
            direction = "FOUO";
            searchGoods(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * An even viewMode shows the list and offers the grid icon; an odd one shows the grid and
     * offers the list icon. Example: viewMode 1 becomes 2 after one tap, so the list appears.
     */
    final void updateViewMode() {
        switch (viewMode % 2) {
            case 0:
                gridView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                viewSwitchButton.setImageResource(R.drawable.btn_grid);
                break;
            case 1:
                gridView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                viewSwitchButton.setImageResource(R.drawable.btn_list);
                break;
        }
    }

    /**
     * Set by searchGoods for each request and passed along with it.
     */
    boolean isFirstPage = true;

    /**
     * Keeps at most 10 recent keywords in SharedPreferences as one comma-separated string with a
     * trailing comma, most recent first. An empty keyword is ignored, and a keyword already
     * present is moved to the front rather than duplicated. Example: stored "a,b," with keyword
     * "b" gives [a, b], then [b, a], saved as "b,a,".
     */
    final void saveSearchHistory() {

        String historyDelimeter = ",";
        int maxHistorySize = 10;
        String key = keyword;

        if(key.length()<1)
            return;

        SharedPreferences sp = getSharedPreferences("search_history", MODE_PRIVATE);
        String history0 = sp.getString("search_history", "");
        // String.split drops the trailing empty piece left by the final comma, so "a,b," yields
        // two entries.
        String[] history = history0.split(historyDelimeter);
        List<String> historyList = new ArrayList<String>(Arrays.asList(history));

        boolean same = false;
        int sameIndex = -1;

        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (key.equals(historyList.get(i))) {
                    same = true;
                    sameIndex = i;
                    break;
                }
            }

            if (same) {//移除相同元素
                historyList.remove(sameIndex);
                historyList.add(0, key);
            } else {//添加新元素到最前
                historyList.add(0, key);
            }
        }

        if (historyList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                builder.append(historyList.get(i) + historyDelimeter);
            }
            sp.edit().putString("search_history", builder.toString()).commit();
        } else {
            sp.edit().putString("search_history", key + historyDelimeter).commit();
        }

        // The oldest entry is trimmed only after the first save, so when an 11th keyword is added
        // the list is rewritten once more with 10.
        if (historyList.size() > maxHistorySize) {
            historyList.remove(historyList.size() - 1);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                builder.append(historyList.get(i) + historyDelimeter);
            }
            sp.edit().putString("search_history", builder.toString()).commit();
        }
    }

}

/*
 * Builds a supplier's store page. onCreate copies the store details from the launching intent's
 * extras into storeInfo. initViews fills a grid header from that map, and initPage sets the title,
 * the refresh listener and the favourite icon, then starts loading. The grid's adapter is first
 * built from goods parsed out of a bundled asset file. The slide and goods requests send storeId,
 * and their replies go to handler classes that receive this activity. checkPermission and
 * favoriteStore send the requests behind the favourite button, and the package-private fields are
 * what those classes can reach.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.SupplierGoodsAdapter;
import com.pritavik.shop.customview.GridViewWithHeaderAndFooter;
import com.pritavik.shop.customview.RefreshableViewInfo;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.vo.supplier.SupplierGoods2;
import com.pritavik.shop.vo.supplier.SupplierInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供应商主页
 * 
 */
public class SuppliersActivity extends Activity {
	private TopTitleView titleView = null;
	RefreshableViewInfo refreshView;
	GridViewWithHeaderAndFooter goodsGrid;
	View headerView;
	View footerView;
	LinearLayout footerLayout;
	LayoutInflater layoutInflater;
	private int pageSize = 13;

	Context context = null;
	SupplierGoodsAdapter goodsAdapter = null;
	List<SupplierGoods2> goodsList = null;// 商品列表
	private SupplierGoods2 selectedGoods = null;
	private List<String> tagList = null;

	List<Map<String, String>> storeList = null;
	String storeId = "";
	/**
	 * Stays -1 until onCreate reads "isColl"; getInt gives 0 when that extra is absent.
	 */
	int collectStatus = -1;
	SupplierInfo supplierInfo = null;
	Map<String, String> storeInfo = new HashMap<String, String>();

	private ImageView collectButton;

	private void initViews() {
		titleView = (TopTitleView) findViewById(R.id.supplier_title);
		refreshView = (RefreshableViewInfo) findViewById(R.id.refresh);
		goodsGrid = (GridViewWithHeaderAndFooter) findViewById(R.id.goodsList);
		collectButton = (ImageView) findViewById(R.id.s_collect);
		// Sizes scale by ConstantBean.REDIO_SCREEN. With a ratio of 1.5, the favourite button is
		// 300 by 75 pixels with 18-pixel top and bottom margins; the int cast drops any fraction.
		int w = (int) (200 * ConstantBean.REDIO_SCREEN);
		int h = (int) (50 * ConstantBean.REDIO_SCREEN);
		int p = (int) (12 * ConstantBean.REDIO_SCREEN);
		LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(w, h);
		cp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		cp.bottomMargin = p;
		cp.topMargin = p;
		collectButton.setLayoutParams(cp);
		// Inflated with no parent, so the root element's layout attributes are not applied.
		footerView = layoutInflater.inflate(
				R.layout.common_grid_with_header_footer_footer, null);
		footerLayout = (LinearLayout) footerView
				.findViewById(R.id.grid_loading_layout);
		headerView = layoutInflater.inflate(R.layout.supplier_header, null);
		ImageView iv = (ImageView) headerView
				.findViewById(R.id.store_info_logo);
		TextView storeName = (TextView) headerView
				.findViewById(R.id.store_info_name);
		TextView main = (TextView) headerView.findViewById(R.id.s_main);
		// Each field calls toString on its map value, so every one of these extras must be in the
		// launching intent; a missing one throws a NullPointerException here.
		main.setText(storeInfo.get("babyDescript").toString());

		TextView mainContent = (TextView) headerView
				.findViewById(R.id.s_main_content);
		mainContent.setText(storeInfo.get("desInfo").toString());

		TextView serviceTitle = (TextView) headerView
				.findViewById(R.id.s_service);
		serviceTitle.setText(storeInfo.get("services").toString());

		TextView serviceContent = (TextView) headerView
				.findViewById(R.id.s_service_content);
		serviceContent.setText(storeInfo.get("serInfo").toString());

		TextView shipTitle = (TextView) headerView.findViewById(R.id.s_sending);
		shipTitle.setText(storeInfo.get("ship").toString());
		
		TextView shipContent = (TextView) headerView
				.findViewById(R.id.s_sending_content);
		shipContent.setText(storeInfo.get("shipInfo").toString());
		
		TextView storeNum = (TextView) headerView
				.findViewById(R.id.store_info_number);

		String logo = storeInfo.get("storeLogo").toString();
		// An empty logo leaves the header image as laid out; any other value is passed to the
		// shared image loader as the image address.
		if (logo.equals("")) {
		} else {
			AppUtil.getImageLoader().displayImage(logo, iv);
		}
		storeName.setText(storeInfo.get("storeName").toString());
		// A count such as "12" shows as 12 followed by a unit suffix, and an empty count shows as
		// 0.
		if (storeInfo.get("storeCount").equals("")) {
			storeNum.setText("0件");
		} else {
			storeNum.setText(storeInfo.get("storeCount") + "件");
		}
		// The header is added here, before loadSupplierInit in initPage sets the grid's adapter.
		goodsGrid.addHeaderView(headerView);
		goodsGrid
				.setOnItemClickListener(new SuppliersItemClickListener(this));
		collectButton.setOnClickListener(new SuppliersClickListener(this));
	}

	void resetPage(int isColl) {
		// Status 2 or 3 picks favorite_notes. Any other value, including the -1 default and the 0
		// from a missing extra, picks favorites_notes.
		collectButton.setImageResource(isColl == 2 || isColl == 3 ? R.drawable.favorite_notes
				: R.drawable.favorites_notes);
	}

	private void initPage(String storeId) {
		titleView.setTitle(R.string.supplier);
		titleView.setLeftButtonImage(R.drawable.back, new SuppliersBackListener(this),
				null);
		refreshView.setOnRefreshListener(
				new SuppliersRefreshListener(this), 0);
		// The icon follows the status passed in at launch until a handler calls resetPage again.
		resetPage(collectStatus);
		loadSlide(storeId);
		loadSupplierInit();
		loadGoods(storeId);
	}

	private void loadSupplierInit() {
		// The asset text is parsed as SupplierInfo. Its goods list replaces the empty list built
		// in onCreate and becomes the data for the new adapter.
		String result = ConstantBean.readFromAssets(this, "supplierinit.txt");
		supplierInfo = JSON.parseObject(result, SupplierInfo.class);
		goodsList = supplierInfo.getLstGoods();
		goodsAdapter = new SupplierGoodsAdapter(this, goodsList,
				R.layout.supplier_goods_grid_item);
		goodsGrid.setAdapter(goodsAdapter);
	}

	final void loadSlide(String id) {
		System.out.println(id);
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", id);
		HttpUtil.sendHttp_post(this,
				"http://www.mall.example/supplier/store_see_slide.htm", params,
				"post", true, "正在加载，请稍后...",
				new SuppliersImageResultHandler(this));
	}

	final void loadGoods(String id) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", id);
		HttpUtil.sendHttp_post(this,
				"http://www.mall.example/supplier/store_goods_lsit.htm", params,
				"post", false, "正在加载，请稍后...",
				new SuppliersInfoResultHandler(this));
	}

	/**
	 * Sends no parameters; the store id goes into SuppliersFollowResultHandler instead, so the
	 * handler holds the id when the reply arrives.
	 */
	final void checkPermission(String id) {
		HttpUtil.sendHttp_post(this,
				"http://www.mall.example/user/checkPermission.htm", null, "post",
				false, "", new SuppliersFollowResultHandler(this, id));
	}

	/**
	 * Posts the store id under "id" and shows a progress message while the request runs.
	 */
	final void favoriteStore(String id) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", id);
		HttpUtil.sendHttp_post(this,
				"http://www.mall.example/user/store_favorite.htm", map, "post",
				true, "正在收藏商品...", new SuppliersStateResultHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supplier_home);
		context = this;
		layoutInflater = LayoutInflater.from(context);
		tagList = new ArrayList<String>();
		storeList = new ArrayList<Map<String, String>>();
		goodsList = new ArrayList<SupplierGoods2>();
		// getExtras() is used without a check, so this screen must be started with extras that
		// hold storeId, isColl and the nine store fields read below.
		storeId = getIntent().getExtras().getString("storeId");
		collectStatus = getIntent().getExtras().getInt("isColl");
		String storeName = getIntent().getExtras().getString("storeName");
		String storeLogo = getIntent().getExtras().getString("storeLogo");
		String storeCount = getIntent().getExtras().getString("storeCount");
		String babyDescript = getIntent().getExtras().getString("babyDescript");
		String desInfo = getIntent().getExtras().getString("desInfo");
		String services = getIntent().getExtras().getString("services");
		String serInfo = getIntent().getExtras().getString("serInfo");
		String ship = getIntent().getExtras().getString("ship");
		String shipInfo = getIntent().getExtras().getString("shipInfo");
		storeInfo.put("storeName", storeName);
		storeInfo.put("storeLogo", storeLogo);
		storeInfo.put("storeCount", storeCount);
		storeInfo.put("babyDescript", babyDescript);
		storeInfo.put("desInfo", desInfo);
		storeInfo.put("services", services);
		storeInfo.put("serInfo", serInfo);
		storeInfo.put("ship", ship);
		storeInfo.put("shipInfo", shipInfo);
		System.out.println(collectStatus);
		// storeInfo must be complete before initViews reads it. initViews must run before
		// initPage, which uses titleView, refreshView and collectButton.
		initViews();
		initPage(storeId);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}

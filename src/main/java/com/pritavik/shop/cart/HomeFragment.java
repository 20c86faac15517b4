/*
 * Builds the shop home screen: a list whose header holds promo images, shortcut tiles, three
 * short-cut images with titles and a banner, above recommended items. onCreateView inflates the
 * views, then loadHome renders the first page from a timestamped file cache, or requests it from
 * the server when the file is missing, unreadable or older than five hours. fetchPage serves later
 * pages the same way and writes what it fetches back to the cache. Helper listeners in this
 * package read and write listView, refreshView, backToTopView and scrolledPastHeader directly, so
 * those fields stay package-visible.
 */
package com.pritavik.shop.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.BargainActivity;
import com.pritavik.shop.activity.HotMarketActivity;
import com.pritavik.shop.activity.MipcaActivityCapture;
import com.pritavik.shop.activity.MyCollectActivity;
import com.pritavik.shop.activity.PrepaidrechargeActivity;
import com.pritavik.shop.activity.SearchActivity;
import com.pritavik.shop.activity.SpreadCenterActivity;
import com.pritavik.shop.activity.WaitReceiveActivity;
import com.pritavik.shop.customview.HomeTopBar;
import com.pritavik.shop.customview.OnIndexClickListener;
import com.pritavik.shop.customview.RefreshableView;
import com.pritavik.shop.http.DataParser;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.Home.TjDataBean;
import com.pritavik.shop.model.HomeBean;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.FileUtil;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.util.IoUtil;
import com.pritavik.shop.util.JsonUtils;
import com.pritavik.shop.util.LogUtil;
import com.pritavik.shop.view.BannerHolder;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener,
		OnIndexClickListener {
	/**
	 * 1*60*60*5*1000 = 18,000,000 ms, five hours; the int product fits before widening to long.
	 */
	private static final long CACHE_DEFAULT_TIMEOUT = 1 * 60 * 60 * 5 * 1000;//缓存时长5个小时
	/**
	 * Passed to FileUtil.getDir for the directory holding both the first-page and later-page cache
	 * files.
	 */
	private static final String CACHE_FNAME_DIR_NAME = "json/app";//缓存目录名

	ListView listView;
	private HomeTopBar topBar;
	RefreshableView refreshView;
	BannerHolder categoryView;
	private LinearLayout categoryContainer;
	private TextView moreText, activityNameText;
	private View headerView, contentView;
	View backToTopView;

	private ImageView promoImage1, promoImage2, promoImage3, promoImage4;

	private LinearLayout shortcutLayout1, shortcutLayout2, shortcutLayout3,
			shortcutLayout4;
	private ImageView scImage1, scImage2, scImage3;
	private TextView scText1, scText2, scText3;

	/**
	 * File name of the cached first page; later pages use cacheKeyMorePage plus the page number,
	 * e.g. mcache_more3.
	 */
	String cacheKeyFirstPage = "mcache_first";// 首页离线缓存文件名
	private String cacheKeyMorePage = "mcache_more";// 存在于本地的离线缓存文件名的前缀

	Context context;// 上下文
	private LayoutInflater inflater;

	private HomeListAdapter adapter = null;// 主页面overlay的adapter

	public HomeBean homeBean;
	public String message;
	public HomeBean.DataEntity data;
	public List<HomeBean.DataEntity.LbDataEntity> lbData;
	public List<HomeBean.DataEntity.TmDataEntity> tmData;
	public List<HomeBean.DataEntity.TjDataEntity> tjData;
	public List<HomeBean.DataEntity.ScDataEntity> scData;
	public List<TjDataBean> tjList;// 推荐数据集合
	private List<String> picUrls;

	public String activityName;// 活动名称
	/**
	 * Page count read from the first recommended item in bindListAdapter.
	 */
	int totalPage;

	/**
	 * Set by HomeScrollListener while scrolling and read when scrolling stops to decide whether
	 * backToTopView shows; BackToTopListener clears it.
	 */
	boolean scrolledPastHeader;

	private static final String MOBILE_ROOT_URL = "http://www.shop.example/mobile/";//首页根路径
	// 活动url地址
	public String activityRulePic = "nourl";// 快速购活动规则图片

	/**
	 * Shared by bindListAdapter and fetchPage to turn page JSON into TjDataBean lists; created in
	 * onCreateView.
	 */
	DataParser parser;

	/**
	 * 缓存首页数据
	 * 
	 */
	void writeCache(String cacheKey,
			 String json) {
		// Writes the file as two lines, the current time in milliseconds then the JSON, which is
		// the layout readCache expects; any exception is printed and swallowed, and the writer is
		// closed in finally.
		BufferedWriter out = null;
		try {
			File json_file = new File(FileUtil.getDir(CACHE_FNAME_DIR_NAME),
					cacheKey);
			out = new BufferedWriter(new FileWriter(json_file));
			out.write(System.currentTimeMillis() + "");
			out.write("\r\n");
			out.write(json);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IoUtil.close(out);//关闭out
		}
	}
	/**
	 * 加载更多获取json数据
	 * 
	 */
	List<TjDataBean> fetchPage(int currentSize) {
		int pageSize = 6;// 每页大小
		// Next page number from how many items are loaded, at six per page: 12 items gives 12/6 =
		// 2, plus 1 = 3; 13 items gives 13/6 = 2, plus 2 = 4.
		int pageNum = currentSize / pageSize;
		if (currentSize % pageSize == 0) {
			pageNum++;
		} else {
			pageNum++;
			pageNum++;
		}
		String url = MOBILE_ROOT_URL + "index.htm?pageNum=" + pageNum;
		String jsonString = null;
		// A read failure, such as an unparsable timestamp, is printed and treated like an expired
		// or missing file, so the page is fetched over the network.
		try {
			jsonString = readCache(cacheKeyMorePage + pageNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (jsonString != null) {
			LogUtil.d("xxxx", "首页_加载更多_use cache data");
		} else {
			LogUtil.d("xxxx", "首页_加载更多_get data from net");
			// The body comes back as the return value, so this call waits for the network; the
			// result is cached under the page's key before parsing.
			jsonString = HttpUtil.sendHttpGetClient(url, null);
			writeCache(cacheKeyMorePage + pageNum, jsonString);
			LogUtil.d("xxxx", "首页_加载更多_write cache data");
		}
		return parser.parseJson(jsonString);
	}
	private void loadHomeData(String cacheKey) {
		String jsonResult = null;
		try {
			// A hit fills the list and header straight from the stored JSON; an expired, missing
			// or unreadable cache falls back to requestHomeData.
			jsonResult = readCache(cacheKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (jsonResult != null) {
			LogUtil.d("xxxx", "首页_使用缓存数据");
			bindListAdapter(jsonResult);
			renderHome(jsonResult);
		} else {
			LogUtil.d("xxxx", "首页_从网络中获取数据");
			requestHomeData();
		}
	}

	/**
	 * 异步请求首页数据
	 * 
	 */
	final void requestHomeData() {
		// Requests page 1 with a loading message; the response goes to a HomeResultHandler holding
		// this fragment rather than through the cache path in loadHomeData.
		HttpUtil.sendHttp_post(context, MOBILE_ROOT_URL + "index.htm?pageNum=1",
				null, "get", true, "正在加载,请稍后...",
				new HomeResultHandler(this));
	}

	/**
	 * 从本地缓存文件中获取首页json数据
	 * 
	 * @throws IOException
	 */
	private String readCache(String cacheKey)  throws IOException {
		BufferedReader br = null;
		File json_file = new File(FileUtil.getDir(CACHE_FNAME_DIR_NAME),
				cacheKey);
		String jsonResult = null;
		if (json_file.exists()) {
			try {
				br = new BufferedReader(new FileReader(json_file));
				// First line is the write time in ms; a non-numeric line throws
				// NumberFormatException out to the caller, which catches Exception.
				long timeStamp = Long.valueOf(br.readLine());
				// Fresh while write time plus five hours has not passed: a file written at T is
				// used through T + 18,000,000 ms; an expired file stays on disk and null is
				// returned.
				if ((timeStamp + CACHE_DEFAULT_TIMEOUT) >= System
						.currentTimeMillis()) {// 如果本地缓存未过期
					// Only the second line is returned, so the stored JSON has to be on a single
					// line.
					jsonResult = br.readLine();
				}
			} finally {
				// Runs even when readLine or the number parse throws, so the reader is always
				// closed.
				IoUtil.close(br);//关闭br
			}
		}
		return jsonResult;
	}

	/**
	 * 渲染首页数据
	 * 
	 */
	@SuppressWarnings("unchecked")
	final void renderHome(String jsonString) {
		// 首页数据解析
		homeBean = JsonUtils.fromJson(jsonString, HomeBean.class);
		message = homeBean.getMsg();
		// 准备data这层数据
		data = homeBean.getData();
		// 准备基本数据,不需要循环
		lbData = data.getLbData();// list<lbdata>
		tmData = data.getTmData();// list<tmdata>
		tjData = data.getTjData();// list<tjdata>
		scData = data.getScData();// list<scdata>
		activityName = data.getActivityName();// String 活动名称
		activityRulePic = data.getActivityRulePic();// String 活动图片

		/*
		 * 准备头部数据, scData中的图片url和标题分开存
		 */
		List<String> adsTitles = new ArrayList<String>();
		// picUrls is reused across renders, so it is cleared before refilling; onCreateView must
		// have created it first.
		picUrls.clear();
		// Splits scData into parallel URL and title lists; the fixed indexes below need at least
		// three entries or get throws IndexOutOfBoundsException.
		for (int i = 0; i < scData.size(); i++) {
			HomeBean.DataEntity.ScDataEntity scDataItem = scData.get(i);
			String scDataPicUrlItem = scDataItem.getPicUrl();
			String scDescriptionItem = scDataItem.getTitle();
			picUrls.add(scDataPicUrlItem);
			adsTitles.add(scDescriptionItem);
		}
		// scData的3张图片
		loadImage(scImage1, picUrls.get(0));
		loadImage(scImage2, picUrls.get(1));
		loadImage(scImage3, picUrls.get(2));
		// scData的3个描述
		scText1.setText(adsTitles.get(0));
		scText2.setText(adsTitles.get(1));
		scText3.setText(adsTitles.get(2));

		// tmData: 活动图片
		List<String> tmDataPicUrl = new ArrayList<String>();
		// The fixed indexes below need at least four tmData entries; index 1 feeds promoImage3 and
		// index 2 feeds promoImage2.
		for (int i = 0; i < tmData.size(); i++) {
			HomeBean.DataEntity.TmDataEntity tmDataItem = tmData.get(i);
			String tmDataPicUrlItem = tmDataItem.getPicUrl();
			tmDataPicUrl.add(tmDataPicUrlItem);
		}
		// 活动名称和活动图片
		activityNameText.setText(activityName);// 设置活动名称
		loadImage(promoImage1, tmDataPicUrl.get(0));// 加载第一张图片
		loadImage(promoImage3, tmDataPicUrl.get(1));
		loadImage(promoImage2, tmDataPicUrl.get(2));
		loadImage(promoImage4, tmDataPicUrl.get(3));

		categoryView.setData(lbData);
	}

	/**
	 * 解析推荐数据并绑定列表适配器
	 * 
	 */
	final void bindListAdapter(String jsonResult) {
		// 准备list的数据
		tjList = parser.parseJson(jsonResult);
		// Page count comes from the first recommended item as a string, so an empty list or a
		// non-numeric value throws here.
		totalPage = Integer.valueOf(tjList.get(0).totalPage);//总页数
		// Each call builds a new adapter over the new tjList and replaces any earlier one.
		adapter = new HomeListAdapter(HomeFragment.this, context, listView,
				tjList);
		listView.setAdapter(adapter);
	}

	/**
	 * 初始化view组件
	 * 
	 */
	protected View initViews() {
		// 设置顶部标题
		topBar = (HomeTopBar) contentView.findViewById(R.id.top_bar);
		// 下拉刷新方面的东西
		refreshView = (RefreshableView) contentView
				.findViewById(R.id.refreshable_view);
		listView = (ListView) contentView.findViewById(R.id.home_list);// 主页面overlay数据填充的listView
		// header
		headerView = inflater.inflate(R.layout.home_header, null);// 主页面overlay的头部
		moreText = (TextView) headerView
				.findViewById(R.id.home_header_promoText);
		moreText.setText("更多>");
		activityNameText = (TextView) headerView
				.findViewById(R.id.home_header_promoTv);
		promoImage1 = (ImageView) headerView
				.findViewById(R.id.home_header_promo_image1);
		promoImage3 = (ImageView) headerView
				.findViewById(R.id.home_header_promo_image3);
		promoImage2 = (ImageView) headerView
				.findViewById(R.id.home_header_promo_image2);
		promoImage4 = (ImageView) headerView
				.findViewById(R.id.home_header_promo_image4);

		shortcutLayout1 = (LinearLayout) headerView
				.findViewById(R.id.home_header_shortcut_layout1);
		shortcutLayout2 = (LinearLayout) headerView
				.findViewById(R.id.home_header_shortcut_layout2);
		shortcutLayout3 = (LinearLayout) headerView
				.findViewById(R.id.home_header_shortcut_layout3);
		shortcutLayout4 = (LinearLayout) headerView
				.findViewById(R.id.home_header_shortcut_layout4);

		scImage1 = (ImageView) headerView
				.findViewById(R.id.home_header_shortcut_image1);
		scImage2 = (ImageView) headerView
				.findViewById(R.id.home_header_shortcut_image2);
		scImage3 = (ImageView) headerView
				.findViewById(R.id.home_header_shortcut_image3);

		scText1 = (TextView) headerView.findViewById(R.id.home_gdtxt1);
		scText2 = (TextView) headerView.findViewById(R.id.home_gdtxt2);
		scText3 = (TextView) headerView.findViewById(R.id.home_gdtxt3);

		categoryContainer = (LinearLayout) headerView.findViewById(R.id.home_category_container);
		categoryView = new BannerHolder(context);
		View v = categoryView.getRootView();
		categoryContainer.addView(v);

		// The header is added before any adapter is set, which older ListView versions require;
		// bindListAdapter sets the adapter later, from loadHome.
		listView.addHeaderView(headerView);

		backToTopView = contentView.findViewById(R.id.list_top);
		// Hidden until HomeScrollListener shows it once scrolling stops past the header.
		backToTopView.setVisibility(View.INVISIBLE);

		// Placeholders stay until renderHome loads the real images through loadImage.
		promoImage1.setImageResource(R.drawable.loading_large);
		promoImage3.setImageResource(R.drawable.loading_large);
		promoImage2.setImageResource(R.drawable.loading_large);
		promoImage4.setImageResource(R.drawable.loading_large);

		scImage1.setImageResource(R.drawable.icon_loading_small);
		scImage2.setImageResource(R.drawable.icon_loading_small);
		scImage3.setImageResource(R.drawable.icon_loading_small);

		// 绑定点击事件
		promoImage1.setOnClickListener(this);
		promoImage3.setOnClickListener(this);
		promoImage2.setOnClickListener(this);
		promoImage4.setOnClickListener(this);
		moreText.setOnClickListener(this);
		shortcutLayout1.setOnClickListener(this);
		shortcutLayout2.setOnClickListener(this);
		shortcutLayout3.setOnClickListener(this);
		shortcutLayout4.setOnClickListener(this);

		// bindListeners later replaces this with BackToTopListener, so onClick ignores list_top.
		backToTopView.setOnClickListener(this);
		scImage1.setOnClickListener(this);
		scImage2.setOnClickListener(this);
		scImage3.setOnClickListener(this);
		// Top bar buttons report through onClickListener(int) rather than onClick(View).
		topBar.setHomeClickListener(this);// 设置顶部搜索栏点击的监听事件
		return contentView;
	}

	/**
	 * 加载首页
	 * 
	 */
	protected void loadHome() {
		loadHomeData(cacheKeyFirstPage);
	}

	/**
	 * 绑定监听器
	 * 
	 */
	private void bindListeners() {

		// Runs from onActivityCreated, after onCreateView has created backToTopView and listView;
		// it overrides the click listener set in initViews.
		backToTopView.setOnClickListener(new BackToTopListener(this));
		listView.setOnScrollListener(new HomeScrollListener(this));
	}

	/**
	 * 
	 * 加载广告，活动图片
	 * 
	 */
	private void loadImage(ImageView imageView, String uri) {
		// Uses the app-wide image loader with the shared thumbnail options.
		AppUtil.getImageLoader().displayImage(uri, imageView, BaseApplication.thumbOptions);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindListeners();// 绑定监听器
	}

	@Override
	public void onClickListener(int viewId) {
		switch (viewId) {
		// QR button starts the capture screen for a result with request code 1;
		// FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of it.
		case R.id.btn_nooverlayfragment_qr:
			Intent intent = new Intent();
			intent.setClass(getActivity(), MipcaActivityCapture.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 1);
			break;
		case R.id.btn_nooverlayfragment_search:
			IntentUtil.startActivity(getActivity(), SearchActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * 头部各按钮的点击事件
	 * 
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// All four promo images and the more text open the same bargain screen with the activity
		// name and rule picture from the last render; before any render these are null and
		// "nourl".
		case R.id.home_header_promo_image1:// 参加活动
		case R.id.home_header_promo_image3:// 参加活动
		case R.id.home_header_promo_image2:// 参加活动
		case R.id.home_header_promo_image4:// 参加活动
		case R.id.home_header_promoText:// 活动规则
			intent = new Intent(getActivity(), BargainActivity.class);
			intent.putExtra("activityName", activityName);
			intent.putExtra("activityUrl", activityRulePic);
			startActivity(intent);
			break;
		case R.id.home_header_shortcut_layout1:// 我的收藏
			IntentUtil.startActivity(getActivity(), MyCollectActivity.class);
			break;
		case R.id.home_header_shortcut_layout2:// 话费充值页面
			IntentUtil.startActivity(getActivity(),
					PrepaidrechargeActivity.class);
			break;
		case R.id.home_header_shortcut_layout3:// 待领收红包
			IntentUtil.startActivity(getActivity(), WaitReceiveActivity.class);
			break;
		case R.id.home_header_shortcut_layout4:// 推广中心
			IntentUtil.startActivity(getActivity(), SpreadCenterActivity.class);
			break;
		// Each short-cut image passes its own title, set in renderHome, as the type extra.
		case R.id.home_header_shortcut_image1:
			intent = new Intent(getActivity(), HotMarketActivity.class);
			intent.putExtra("type", scText1.getText());
			getActivity().startActivity(intent);
			break;
		case R.id.home_header_shortcut_image2:
			intent = new Intent(getActivity(), HotMarketActivity.class);
			intent.putExtra("type", scText2.getText());
			getActivity().startActivity(intent);
			break;
		case R.id.home_header_shortcut_image3:
			intent = new Intent(getActivity(), HotMarketActivity.class);
			intent.putExtra("type", scText3.getText());
			getActivity().startActivity(intent);
			break;
		case R.id.list_top:// 返回顶部由BackToTopListener处理
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Thread.currentThread().getId();
		context = getActivity();// 上下文
		// A fresh inflater from the activity is kept for initViews; the parameter inflater only
		// builds the root layout.
		this.inflater = LayoutInflater.from(context);
		contentView = inflater.inflate(R.layout.home_overlayfragment, container,
				false);
		// picUrls and parser must exist before loadHome, which can render from cache within this
		// call.
		picUrls = new ArrayList<String>();// scData的图片地址
		parser = new DataParser();
		initViews();
		refreshView.setOnRefreshListener(new HomeRefreshListener(this), 0);
		ConstantBean.initData(context);
		// Runs after initViews, because a cache hit writes straight into the header views and
		// listView.
		loadHome();// 加载首页
		return contentView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The Umeng analytics pause and resume calls follow the fragment lifecycle so time on this
		// screen is tracked.
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(getActivity());
	}
}

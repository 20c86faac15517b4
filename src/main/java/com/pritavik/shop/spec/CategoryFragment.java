/*
 * Runs the category screen, with a list of first-level categories on the left and a goods fragment
 * in the content area. onCreateView inflates the views and captures the manager and context, then
 * calls initViews and loadData in that order. loadData uses a file cache when it is under five
 * days old, and otherwise requests the server. CategoryResultHandler then caches the reply and
 * calls showData. showData parses the categories, selects the first one and loads its goods
 * fragment. CategoryItemClickListener repeats that last step for a tapped row.
 */
package com.pritavik.shop.spec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pritavik.shop.R;
import com.pritavik.shop.adapter2.CategoryMenuAdapter;
import com.pritavik.shop.cart.BaseLoadFragment;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.factory.FragmentFactory2;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.category.CategoryBeanFirst;
import com.pritavik.shop.util.FileUtil;
import com.pritavik.shop.util.IoUtil;
import com.pritavik.shop.util.JsonUtils;
import com.pritavik.shop.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

/**
 * 分类fragment 各种组件
 */
public class CategoryFragment extends Fragment {

	private View rootView;// Fragment的view
	private View headerView;
	private Context context;
	private LayoutInflater inflater;
	private TopTitleView titleView;// 标题头
	private Fragment contentFragment; // content
	private ListView listView; // 左边

	/**
	 * Set only in showData. The click listener indexes it by the tapped position, so it must be
	 * filled before any row can be tapped.
	 */
	public List<CategoryBeanFirst.GoodsclassEntity> goodsClasses; // 一级分类
	public CategoryBeanFirst categoryData; // 包含一级分类所有数据

	/**
	 * The file name under json/app. CategoryResultHandler writes under this same key, and loadData
	 * reads it.
	 */
	String cacheKey = "ctg_main";
	/**
	 * Shared with CategoryItemClickListener, which moves the selection and redraws the list.
	 */
	CategoryMenuAdapter adapter; // 左边的adapter
	FragmentManager fragmentManager;

	/**
	 * The file holds a millisecond timestamp on its first line and JSON on its second. A missing
	 * or expired file yields null. A malformed first line throws, which loadData catches and
	 * treats as a miss.
	 */
	private String readCache(String id) throws IOException {
		File file = new File(FileUtil.getDir("json/app"), id);
		if (file.exists()) {
			BufferedReader br = null;
			try {
				br = new BufferedReader(new FileReader(file));
				// 第一行为时间，第二行为数据
				String time = br.readLine();
				long lastCacheTime = Long.valueOf(time);
				long localTime = System.currentTimeMillis();
				long dLocalTime = localTime;
				// Five days is 432,000,000 ms. Data written at time t is still returned at exactly
				// t + 432,000,000 and refused one millisecond later.
				long cacheTime = lastCacheTime + 5 * 24 * 3600L * 1000L;
				if (cacheTime >= dLocalTime) {
					// Only the second line is returned, so any line break inside the JSON would
					// cut it short.
					return br.readLine();
				}

			} finally {
				IoUtil.close(br);
			}
		}
		return null;
	}

	private void showFragment(Fragment fragment) {
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		transaction.replace(R.id.id_category_content, fragment);
		transaction.commit();
	}

	/**
	 * Overwrites the file with the current time, CRLF and the JSON. readLine treats CRLF as a
	 * single line end, which matches readCache. Write errors are printed and otherwise ignored.
	 */
	final void writeCache(String key, String json) {
		File file = null;
		BufferedWriter writer = null;
		try {
			file = new File(FileUtil.getDir("json/app"), key);
			writer = new BufferedWriter(new FileWriter(file));
			writer.write(System.currentTimeMillis() + "");
			writer.write("\r\n");
			writer.write(json);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			IoUtil.close(writer);
		}
	}

	/**
	 * Needs at least one first-level category, since entry 0 is read unconditionally. The adapter
	 * marks row 0 as selected to match the fragment loaded below.
	 */
	final void showData(String json) {
		categoryData = JsonUtils.fromJson(json,
				CategoryBeanFirst.class);
		goodsClasses = categoryData.getGoodsclass();
		adapter = new CategoryMenuAdapter(context, goodsClasses, fragmentManager);
		adapter.setSelectedItem(0);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// The factory is called with position 0 and this fixed key. The category's own id travels
		// in the "key" argument.
		String goodsClassKey = "66649";
		BaseLoadFragment frag = FragmentFactory2.getFragment(0,goodsClassKey);
		String cId = String.valueOf(goodsClasses.get(0).getId());
	    String path = goodsClasses.get(0).getPath();	    
	    FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
	    Bundle bundle = new Bundle();
	    bundle.putString("key", cId);
	    bundle.putString("path", path);
	    // Merging into an existing bundle keeps its other entries while replacing "key" and
	    // "path".
	    if (frag.getArguments() != null) {
			frag.getArguments().putAll(bundle);
		} else {
			frag.setArguments(bundle);
		}
	    transaction.replace(R.id.id_category_content, frag);
	    transaction.commit();
	    // commit only schedules the replace, so loading starts before the transaction has run.
	    frag.loadData();
	}

	/**
	 * The reply goes to CategoryResultHandler, which both caches and renders it.
	 */
	private void requestData() {
		String url = "http://www.store.example/app/goodsclass.htm";
		HttpUtil.sendHttp_post(context, url, null, "get", false, "",
				new CategoryResultHandler(this));
	}


	/**
	 * Needs rootView and titleView to be set first. The empty CategoryGoodsFragment fills the
	 * content area until showData replaces it.
	 */
	protected void initViews() {
		titleView.setTitle("分类");
		listView = (ListView)rootView.findViewById(R.id.id_category_menu);
		contentFragment = new CategoryGoodsFragment();
		showFragment(contentFragment);
		
		listView.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	/**
	 * A cache hit renders at once. Any read failure, expiry or missing file falls back to the
	 * network request.
	 */
	protected void loadData() {
		// 尝试从缓存中获取数据
		String json = null;
		try {
			json = readCache(this.cacheKey);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (json != null) {
			LogUtil.d("xxxx", "分类一级_从缓存中取数据");
			showData(json);
		} else {
			LogUtil.d("xxxx", "分类一级_从网络中取数据");
			requestData();
		}
	}

	// Fragment显示视图时得到调用，一定会得到调用的函数
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		fragmentManager = getFragmentManager();
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_category, container,
				false);
		headerView = inflater.inflate(R.layout.category_header, container,
				false);
		// context and fragmentManager must be set before loadData, because showData and
		// requestData use them.
		context = this.getActivity();
		titleView = (TopTitleView) rootView.findViewById(R.id.id_category_title);
		// 初始化各个控件
		initViews();
		// 加载数据
		loadData();
		return rootView;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(getActivity());
	};

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(getActivity());
	};
}

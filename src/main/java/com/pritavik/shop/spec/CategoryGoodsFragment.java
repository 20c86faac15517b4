/*
 * Shows one category's goods on top of BaseLoadFragment. onLoadData reads the "key" and "path"
 * arguments, loads the products through DataLoader and turns them into a LoadResult.
 * createContentView builds a HeaderListView with a banner image derived from path and a
 * CategoryListAdapter over the products. It reads products and path as set by onLoadData, so it
 * depends on running after it. The scroll callbacks do nothing.
 */
package com.pritavik.shop.spec;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter2.CategoryListAdapter;
import com.pritavik.shop.cart.BaseLoadFragment;
import com.pritavik.shop.customview.HeaderListView;
import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.http.DataLoader;
import com.pritavik.shop.model.category.CategoryBeanSecond;
import com.pritavik.shop.util.AppUtil;

import java.util.List;

public class CategoryGoodsFragment extends BaseLoadFragment implements
		OnScrollListener {

	private List<CategoryBeanSecond> products;
	private DataLoader dataLoader;
	private String key;
	private String path;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * INVISIBLE hides the banner but keeps its space in the header.
	 */
	private void loadImage(ImageView imageView, String url, String path) {
		if (TextUtils.isEmpty(url) || path == null) {
			imageView.setVisibility(View.INVISIBLE);
		} else {
			imageView.setVisibility(View.VISIBLE);
			AppUtil.getImageLoader()
					.displayImage(url, imageView, BaseApplication.noStubOptions);
		}

	}
	
	public static String getUrl(String path) {
		if (TextUtils.isEmpty(path) || "null".equals(path)) {
			return null;
		} else {
			String url = "http://www.store.example/" + path + ".jpg";
			return url;
		}
	}

	@Override
	protected View createContentView() {
		HeaderListView listView = null;
		try {
			context = this.getActivity();
			inflater = LayoutInflater.from(context);

			listView = new HeaderListView(AppUtil.getContext());

			View headerView = inflater.inflate(R.layout.ctg_goods_banner, null);
			ImageView bannerView = (ImageView) headerView
					.findViewById(R.id.id_category_banner);
			bannerView.measure(800, 800);
			String url = getUrl(path);
			loadImage(bannerView,url,path);

			// The header is passed as not selectable, so tapping the banner does not select a list
			// row.
			listView.addHeaderView(headerView, null, false);

			CategoryListAdapter adapter = new CategoryListAdapter(context,
					listView, products);

			listView.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listView;
	}

	@Override
	public LoadResult onLoadData(String k) {
		// Stays ERROR unless the argument-based load below completes.
		LoadResult result = LoadResult.ERROR;
		dataLoader = new DataLoader();
		key = k;
		if (k == "66649") {
			try {
				products = dataLoader.loadData(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The "key" and "path" arguments override the k parameter. Missing arguments throw here,
		// and the result stays ERROR.
		try {
			key = getArguments().getString("key");
			path = getArguments().getString("path");
			products = dataLoader.loadData(key);
			result = getLoadResult(products);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}

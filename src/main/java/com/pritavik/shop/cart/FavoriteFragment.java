/*
 * Lists the user's favorite goods in a pull-to-refresh list paged from the server, with
 * select-all, batch delete and an empty state. loadFavorites posts a page request whose reply goes
 * to FavoriteListResultHandler, which fills the shared favorites list and adapter.
 * FavoriteRefreshListener fetches further pages through pageIndex and totalPages. Each row's
 * selection lives in its good_flag string, which allChecked, clearCheckedFlags and removeGoodsById
 * read or write. A delete runs removeGoodsById, then a confirm dialog, then deleteFavorites, and
 * FavoriteDeleteResultHandler then reloads from page 0.
 */
package com.pritavik.shop.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.customview.CDialog_del;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.model.CDialog_load;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.vo.collection.GoodsCollection;
import com.pritavik.shop.vo.collection.GoodsFavorite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class FavoriteFragment extends BaseLoadFragment implements
		OnClickListener {
	private Button shopButton;
	private TextView titleView;
	LinearLayout emptyView;
	RelativeLayout bottomBar;

	PullToRefreshListView listView;
	// 每一条信息的适配器
	com.pritavik.shop.adapter.FavoriteAdapter adapter;
	// 收藏的集合
	List<GoodsFavorite> favorites;
	// 收藏Json对象
	GoodsCollection collection = null;
	CDialog_load loadingDialog;
	Context context = null;
	/**
	 * pageIndex is the last page requested, and totalPages is the page count from the last reply.
	 * lastPosition is the adapter's last index after a load and is used to restore the scroll
	 * position. initialPage is 0, the first page.
	 */
	int initialPage = 0, totalPages = 0, pageIndex = 0, lastPosition = 0;
	/**
	 * status is the string "true" or "false" and is passed to each new FavoriteAdapter; onCreate
	 * overwrites it from the status argument.
	 */
	String status = "false";

	@SuppressLint("ValidFragment")
	public FavoriteFragment(Context context) {
		super();
		this.context = context;
	}

	public FavoriteFragment() {
		super();
	}

	/**
	 * 拼接参数,拉取列表信息 在网络加载异常的时候执行
	 * 
	 * @param pageIndex
	 */
	void loadFavorites(int pageIndex) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("currentPage", String.valueOf(pageIndex));
		// Page 0 means a fresh load: the accumulated list and pageIndex are reset and a loading
		// dialog is shown. Later pages append to the list, so the dialog is only created here.
		if (pageIndex == 0) {
			favorites.clear();
			FavoriteFragment.this.pageIndex = 0;
			loadingDialog = new CDialog_load(
					FavoriteFragment.this.getActivity(), "正在载入...");
			loadingDialog.show();
		}
		// The reply goes to a FavoriteListResultHandler that remembers which page was asked for.
		// Each call also installs a new refresh listener in place of the previous one.
		HttpUtil.sendHttp_post(context,
				"http://shop.example/user/favorite_goods.htm", params, "post", false, "",
				new FavoriteListResultHandler(this, pageIndex));
		// 执行上拉和下拉操作,进从网络加载新的数据 ,并且更新适配器
		listView.setOnRefreshListener(new FavoriteRefreshListener(this));
	}

	/**
	 * 刷新列表
	 */
	final void showFavorites(Context context, List<GoodsFavorite> list) {
		// A new adapter is bound over the same list each time, and the list then scrolls to one
		// before lastPosition. Example: page 0 gives 10 rows, so lastPosition is 9. After page 1
		// adds 10 rows, this selects index 8, and the handler then sets lastPosition to 19.
		adapter = new com.pritavik.shop.adapter.FavoriteAdapter(
				context, list, status);
		listView.setAdapter(adapter);
		// 停止刷新
		listView.onRefreshComplete();
		adapter.notifyDataSetChanged();
		listView.getRefreshableView()
				.setSelection(lastPosition - 1);
	}

	// 初始化控件和数据
	private void initViews(View view) {
		listView = (PullToRefreshListView) view
				.findViewById(R.id.lv_find_favorite_shouc);
		listView.setVisibility(View.VISIBLE);
		emptyView = (LinearLayout) view
				.findViewById(R.id.include_no_favorite_shouc);
		emptyView.setVisibility(View.GONE);
		shopButton = (Button) view.findViewById(R.id.empty_btn_shouc);
		shopButton.setOnClickListener(this);

		// 执行上拉和下拉操作
		listView.setMode(Mode.BOTH);
		titleView = (TextView) view.findViewById(R.id.empty_text_shouc);
		// The delete bar is looked up in the host activity's views rather than in this fragment's
		// layout.
		bottomBar = (RelativeLayout) getActivity().findViewById(
				R.id.rl_favorite_delete_shouc_id);
		// 动态布局
		int margin = (int) (ConstantBean.REDIO_SCREEN * 20);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.BELOW, R.id.empty_image_shouc);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleParams.topMargin = margin;
		titleView.setLayoutParams(titleParams);

		int width = (int) (ConstantBean.REDIO_SCREEN * 180);
		int height = (int) (ConstantBean.REDIO_SCREEN * 60);
		RelativeLayout.LayoutParams shopParams = new RelativeLayout.LayoutParams(
				width, height);
		shopParams.addRule(RelativeLayout.BELOW, R.id.empty_text_shouc);
		shopParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		shopParams.topMargin = margin;
		shopButton.setLayoutParams(shopParams);
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));
	}

	/**
	 * 删除该商品
	 */
	void deleteFavorites(String goodsIds) {
		Map<String, String> params = new HashMap<String, String>();
		// mulitId carries the comma-separated ids built by removeGoodsById, for example "5,9".
		params.put("mulitId", goodsIds);
		HttpUtil.sendHttp_post(context,
				"http://shop.example/user/favorite_del.htm", params, "post", false, "",
				new FavoriteDeleteResultHandler(this));
	}

	/**
	 * 清空CheckBox状态
	 */
	final void clearCheckedFlags() {
		// 设置发送未收货上正的checkedFlag为false,防止下表错乱
		if (favorites != null && favorites.size() > 0) {
			// Every row is unticked, then the select-all box in the host activity is unticked if
			// it is found and ticked. With an empty list nothing happens, including to that box.
			for (int i = 0; i < favorites.size(); i++) {
				favorites.get(i).setGood_flag("false");
			}
			adapter.notifyDataSetChanged();
			CheckBox allCheckBox = (CheckBox) getActivity().findViewById(
					R.id.select_all_button);
			if (allCheckBox != null && allCheckBox.isChecked()) {
				allCheckBox.setChecked(false);
			}
		}
	}

	@Override
	protected View createContentView() {
		// Returns null; this fragment builds its layout in onCreateView and loads through
		// loadFavorites.
		return null;
	}

	/**
	 * 全选或者全不选 的 checkbox
	 * 
	 * @param checkbox
	 */
	@SuppressWarnings("static-access")
	public void allChecked(CheckBox checkbox) {
		// Every row's flag takes the box's current state as the string "true" or "false", the same
		// strings removeGoodsById compares against. An empty list is left as it is.
		if (favorites != null && favorites.size() > 0) {
			for (int i = 0; i < favorites.size(); i++) {
				if (checkbox.isChecked()) {
					favorites.get(i).setGood_flag("true");
				} else {
					favorites.get(i).setGood_flag("false");
				}
			}

			adapter.notifyDataSetChanged();
		}

	}

	// 判断是否是编辑
	/**
	 * 判断选择编辑状态的
	 */
	public void isStatus(boolean istatus) {
		if (istatus) {
			status = "true";
		} else {
			status = "false";
		}
		// The adapter's static showCheckbox is shared by every FavoriteAdapter instance, so this
		// also reaches adapters created later; status is also passed to each adapter built
		// afterwards.
		com.pritavik.shop.adapter.FavoriteAdapter.showCheckbox = status;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.empty_btn_shouc:
			IntentUtil.startActivity(getActivity(), MainActivity.class);
			BaseApplication.setTag(0);
			BaseApplication.setType(1);
			getActivity().finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 判断是否是编辑
		status = this.getArguments().getString("status");
		// 初始化商品收藏的集合
		favorites = new ArrayList<GoodsFavorite>();
		// With the no-argument constructor, context is still null here, so the host activity is
		// used. favorites must exist before onCreateView calls loadFavorites, which clears it on
		// page 0.
		if (context == null) {
			context = getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Views are wired before the first load because loadFavorites sets the refresh listener on
		// listView.
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_choice, null);
		// 初始化控件和数据
		initViews(view);
		// 加载收藏的网络数据信息
		loadFavorites(initialPage);
		return view;
	}

	@Override
	public LoadResult onLoadData(String url) {
		// Returns null; data comes through loadFavorites instead.
		return null;
	}

	/**
	 * 删除商品(批量删除)
	 */
	public void removeGoodsById() {
		// Runs only after a list reply has set collection. The ids of rows whose flag is "true"
		// are joined with commas. Example: flagged ids 5 and 9 give "5,9,", and the trailing comma
		// is removed to give "5,9". With none flagged, the string is empty and the user is asked
		// to pick goods.
		if (collection != null) {
			List<GoodsFavorite> listBuy = favorites;
			if (listBuy != null && listBuy.size() > 0) {
				StringBuffer reId = new StringBuffer();// 存放删除商品的id
				for (int i = 0; i < listBuy.size(); i++) {
					if (listBuy.get(i).getGood_flag().equals("true")) {
						// 删除此条商品列表
						String idT = String
								.valueOf(listBuy.get(i).getId());
						reId.append(idT + ",");
					}
				}
				// 删除最后一个逗号
				if (reId.length() > 0) {
					reId.deleteCharAt(reId.length() - 1);
				}
				String id = reId.toString();
				if (id.equals("")) {
					DialogUtil.show(getActivity(), "请选择商品");
				} else {
					System.out.println(id);
					// Nothing is deleted until the dialog's yes button fires
					// FavoriteDeleteConfirmListener, which calls deleteFavorites with these ids.
					CDialog_del builder = new CDialog_del(
							context,
							R.style.CommonDialog,
							"确认删除该收藏么?",
							new FavoriteDeleteConfirmListener(this, id), null);
					builder.show();
				}
			}
		}
	}

}

/*
 * Shows the empty-favorites screen. onCreateView inflates the layout, and initViews hides the
 * pull-to-refresh list, shows the empty block, and sizes the text and button by
 * ConstantBean.REDIO_SCREEN. The button opens MainActivity and closes the host activity.
 */
package com.pritavik.shop.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.vo.collection.GoodsCollection;
import com.pritavik.shop.vo.collection.GoodsFavorite;

import java.util.List;

/**
 * 收藏的为空时的显示布局
 */
@SuppressLint("ValidFragment")
public class EmptyFavoriteFragment extends Fragment implements OnClickListener {
	// 显示为空的时候的图片
	private ImageView emptyImage;
	// 显示为空的时候的文字
	private TextView emptyText;
	// 显示为空的时候的购买按钮
	private Button actionButton;

	private PullToRefreshListView listView;
	// 每一条信息的适配器
	private com.pritavik.shop.adapter.FavoriteAdapter adapter;
	// 收藏Json对象
	private GoodsCollection collection = null;
	// 显示为空的布局
	private LinearLayout emptyLayout;

	private Context context = null;

	public EmptyFavoriteFragment() {
		super();
	}

	/**
	 * Android recreates fragments through the public no-argument constructor, so context stays
	 * null in that case; the value given here is only stored.
	 */
	@SuppressLint("ValidFragment")
	public EmptyFavoriteFragment(Context context) {
		super();
		this.context = context;
	}

	// 初始化控件和数据
	private void initViews(View view) {
		listView = (PullToRefreshListView) view
				.findViewById(R.id.lv_f_find_favorite_shouc);
		// The list is hidden and the empty block shown every time, so this fragment always
		// displays the empty state.
		listView.setVisibility(View.GONE);
		emptyLayout = (LinearLayout) view
				.findViewById(R.id.include_no_favorite_f_shouc);
		emptyLayout.setVisibility(View.VISIBLE);
		actionButton = (Button) view.findViewById(R.id.empty_f_btn_shouc);
		actionButton.setOnClickListener(this);
		emptyImage = (ImageView) view.findViewById(R.id.empty_image);
		emptyText = (TextView) view.findViewById(R.id.empty_f_text_shouc);
		// 动态布局
		int margin = (int) (ConstantBean.REDIO_SCREEN * 20);
		// RelativeLayout.LayoutParams replace whatever the XML set, and their rules only take
		// effect while the text and button sit inside a RelativeLayout. Here the text goes below
		// empty_image, centred across.
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.BELOW, R.id.empty_image);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleParams.topMargin = margin;
		emptyText.setLayoutParams(titleParams);
		// The button is 180 by 60 scaled, for example 270 by 90 px at 1.5, and is placed below the
		// text with the same margin.
		int width = (int) (ConstantBean.REDIO_SCREEN * 180);
		int height = (int) (ConstantBean.REDIO_SCREEN * 60);
		RelativeLayout.LayoutParams shopParams = new RelativeLayout.LayoutParams(
				width, height);
		shopParams.addRule(RelativeLayout.BELOW, R.id.empty_f_text_shouc);
		shopParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		shopParams.topMargin = margin;
		actionButton.setLayoutParams(shopParams);
	}

	/*
	 * 全选或者全不选 的 checkbox
	 */
	@SuppressWarnings("static-access")
	public void allCheckedTest(CheckBox checkbox) {
		if (collection != null) {
			List<GoodsFavorite> listBuy = collection.getFavorite();
			if (listBuy != null && listBuy.size() > 0) {

				for (int i = 0; i < listBuy.size(); i++) {
					if (checkbox.isChecked()) {
						listBuy.get(i).setGood_flag("true");
					} else {
						listBuy.get(i).setGood_flag("false");
					}

				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.empty_f_btn_shouc:
			// MainActivity is started before finish() so the new screen is already queued when the
			// host activity closes. BaseApplication is set to tag 0 and type 1 for the screen that
			// opens next.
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

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated without a parent, so the container argument plays no part.
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.include_no_favorite_f_shouc, null);
		initViews(view);
		return view;
	}

}

/*
 * Lists favorited goods with photo, name and price, each row with a checkbox for choosing items.
 * The static showCheckbox string decides whether checkboxes show, and every constructor call
 * overwrites it, so all instances share the last value. Each row's checked state comes from the
 * item's good_flag string, and a FavoriteCheckListener bound per row flips that flag and keeps
 * checkedCount in step.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.vo.collection.GoodsFavorite;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	/**
	 * Only the exact string "true" shows the checkboxes; any other value hides them as INVISIBLE,
	 * which keeps their space so the row layout does not shift.
	 */
	public static String showCheckbox = "false";

	private Context context = null;
	/**
	 * Count of checked items kept by FavoriteCheckListener; it starts at 0 and is not derived from
	 * the items' good_flag values.
	 */
	public int checkedCount = 0;
	List<GoodsFavorite> goods = null;

	public FavoriteAdapter(Context context, List<GoodsFavorite> goods,
			String showCheckbox) {
		this.context = context;
		this.goods = goods;
		FavoriteAdapter.showCheckbox = showCheckbox;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FavoriteHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listive_favorite_info, null);
			holder = new FavoriteHolder(this);

			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.time_limit_info_checkbox);
			holder.photo = (ImageView) convertView
					.findViewById(R.id.time_limit_info_photo);
			holder.name = (TextView) convertView
					.findViewById(R.id.time_limit_info_name);
			holder.price = (TextView) convertView
					.findViewById(R.id.time_limit_info_price);
			// Sizing happens only when a row is inflated, because the layout params stay on the
			// photo when the row is recycled.
			sizeImage(holder);

			convertView.setTag(holder);
		} else {
			holder = (FavoriteHolder) convertView.getTag();
		}

		if (showCheckbox.equals("true")) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.INVISIBLE);
		}

		String goodsMainPhotoUrl = ImageUrlUtil.getUrl(goods.get(position)
				.getGoods_main_photo());
		if (goodsMainPhotoUrl != null) {
			ImageLoader2.getInstance().showImage(goodsMainPhotoUrl,
					holder.photo, true);
		}
		holder.name.setText(goods.get(position).getGood_name().toString());
		holder.price.setText("¥" + goods.get(position).getGood_price());

		final CheckBox checkBox = holder.checkBox;
		// good_flag must be non-null, and only "true" checks the box; each bind sets the state one
		// way or the other, so a recycled row never keeps the previous item's check.
		final String flag = goods.get(position).getGood_flag();
		if (flag.equals("true")) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
		checkBox.setOnClickListener(new FavoriteCheckListener(this, checkBox
				, position));
		return convertView;
	}

	/**
	 * Makes the photo a square scaled by ConstantBean.REDIO_SCREEN: at a ratio of 1.5 it is 180 px
	 * wide and high, with a 22 px left margin, a 7 px right margin (22 / 3 in integer math) and 15
	 * px top and bottom.
	 */
	private void sizeImage(FavoriteHolder holder) {
		int recordHeight = (int) (ConstantBean.REDIO_SCREEN * 120);
		int recordPadding = (int) (ConstantBean.REDIO_SCREEN * 15);
		int recordPaddingThumb = (int) (ConstantBean.REDIO_SCREEN * 10);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				recordHeight, recordHeight);
		lp.leftMargin = recordPadding;
		lp.rightMargin = recordPadding / 3;
		lp.topMargin = recordPaddingThumb;
		lp.bottomMargin = recordPaddingThumb;
		holder.photo.setLayoutParams(lp);
	}

}

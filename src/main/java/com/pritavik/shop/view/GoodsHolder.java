/*
 * Shows one row of two goods cards, each with an image, a name, a price and a click target.
 * bindData fills names and prices from the numbered fields of a TjDataBean, resets both images to
 * a placeholder, then shows and loads or hides each card through loadItem. A card click starts
 * GoodsActivity with that card's goods id as a string extra. The context must be a MainActivity
 * for the Intent cast.
 */
package com.pritavik.shop.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.GoodsActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.model.Home.TjDataBean;
import com.pritavik.shop.util.AppUtil;

/**
 * 使用ViewHolder管理每一行两个商品条目的显示样式
 */
public class GoodsHolder extends BaseHolder<TjDataBean> implements View.OnClickListener {

	private ImageView image1, image2;
	private TextView name1, name2;
	private TextView price1, price2;
	private View layout1, layout2;
	private TjDataBean goods;
	private Context context;

	public GoodsHolder() {
		super();
	}

	public GoodsHolder(Context context) {
		super();
		this.context = context;
	}

	private void loadItem(View layout, ImageView image, String url) {
		// A null or empty URL makes the card INVISIBLE, which keeps its column width and blocks
		// clicks on it.
		if (TextUtils.isEmpty(url)) {
			layout.setVisibility(View.INVISIBLE);
        } else {
        	layout.setVisibility(View.VISIBLE);
            AppUtil.getImageLoader().displayImage(url, image, AppUtil.getDisplayImageOptions(""));
        }
	}

	@Override
	protected View createView() {
		View rootView = View.inflate(AppUtil.getContext(), R.layout.layout_goods_holder, null);
		image1 = (ImageView) rootView.findViewById(R.id.goods_image_1);
		image2 = (ImageView) rootView.findViewById(R.id.goods_image_2);
		
		name1 = (TextView) rootView.findViewById(R.id.goods_name_1);
		name2 = (TextView) rootView.findViewById(R.id.goods_name_2);
		price1 = (TextView) rootView.findViewById(R.id.price_1);
		price2 = (TextView) rootView.findViewById(R.id.price_2);
		
		layout1 = rootView.findViewById(R.id.goods_layout_1);
		layout2 = rootView.findViewById(R.id.goods_layout_2);
		
		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		
		return rootView;
	}

	@Override
	protected void bindData(TjDataBean data) {
		this.goods = data;
		name1.setText(data.goodsName_1);
		name2.setText(data.goodsName_2);
		
		// String.valueOf turns the price into text whatever its type. An int passed straight to
		// setText would be read as a string resource id.
		price1.setText(String.valueOf(data.goodsPrice_1));
		price2.setText(String.valueOf(data.goodsPrice_2));
		
		// The placeholder is set before loading, so a rebound row doesn't show the old goods
		// images.
		image1.setImageResource(R.drawable.goods_null);
		image2.setImageResource(R.drawable.goods_null);

		loadItem(layout1, image1, data.picUrl_1);
		loadItem(layout2, image2, data.picUrl_2);
	}

	@Override
	public void onClick(View clickView) {
		switch (clickView.getId()) {
		case R.id.goods_layout_1:
			// The try block logs any failure of building or starting the Intent, such as a context
			// that isn't a MainActivity, instead of letting the click crash the app.
			try {
				Intent intent = new Intent((MainActivity) context, GoodsActivity.class);
				// The id is sent as a string under "goodsId", the same extra BannerClickListener
				// sends for goods banners.
				intent.putExtra("goodsId", String.valueOf(goods.goodsId_1));
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.goods_layout_2:
			try {
				Intent intent = new Intent((MainActivity) context, GoodsActivity.class);
				intent.putExtra("goodsId", String.valueOf(goods.goodsId_2));
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		
	}
}

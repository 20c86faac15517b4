/*
 * Binds search result entities to rows of the layout id given at construction. For each item,
 * convert fills in the goods name, the price as text, and an image loaded from a fixed site
 * address joined with the entity's accessory path.
 */
package com.pritavik.shop.adapter2;

import android.content.Context;

import com.pritavik.shop.R;
import com.pritavik.shop.adapter.CommonAdapter;
import com.pritavik.shop.model.SearchsEntity;
import com.pritavik.shop.view.ItemViewHolder;

import java.util.List;

/**
 * 搜索结果表格行适配器
 */
public class SearchResultAdapter extends CommonAdapter<SearchsEntity> {

	public SearchResultAdapter(Context context, List<SearchsEntity> data,
							   int layoutId) {
		super(context, data, layoutId);
	}

	@Override
	public void convert(ItemViewHolder viewHolder, SearchsEntity Searchs) {
		viewHolder.setText(R.id.text_gName, Searchs.getGoods_name());
		// Concatenating with an empty string turns the price into a String, whatever its numeric
		// type.
		viewHolder.setText(R.id.text_gPrice, Searchs.getGoods_price()+"");
		// 加载商品图片
		viewHolder.setImageByUrl(R.id.search_goods_img, "http://www.shop.example/"+Searchs.getAccessory_url());
	}

	@Override
	public void onDateChange(List<SearchsEntity> data) {
		super.onDateChange(data);
	}

}

/*
 * Spinner adapter for a shop's delivery labels. It draws each drop-down row from
 * item_postage_dropdown and shades the currently selected row gray.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

import java.util.List;

class PostageSpinnerAdapter extends ArrayAdapter<String> {

	final PostageCallback callback;
	private final List texts;
	private final WriteOrderShopHolder holder;

	/**
	 * texts feeds ArrayAdapter for the closed spinner and texts2 feeds the drop-down rows;
	 * PostageCallback passes the same list as both.
	 */
	PostageSpinnerAdapter(PostageCallback callback, Context context,int resource,List<String> texts,List texts2, WriteOrderShopHolder holder) {
		super(context, resource, texts);
		this.callback = callback;
		this.texts = texts2;
		this.holder = holder;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so the gray background never carries over to
		// another position.
		convertView = LayoutInflater.from(callback.adapter.context).inflate(R.layout.item_postage_dropdown, null);
		TextView tv = (TextView) convertView.findViewById(R.id.layout_spinner_item_text);
		tv.setText((CharSequence) texts.get(position));
		if(holder.postageSpinner.getSelectedItemPosition()==position){
			convertView.setBackgroundColor(callback.adapter.context.getResources().getColor(R.color.bg_gray));
		}
		return convertView;
	}
}

/*
 * Binds a list of string maps to address list rows, one row per map, showing its "userName",
 * "type" and "addTime" values. Rows are reused through a view holder: a newly inflated row stores
 * its three TextViews in an AddressViewHolder set as its tag, and a recycled row reads them back
 * instead of searching the layout again.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

import java.util.List;
import java.util.Map;

public class AddressAdapter2 extends BaseAdapter {

	private List<Map<String, String>> items = null;
	private Context context = null;

	public AddressAdapter2(Context context, List<Map<String, String>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size is read directly.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is also used as the id, so an id follows the row rather than the address
		// when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adress_list_item, null);
			holder = new AddressViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_view);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.type_view);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.add_time_view);
			// The tag is what lets the else branch below recover the holder when Android hands
			// back a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}
		// Each map needs all three keys; a missing key returns null and toString then throws
		// NullPointerException.
		holder.nameView.setText(items.get(position).get("userName").toString());
		holder.typeView.setText(items.get(position).get("type").toString());
		holder.timeView.setText(items.get(position).get("addTime").toString());

		return convertView;
	}

}

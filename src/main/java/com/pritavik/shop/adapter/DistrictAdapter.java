/*
 * Supplies district names to a list-backed widget, one row per map, each row showing the map's
 * "districtName" value in textView_name of the infromatioin_list_entry layout. Rows are recycled,
 * with a DistrictViewHolder kept as each row's tag.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DistrictAdapter extends BaseAdapter {

	private Context context;
	private List<Map<String, String>> districts = null;

	public DistrictAdapter(Context context, List<Map<String, String>> districts) {
		this.context = context;
		// A copy: the goods screen clears its list while this spinner may still show it
		this.districts = new ArrayList<Map<String, String>>(districts);
	}

	@Override
	public int getCount() {
		return districts.size();
	}

	@Override
	public Object getItem(int position) {
		return districts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DistrictViewHolder viewHolder = null;
		// Only a fresh row is inflated and given a holder; a recycled convertView already carries
		// its DistrictViewHolder as its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.infromatioin_list_entry, null);
			viewHolder = new DistrictViewHolder(this);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.textView_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DistrictViewHolder) convertView.getTag();
		}
		// Every map must hold "districtName": a missing key gives null, and toString on it throws
		// a NullPointerException.
		viewHolder.nameView.setText(districts.get(position).get("districtName").toString());
		return convertView;
	}

}

/*
 * Feeds a list of province maps to a ListView, showing each map's provinceName value in one text
 * view per row. Rows are inflated once and reused through a ProvinceViewHolder kept in the view
 * tag.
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

public class ProvinceAdapter extends BaseAdapter {

	private List<Map<String,String>> provinces=null;
	private Context context;
	
	public ProvinceAdapter(Context context,List<Map<String,String>> provinces){
		this.context=context;
		this.provinces=provinces;
	}
	
	@Override
	public int getCount() {
		return provinces.size();
	}

	@Override
	public Object getItem(int position) {
		return provinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not follow an item if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProvinceViewHolder holder=null;
		// Only a fresh row creates the holder; a recycled row gets its holder back from the tag.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.adapter_item_province, null);
			holder=new ProvinceViewHolder(this);
			holder.nameText=(TextView)convertView.findViewById(R.id.adapter_item_province_name_tv);
			convertView.setTag(holder);
		}else{
			holder=(ProvinceViewHolder)convertView.getTag();
		}
		// Each map must hold a provinceName entry, since toString is called on the lookup result.
		holder.nameText.setText(provinces.get(position).get("provinceName").toString());
		return convertView;
	}

}

/*
 * Shows one row per spec entry using the holder pattern. A new row is inflated once, its name and
 * price views are cached in a SpecViewHolder stored as the tag, and a reused row reads them back
 * from that tag. Each call sets only the name text for its position.
 */
package com.pritavik.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.SearchBean;

import java.util.List;

/**
 * 规格adapter
 */
public class SpecAdapter extends BaseAdapter{

    private Context context;
    private List<SearchBean.SpecEntity> specList;

    public SpecAdapter(Context context, List<SearchBean.SpecEntity> specList){
        this.context = context;
        this.specList = specList;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; unlike the menu adapter, there is no null check here.
        return specList.size();
    }

    @Override
    public Object getItem(int position) {
        return specList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecViewHolder viewHolder;
        if(convertView==null){
            viewHolder = new SpecViewHolder(this);
            // The layout is inflated without a parent, so the layout_ attributes on the row's root
            // are not resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_spec_item, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.spec_name);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.spec_price);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (SpecViewHolder) convertView.getTag();
        }
        // The name is set on every call, for new and reused rows alike, so a recycled row never
        // keeps the previous item's name.
        viewHolder.nameView.setText(specList.get(position).getName());
        return convertView;
    }
}

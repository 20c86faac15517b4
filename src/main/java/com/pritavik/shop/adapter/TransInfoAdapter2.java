/*
 * Shows logistics tracking steps, one TransInfo per row with its text and time. A holder in the
 * view tag lets recycled rows skip the findViewById lookups.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.aftertrack.TransInfo;

import java.util.List;

/**
 * 物流跟踪进展adapter
 */
public class TransInfoAdapter2 extends BaseAdapter {

    private Context context;
    private List<TransInfo> infos;

    public TransInfoAdapter2(Context context, List<TransInfo> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int i) {
        return infos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        
        final TransInfo info = infos.get(i);
        
        TransInfoHolder viewHolder = null;
        
        if (view == null) {
            viewHolder = new TransInfoHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_trans_info2, null);
            viewHolder.info = (TextView) view.findViewById(R.id.item_lv_trackinfo_info);
            viewHolder.time = (TextView) view.findViewById(R.id.item_lv_trackinfo_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TransInfoHolder) view.getTag();
        }

        viewHolder.info.setText(info.getContext());
        viewHolder.time.setText(info.getTime());

        // Only rows whose text contains the signed-for marker are turned red; no branch here sets
        // a color for the other rows.
        if(info.getContext().contains("签收")){
            viewHolder.info.setTextColor(context.getResources().getColor(R.color.red));
        }

        return view;
    }
}

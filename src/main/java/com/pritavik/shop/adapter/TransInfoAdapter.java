/*
 * Shows shipment tracking entries, one trans_info_entry row each with the entry's context text and
 * time. Text that contains "签收" is tinted f_thirdlevel_x. Rows are recycled, with a
 * TransInfoViewHolder kept as the view tag.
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

public class TransInfoAdapter extends BaseAdapter {

    private Context context;
    private List<TransInfo> transInfos;

    public TransInfoAdapter(Context context, List<TransInfo> transInfos) {
        this.context = context;
        this.transInfos = transInfos;
    }

    @Override
    public int getCount() {
        return transInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return transInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransInfo transInfo = transInfos.get(position);

        TransInfoViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new TransInfoViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.trans_info_entry, null);
            viewHolder.contextView = (TextView) convertView
                    .findViewById(R.id.textView_context);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.textView_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TransInfoViewHolder) convertView.getTag();
        }

        // A null context throws here. Only the matching branch sets a color; the other branch
        // leaves whatever color the row view already has, which on a recycled row may be the tint.
        // Example: "已签收" gets the tint.
        if (transInfo.getContext().toString().contains("签收")) {
            viewHolder.contextView.setText(transInfo.getContext());
            viewHolder.contextView.setTextColor(context.getResources().getColor(R.color.f_thirdlevel_x));
        } else {
            viewHolder.contextView.setText(transInfo.getContext());
        }

        viewHolder.timeView.setText(transInfo.getTime());

        return convertView;
    }
}

/*
 * Lists predeposit log entries in predeposit_list_entry rows, with each entry's info as the title
 * and its amount as the detail text. getZhichu picks the sign and color: 1 shows a minus and 2
 * shows a plus in red. Rows are recycled, with a GoodsHolder kept as the view tag.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.Account.PredepositEntity;

import java.util.List;

/**
 * 预存款列表
 *
 * @ClassName: PredepositAdapter
 */
public class PredepositAdapter extends BaseAdapter {

    private Context context;
    private List<PredepositEntity> entries;

    public PredepositAdapter(Context context, List<PredepositEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PredepositEntity entity = entries.get(position);

        GoodsHolder holder = null;
        if (convertView == null) {
            holder = new GoodsHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.predeposit_list_entry, null);
            // photo is looked up and held, but no image is set into it below.
            holder.photo = (ImageView) convertView
                    .findViewById(R.id.imageView_photo);
            holder.title = (TextView) convertView
                    .findViewById(R.id.textView_title);
            holder.detail = (TextView) convertView
                    .findViewById(R.id.textView_detail);
            convertView.setTag(holder);
        } else {
            holder = (GoodsHolder) convertView.getTag();
        }

        // Appending "" turns a null info into the text "null" instead of throwing.
        holder.title.setText(entity.getPd_log_info() + "");

        // Example: zhichu 1 and amount 20 give "-20" in the f_agree_x color, and zhichu 2 gives
        // "+20" in red. Any other value sets neither text nor color, so a recycled row keeps the
        // previous entry's detail.
        switch (entity.getZhichu()) {
            case 1:
                holder.detail.setTextColor(context.getResources().getColor(R.color.f_agree_x));
                holder.detail.setText("-" + entity.getAmount());
                break;
            case 2:
                holder.detail.setTextColor(Color.RED);
                holder.detail.setText("+" + entity.getAmount());
                break;
            default:
                break;
        }

        return convertView;
    }
}

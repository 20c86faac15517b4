/*
 * Renders one row per string using the holder pattern. A new row is inflated and its title and
 * secondary text views are cached in a TextViewHolder stored as the tag, while a reused row reads
 * them back from that tag. Each call sets only the title text from the string at that position.
 */
package com.pritavik.shop.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

import java.util.List;

/**
 * 商品详情规格选择部分公共的选项适配器
 */
public class TextListAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;

    /**
     * 适配器构造函数
     */
    public TextListAdapter(Context context, List<String> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; a null one fails as soon as the list asks for the count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the slot, not the string, so inserting an item at the front shifts every
        // later id by one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder viewHolder;
        if(convertView==null){
            viewHolder = new TextViewHolder(this);
            // The layout is inflated with a null root, so the layout_ attributes on its root are
            // not applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_text_spec_item, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.text_spec_title);
            viewHolder.secondaryView = (TextView) convertView.findViewById(R.id.secondary);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (TextViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(items.get(position));
        return convertView;
    }
}

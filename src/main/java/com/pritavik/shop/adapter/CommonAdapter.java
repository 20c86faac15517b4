/*
 * Base adapter for list views in which subclasses implement convert to fill one row from its item.
 * This class counts the items and looks them up by position. It gets each row through
 * ItemViewHolder, using the layout id given at construction.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pritavik.shop.view.ItemViewHolder;

import java.util.List;

/**
 * 
 * 通用适配器，需要重写convert方法
 * 
 * @ClassName: CommonAdapter
 * @param <T>
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

	protected List<T> items = null;
	protected Context context = null;
	protected int layoutId = 0;

	public CommonAdapter(Context context, List<T> items, int layoutId) {
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
	}

	public abstract void convert(ItemViewHolder viewHolder, T item);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Hands context, layoutId, position, convertView and parent to
		// ItemViewHolder.getViewHolder, lets convert fill that holder, and returns the holder's
		// convert view.
		ItemViewHolder viewHolder = ItemViewHolder.getViewHolder(this.context,
				this.layoutId, position, convertView, parent);
		convert(viewHolder, getItem(position));
		return viewHolder.getConvertView();
	}
	
	/**
	 * 
	 * 更新列表数据
	 */
	public void onDateChange(List<T> items) {
		// Keeps the passed list itself, without copying it, then notifies the view so it asks for
		// the count and rows again.
		this.items = items;
		this.notifyDataSetChanged();
	}
}

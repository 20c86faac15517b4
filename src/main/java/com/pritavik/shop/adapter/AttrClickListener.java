/*
 * Makes the tapped attribute value the only selected one in its row. The owner adapter first
 * clears every value in the holder's container. This view then gets the box background, red text
 * and a tag flag of 1, and any registered goods-attribute listener is told.
 */
package com.pritavik.shop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;

class AttrClickListener implements View.OnClickListener {

	final GoodsAttrAdapter owner;
	private final AttrHolder holder;
	private final TextView view;

	AttrClickListener(GoodsAttrAdapter adapter, AttrHolder holder, TextView view) {
		this.owner = adapter;
		this.holder = holder;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		owner.resetSelection(holder);
		view.setBackgroundResource(R.drawable.shape_attr_box);
		view.setTextColor(Color.RED);
		String currentTag = view.getTag().toString();
		// Turns a tag such as "0-12" into "1-12", keeping the value's id after the dash.
		currentTag = owner.getCurrentTag(currentTag, "1");
		view.setTag(currentTag);
		if (CallbackRegistry.goodAttrListener != null) {
			CallbackRegistry.goodAttrListener.ClickOnGoodAttrListener();
		}
	}

}

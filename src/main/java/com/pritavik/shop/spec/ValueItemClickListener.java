/*
 * Handles a tap on a value. It records valueIndex and writes the chosen name into the value text
 * of the spec row picked earlier, black for "全部" and red for any other value. It then returns to
 * the spec panel.
 */
package com.pritavik.shop.spec;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.pritavik.shop.R;

class ValueItemClickListener implements OnItemClickListener {
	final FilterFragment owner;
	ValueItemClickListener(FilterFragment filterFragment) {
		owner = filterFragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.valueIndex = position;
		// Position 0 is always "全部", since SpecItemClickListener puts it first.
		String name = owner.valueNames.get(position);
		// getChildAt counts from the first visible row, so this finds the spec row picked earlier
		// when the spec list starts at row 0.
		View parentView = FilterFragment.leftList.getChildAt(owner.specIndex);
		TextView textView = (TextView) parentView.findViewById(R.id.id_spec_item_value);
		
		if ("全部".equals(name)) {
			textView.setTextColor(Color.BLACK);
		} else {
			textView.setTextColor(Color.RED);
		}
		textView.setText(name);  //显示item选择结果
		owner.specPanel.setVisibility(View.VISIBLE);
		owner.valuePanel.setVisibility(View.GONE);
	}
}

/*
 * Keeps one favorite item's good_flag and the adapter's checkedCount in step with a checkbox
 * click, then reports whether all items are now checked. A CheckBox toggles itself before its
 * click listener runs, so isChecked already gives the new state.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.vo.collection.GoodsFavorite;

class FavoriteCheckListener implements View.OnClickListener {

	final FavoriteAdapter owner;
	private final CheckBox checkBox;
	private final int position;

	FavoriteCheckListener(FavoriteAdapter adapter, CheckBox checkBox, int position) {
		this.owner = adapter;
		this.checkBox = checkBox;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		boolean state = false;
		if (checkBox.isChecked()) {
			checkBox.setChecked(true);
			owner.goods.get(position).setGood_flag("true");
			owner.checkedCount = owner.checkedCount + 1;
			// With three items and two already checked, checking the third makes the count 3,
			// equal to the list size, so state becomes true.
			if (owner.checkedCount == owner.goods.size()) {
				state = true;
			}
		} else {
			checkBox.setChecked(false);
			owner.goods.get(position).setGood_flag("false");
			owner.checkedCount = owner.checkedCount - 1;
			// Clamped at zero so repeated unchecks cannot drive the count negative.
			if (owner.checkedCount <= 0) {
				owner.checkedCount = 0;
			}
			state = false;
		}

		// 改变全选的状态
		if (CallbackRegistry.collectionCheckedListener != null) {
			CallbackRegistry.collectionCheckedListener
					.OnCollectionCheckedListener(state, owner.checkedCount);
		}

	}

}

/*
 * Spinner adapter whose drop-down rows are inflated fresh for every position, filled from the
 * activity's cityNames list and painted red when the row matches the city spinner's current
 * selection.
 */
package com.pritavik.shop.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;

import java.util.List;

/** Spinner adapter that highlights the selected item in the drop-down list */
	class SelectSpinnerAdapter extends ArrayAdapter<String> {
		final CityAddressResultHandler owner;
		SelectSpinnerAdapter(CityAddressResultHandler owner, Context context, int resource, List<String> objects) {
			super(context, resource, objects);
			this.owner = owner;
		}
		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			// convertView is never reused, so every call builds a new row.
			View view = LayoutInflater.from(owner.adapterHolder.activity.activity).inflate(R.layout.addadress_spinner_item, null);
			TextView tv = (TextView) view.findViewById(R.id.spinner_item_text);
			// The text comes from activity.cityNames, not from this adapter's own list, so both
			// must keep the same length and order.
			tv.setText((CharSequence) owner.adapterHolder.activity.activity.cityNames.get(position));
			// Only the selected row changes color; every other row keeps the layout's background
			// because each row is new.
			if(owner.adapterHolder.activity.activity.citySpinner.getSelectedItemPosition() == position){
				view.setBackgroundColor(owner.adapterHolder.activity.activity.getResources().getColor(R.color.font_red));
			}
				
			return view;
		}

	}

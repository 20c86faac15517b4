/*
 * Builds drop-down rows for a province spinner. Each row is inflated fresh and labelled from the
 * province names held by the activity reached through AddAddressAreaCallback, and the currently
 * selected province gets a grey background.
 */
package com.pritavik.shop.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import com.pritavik.shop.R;

class RechargeSpinnerAdapter extends ArrayAdapter<String> {
    final AddAddressAreaCallback activity;

    RechargeSpinnerAdapter(AddAddressAreaCallback addAddressAreaCallback, Context context, int resource, List objects) {
        super(context, resource, objects);
        activity = addAddressAreaCallback;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // No convertView is reused, so every drop-down row is a new view; position indexes
        // provinceNames, which has to line up with the list given to the super constructor.
        View v = LayoutInflater.from(activity.activity).inflate(R.layout.spinner_item, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_spinner_item);
        tv.setText(activity.activity.provinceNames.get(position));
        if (activity.activity.provinceSpinner.getSelectedItemPosition() == position) {
            v.setBackgroundColor(activity.activity.getResources().getColor(R.color.color_bgrey));
        }
        return v;
    }
}

/*
 * Builds the county drop-down rows. Each row inflates a fresh item layout and shows the name at
 * the same index in the activity's countyNames. A row is painted the main red color when it is the
 * spinner's current selection.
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

class CountySpinnerAdapter extends ArrayAdapter<String> {

    final CityListCallback parent;

    CountySpinnerAdapter(CityListCallback parent, Context context, int resource, List objects) {
        super(context, resource, objects);

        this.parent = parent;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every drop-down row inflates a new view. As a result, no
        // background color carries over from another row.
        View view = LayoutInflater.from(this.parent.parent.owner.activity).inflate(R.layout.view_spinner_list_view_item1, null);
        TextView textView = ((TextView) view.findViewById(R.id.address_txt));
        textView.setText(this.parent.parent.owner.activity.countyNames.get(position));
        if (this.parent.parent.owner.activity.countySpinner.getSelectedItemPosition() == position) {
            view.setBackgroundColor(this.parent.parent.owner.activity.getResources().getColor(R.color.app_main_red_color));
        }
        return view;
    }
}

/*
 * Builds the town drop-down rows. Each row inflates a new item layout and shows the activity's
 * townNames entry at that index. A row turns the main red color when it matches the town spinner's
 * current selection.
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

class TownSpinnerAdapter extends ArrayAdapter<String> {

    final CountyListCallback parent;

    TownSpinnerAdapter(CountyListCallback parent, Context context, int resource, List objects) {
        super(context, resource, objects);

        this.parent = parent;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(this.parent.parent.owner.activity).inflate(R.layout.view_spinner_list_view_item1, null);
        TextView textView = ((TextView) view.findViewById(R.id.address_txt));
        textView.setText(this.parent.parent.owner.activity.townNames.get(position));
        // Only the selected row gets a background color. Because each row is freshly inflated, no
        // color carries over from another row.
        if (this.parent.parent.owner.activity.townSpinner.getSelectedItemPosition() == position) {
            view.setBackgroundColor(this.parent.parent.owner.activity.getResources().getColor(R.color.app_main_red_color));
        }
        return view;
    }
}

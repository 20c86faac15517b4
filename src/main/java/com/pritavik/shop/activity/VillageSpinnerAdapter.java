/*
 * Builds the village drop-down rows. Each row inflates a new item layout and shows the activity's
 * villageNames entry at that index. A row turns the main red color when it matches the village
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

class VillageSpinnerAdapter extends ArrayAdapter<String> {

    final TownListCallback parent;

    VillageSpinnerAdapter(TownListCallback parent, Context context, int resource, List objects) {
        super(context, resource, objects);

        this.parent = parent;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The activity is reached through TownListCallback, its CountySelectedListener and that
        // listener's owner.
        View view = LayoutInflater.from(this.parent.parent.owner.activity).inflate(R.layout.view_spinner_list_view_item1, null);
        TextView textView = ((TextView) view.findViewById(R.id.address_txt));
        textView.setText(this.parent.parent.owner.activity.villageNames.get(position));
        // Only the selected row is colored. Every row is freshly inflated, so the other rows keep
        // the layout's own background.
        if (this.parent.parent.owner.activity.villageSpinner.getSelectedItemPosition() == position) {
            view.setBackgroundColor(this.parent.parent.owner.activity.getResources().getColor(
                    R.color.app_main_red_color));
        }
        return view;
    }
}

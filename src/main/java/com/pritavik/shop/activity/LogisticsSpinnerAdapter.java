/*
 * Adapts logistics company names for the spinner. The drop-down rows are built by hand and the
 * currently selected company is highlighted.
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

class LogisticsSpinnerAdapter extends ArrayAdapter<String> {
    final LogisticsResultHandler resultHandler;

    LogisticsSpinnerAdapter(LogisticsResultHandler resultHandler, Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        this.resultHandler = resultHandler;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, so no styling carries over between rows. The text comes
        // from the activity's companyNames, the list the adapter was built with.
        View rowView = LayoutInflater.from(resultHandler.activity).inflate(
                R.layout.spinner_dropdown_item, null);
        TextView textView = (TextView) rowView.findViewById(R.id.text1);
        textView.setText(resultHandler.activity.companyNames.get(position));
        // Only the selected row gets the btn_bg background; the other rows keep the layout's own.
        if (resultHandler.activity.logisticsSpinner.getSelectedItemPosition() == position) {
            rowView.setBackgroundColor(resultHandler.activity.getResources().getColor(
                    R.color.btn_bg));
        }
        return rowView;
    }
}

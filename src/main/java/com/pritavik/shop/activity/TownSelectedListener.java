/*
 * Completes the area pick at the deepest level. Choosing a real row in the spinner built from
 * villageManager stores that area's id and hides the county and town rows. It then shows five
 * picked labels joined as the address text. Choosing the prompt row does nothing.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class TownSelectedListener implements AdapterView.OnItemSelectedListener {

    final AddAddressAreaCallback owner;

    TownSelectedListener(AddAddressAreaCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, final int position,
                               long id) {
        if (position > 0) {
            // Row n maps to villageManager area n-1, because of the offset made by the prompt row.
            owner.activity.areaId = owner.activity.villageManager.getArea().get(position - 1).getId();

            owner.activity.countyLayout.setVisibility(View.GONE);
            owner.activity.townLayout.setVisibility(View.GONE);
            owner.activity.areaText.setVisibility(View.VISIBLE);

            owner.activity.areaIdText = owner.activity.provinceSpinner.getSelectedItem().toString().trim();
            owner.activity.whereAdress = owner.activity.citySpinner.getSelectedItem().toString().trim();
            owner.activity.whereAdressId = owner.activity.countySpinner.getSelectedItem().toString().trim();
            owner.activity.trueName = owner.activity.townSpinner.getSelectedItem().toString().trim();
            // mobile receives the picked village label, read from villageNames at the same
            // position rather than from a spinner.
            owner.activity.mobile = owner.activity.villageNames.get(position).toString().trim();

            // The five labels are joined without separators, in order from the top level down.
            owner.activity.areaText.setText(owner.activity.areaIdText + owner.activity.whereAdress + owner.activity.whereAdressId + owner.activity.trueName + owner.activity.mobile);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}

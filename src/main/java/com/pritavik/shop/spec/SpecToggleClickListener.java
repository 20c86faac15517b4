/*
 * Click handler that reaches into the owning FilterFragment, makes its specPanel visible and sets
 * its valuePanel to GONE so it takes no space in the layout.
 */
package com.pritavik.shop.spec;

import android.view.View;

class SpecToggleClickListener implements View.OnClickListener{

    final FilterFragment owner;

    SpecToggleClickListener(FilterFragment filterFragment) {
        owner = filterFragment;
    }

    @Override
    public void onClick(View view) {
        owner.specPanel.setVisibility(View.VISIBLE);
        owner.valuePanel.setVisibility(View.GONE);
    }
}

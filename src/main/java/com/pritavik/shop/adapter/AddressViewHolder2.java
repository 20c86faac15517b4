/*
 * Holds the views of one address row so the address adapter can reach them without repeated
 * lookups, together with the owning AddressAdapter.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AddressViewHolder2 {
	
	final AddressAdapter owner;
	TextView trueNameText, mobileText, addressText;
	CheckBox defaultCheck;
	LinearLayout addressLayout;
	ImageView editButton,deleteButton;
	
	AddressViewHolder2(AddressAdapter adapter) {
		owner = adapter;
	}

}

package com.pritavik.shop.customview;

import android.content.Context;
import android.widget.ListView;

/**
 * The category goods list, which the fragment builds in code and gives a banner header.
 */
public class HeaderListView extends ListView {

	/**
	 * Only the code constructor exists, so this list cannot be inflated from XML.
	 */
	public HeaderListView(Context context) {
		super(context);
	}
}

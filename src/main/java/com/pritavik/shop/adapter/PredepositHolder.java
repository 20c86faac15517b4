/*
 * Holds the content, time and quantity views of one predeposit row, kept in the row's tag.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

class PredepositHolder {
	final PredepositAdapter2 owner;
	TextView content;
	TextView time;
	TextView quantity;
	PredepositHolder(PredepositAdapter2 adapter)
	{
		this.owner = adapter;
	}
}

/*
 * Holds a photo and two text views of one row, with the PredepositAdapter passed to its
 * constructor.
 */
package com.pritavik.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsHolder {
   ImageView photo;
    TextView title;
    TextView detail;
    final PredepositAdapter owner;
    
    GoodsHolder(PredepositAdapter adapter)
    {
    	this.owner = adapter;
    }
}

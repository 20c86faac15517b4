/*
 * Holds one obligation-goods row's button, photo, name, spec and count views, found once at
 * inflation and kept in the row's tag, plus its adapter.
 */
package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ObligationGoodsHolder {
    Button button;
    ImageView photo;
    TextView name;
    TextView spec;
    TextView count;
    final ObligationGoodsAdapter owner;
    
    ObligationGoodsHolder(ObligationGoodsAdapter obligationgoodsadapter)
    {
    	owner = obligationgoodsadapter;
    }
}

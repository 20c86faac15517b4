/*
 * Caches the text and time views of one tracking row for TransInfoAdapter2.
 */
package com.pritavik.shop.adapter;

import android.widget.TextView;

class TransInfoHolder{

    TextView info, time;
    
    final TransInfoAdapter2 owner;
    TransInfoHolder(TransInfoAdapter2 owner) {
        this.owner=owner;

    }
}

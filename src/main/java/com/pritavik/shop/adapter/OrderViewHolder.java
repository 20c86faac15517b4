/*
 * Holds view references for one ReceiveShopAdapter order row. It has the same view slots as
 * WaitReceiveViewHolder and keeps the creating adapter in owner.
 */
package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

class OrderViewHolder {
    ImageView icon;
    TextView storeName;
    TextView status;
    ListView goodsList;
    TextView countSummary;
    TextView totalPrice;
    Button primaryButton;
    Button detailButton;
    Button secondaryButton;

    final ReceiveShopAdapter owner;

    OrderViewHolder(ReceiveShopAdapter owner) {
        this.owner = owner;
    }
}

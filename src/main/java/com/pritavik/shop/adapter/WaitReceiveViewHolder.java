/*
 * Holds the views of one WaitReceiveAdapter row. WaitReceiveAdapter looks them up once when the
 * row is inflated and stores the holder in the row's tag, so recycled rows skip findViewById.
 */
package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

class WaitReceiveViewHolder {
    ImageView icon;
    TextView storeName;
    TextView status;
    ListView goodsList;
    TextView countSummary;
    TextView totalPrice;
    Button primaryButton;
    Button detailButton;
    Button secondaryButton;

    final WaitReceiveAdapter owner;

    WaitReceiveViewHolder(WaitReceiveAdapter adapter) {
        owner = adapter;
    }

}

/*
 * Groups the views of one OrderListAdapter row: a nested list, title, status, price and count
 * texts, an image, a layout and four buttons.
 */
package com.pritavik.shop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OrderListViewHolder {
    final OrderListAdapter owner;
    ListView listView;
    TextView titleView;
    TextView statusView;
    TextView priceView;
    TextView countView;
    ImageView imageView;
    RelativeLayout layout;
    Button firstButton;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;

    OrderListViewHolder(OrderListAdapter owner) {
        this.owner = owner;
    }
}

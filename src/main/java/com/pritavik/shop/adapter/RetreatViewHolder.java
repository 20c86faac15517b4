/*
 * Holds the widgets of one return-item row, with no logic of its own. Only owner is fixed at
 * construction; the view fields stay null until an adapter assigns them.
 */
package com.pritavik.shop.adapter;

import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row view cache of a return item, shared by RetreatAdapter and FragmentRetreatAdapter.
 */
class RetreatViewHolder {
    TextView storeName;
    TextView refundTip;
    ImageView icon;
    TextView goodsName;
    TextView specInfo;
    TextView quantity;
    TextView unitPrice;
    TextView totalPrice;
    TextView countSummary;
    TextView status;
    Button logisticsButton;
    Button cancelButton;
    TextView copyView;
    RelativeLayout reasonContainer;
    LinearLayout orderContainer;

    final BaseAdapter owner;

    RetreatViewHolder(BaseAdapter owner) {
        this.owner = owner;
    }
}

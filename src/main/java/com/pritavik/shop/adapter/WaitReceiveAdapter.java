/*
 * Shows one row per ReceiveShopInfo order in WaitReceiveActivity, with a store header, a nested
 * goods ListView sized to its contents, a piece count, a total and up to three buttons. The status
 * text decides the button style and whether click handlers are attached. For shipped orders the
 * primary button goes through showConfirmReceiveDialog, ConfirmReceiveDialogListener and
 * ConfirmReceiveResultHandler, which share the loadingDialog field. The other two buttons and the
 * goods rows open OrderDetailActivity, and currentItem is overwritten on every getView call.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.activity.WaitReceiveActivity;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveGoodsInfo;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveShopInfo;
import com.pritavik.shop.util.ListViewUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.List;

public class WaitReceiveAdapter extends BaseAdapter {
    public WaitReceiveAdapter(WaitReceiveActivity activity, List<ReceiveShopInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Held by reference; ConfirmReceiveResultHandler clears it after a successful confirmation.
     */
    List<ReceiveShopInfo> items;
    /**
     * Keeps the most recent confirm dialog; each call replaces it.
     */
    private ConfirmDialog confirmDialog = null;
    /**
     * Holds the row being bound and is overwritten at the start of each getView.
     */
    private ReceiveShopInfo currentItem;
    WaitReceiveActivity activity;
    /**
     * Created by ConfirmReceiveDialogListener just before its request and dismissed by
     * ConfirmReceiveResultHandler; it is null until the first confirmation.
     */
    LoadingDialog loadingDialog;

    /**
     * Yes runs ConfirmReceiveDialogListener for this position, which posts the confirmation; No
     * runs ConfirmReceiveCancelListener, which does nothing.
     */
    final void showConfirmReceiveDialog(final int position) {
        this.confirmDialog = new ConfirmDialog(this.activity, R.style.dialog, "确认收货吗?", new ConfirmReceiveDialogListener(this, position), new ConfirmReceiveCancelListener(this));
        this.confirmDialog.show();
    }

    /**
     * Passes id and order status as strings and starts the screen for a result with ORDER_RECEIVE,
     * the same launch OrderDetailClickListener performs.
     */
    protected void openOrderDetail(int position) {
        Intent intent = new Intent(this.activity, OrderDetailActivity.class);
        intent.putExtra("id", String.valueOf(this.items.get(position).getId()));
        intent.putExtra("state_info", String.valueOf(this.items.get(position).getOrder_status()));
        this.activity.startActivityForResult(intent, ConstantBean.ORDER_RECEIVE);
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The id is only the position, so ids are not stable if items are reordered.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        WaitReceiveViewHolder holder;
        int countTotal = 0;
        this.currentItem = this.items.get(position);
        // Views are looked up only when a row is first inflated; a recycled row takes its
        // WaitReceiveViewHolder from the tag.
        if (convertView == null) {
            holder = new WaitReceiveViewHolder(this);
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.order_list_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.shop_icon);
            holder.storeName = (TextView) convertView.findViewById(R.id.shop_name);
            holder.goodsList = (ListView) convertView.findViewById(R.id.good_list);
            holder.totalPrice = (TextView) convertView.findViewById(R.id.order_total_price);
            holder.status = (TextView) convertView.findViewById(R.id.order_status);
            holder.countSummary = (TextView) convertView.findViewById(R.id.total_count);
            holder.primaryButton = (Button) convertView.findViewById(R.id.primary_button);
            holder.detailButton = (Button) convertView.findViewById(R.id.second_button);
            holder.secondaryButton = (Button) convertView.findViewById(R.id.third_button);
            convertView.setTag(holder);
        } else {
            holder = (WaitReceiveViewHolder) convertView.getTag();
        }
        // Always set to the default shop drawable, so a recycled row never shows another order's
        // icon.
        holder.icon.setImageResource(R.drawable.shop_icon);
        holder.storeName.setText(this.currentItem.getStore_name());
        holder.status.setText(this.currentItem.getMapStatus());
        holder.totalPrice.setText("¥" + String.valueOf(ConstantBean.round(this.currentItem.getTotalPrice())));
        // total number of pieces across all goods in this order
        for (int i = 0; i < this.currentItem.getGoodsCattresult().size(); i++) {
            countTotal += this.items.get(position).getGoodsCattresult().get(i).getCount();
        }
        // With goods counts 2 and 3, countTotal is 5 and the text reads "共5件,合计"; an empty goods
        // list gives 0.
        holder.countSummary.setText("共" + countTotal + "件,合计");
        // For "已付款" the primary button becomes a blue cancel button and the other two are hidden;
        // other statuses get the layout's buttons back, as a recycled row may have been paid.
        if (this.currentItem.getMapStatus().equals("已付款")) {
            // getMapStatus must be non-null here, since equals is called on it.
            holder.primaryButton.setText("取消订单");
            holder.primaryButton.setBackgroundResource(R.drawable.bg_button_blue);
            holder.primaryButton.setTextColor(this.activity.getResources().getColor(R.color.blue));
            holder.detailButton.setVisibility(View.GONE);
            holder.secondaryButton.setVisibility(View.GONE);
        } else {
            holder.primaryButton.setText("确认收货");
            holder.primaryButton.setBackgroundResource(R.drawable.border_green_background);
            holder.primaryButton.setTextColor(this.activity.getResources().getColor(R.color.f_agree_x));
            holder.detailButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
        }
        // Click handlers are attached only for "已发货"; other statuses have their listeners
        // cleared.
        if (this.currentItem.getMapStatus().equals("已发货")) {
            // The new listeners capture this position. The detail and secondary buttons both start
            // OrderDetailActivity with the same extras.
            holder.primaryButton.setOnClickListener(new ConfirmReceiveClickListener(this, position));
            holder.detailButton.setOnClickListener(new DetailButtonListener(this, position));
            holder.secondaryButton.setOnClickListener(new OrderDetailClickListener(this, position));
        } else {
            holder.primaryButton.setOnClickListener(null);
            holder.detailButton.setOnClickListener(null);
            holder.secondaryButton.setOnClickListener(null);
        }
        // This is set on every bind whatever the status, so tapping any goods row opens this
        // order's detail.
        holder.goodsList.setOnItemClickListener(new OrderItemClickListener2(this, position));
        // A new ReceiveGoodsAdapter is made on each bind. setListViewHeightBasedOnChildren runs
        // after setAdapter, so it measures this order's goods and not the recycled row's previous
        // ones.
        holder.goodsList.setAdapter(new ReceiveGoodsAdapter(this.activity, this.currentItem.getGoodsCattresult()));
        ListViewUtil.setListViewHeightBasedOnChildren(holder.goodsList);
        return convertView;
    }
}

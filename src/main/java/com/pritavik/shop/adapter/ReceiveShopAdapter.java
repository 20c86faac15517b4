/*
 * Lists orders waiting for receipt. Each row shows the store, status and total price, a goods
 * count summed over the goods lines, and an inner ListView of those lines sized to its content.
 * Every row's buttons and inner list share this adapter as listener and carry the row position as
 * their tag, so onClick and onItemClick look the order up by tag. The primary button opens a
 * confirm-receipt dialog; the other buttons and any goods line open OrderDetailActivity.
 */
package com.pritavik.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.rcecive.ReceiveShopInfo;
import com.pritavik.shop.util.ListViewUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.List;

/**
 * Orders waiting for receipt on the order pages (ReceiveFragment); the twin of WaitReceiveAdapter
 * for any host activity. Buttons and goods lines carry the order position in their tag.
 */
public class ReceiveShopAdapter extends BaseAdapter implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * Read directly by ConfirmReceiptListener2, which also sets loadingDialog when a confirm post
     * starts.
     */
    Activity activity;
    List<ReceiveShopInfo> items;
    LoadingDialog loadingDialog;

    public ReceiveShopAdapter(Activity activity, List<ReceiveShopInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The row position serves as the id; the order's own id is used only for the detail
        // screen.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        ReceiveShopInfo item = items.get(position);
        // A recycled row reuses the holder from its tag, so every view below is set again for each
        // position; otherwise it would keep the previous order's data.
        if (convertView == null) {
            holder = new OrderViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.order_list_item, null);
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
            holder = (OrderViewHolder) convertView.getTag();
        }
        // The item total is the sum of each goods line's count; for lines of 2 and 3 the summary
        // reads 共5件,合计.
        int count = 0;
        for (int i = 0; i < item.getGoodsCattresult().size(); i++) {
            count += item.getGoodsCattresult().get(i).getCount();
        }
        holder.icon.setImageResource(R.drawable.shop_icon);
        holder.storeName.setText(item.getStore_name());
        holder.status.setText(item.getMapStatus());
        // The total passes through ConstantBean.round before the yuan sign is prefixed.
        holder.totalPrice.setText("¥" + ConstantBean.round(item.getTotalPrice()));
        holder.countSummary.setText("共" + count + "件,合计");
        // Confirm receipt is offered only when the status text is exactly 已发货; the other two
        // buttons' visibility is not touched.
        holder.primaryButton.setVisibility("已发货".equals(item.getMapStatus()) ? View.VISIBLE : View.GONE);
        // Tags hold the current position, which the shared click handlers read back as an Integer.
        holder.primaryButton.setTag(position);
        holder.detailButton.setTag(position);
        holder.secondaryButton.setTag(position);
        holder.goodsList.setTag(position);
        holder.primaryButton.setOnClickListener(this);
        holder.detailButton.setOnClickListener(this);
        holder.secondaryButton.setOnClickListener(this);
        holder.goodsList.setOnItemClickListener(this);
        // A new goods adapter is built on every bind, and the height helper then runs so the
        // nested list shows all of its lines inside the outer row.
        holder.goodsList.setAdapter(new ReceiveGoodsAdapter(activity, item.getGoodsCattresult()));
        ListViewUtil.setListViewHeightBasedOnChildren(holder.goodsList);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag is always an Integer here, because getView sets it on every button that uses
        // this listener.
        int position = (Integer) v.getTag();
        if (v.getId() == R.id.primary_button) {
            new ConfirmDialog(activity, R.style.dialog, "确认收货吗?", new ConfirmReceiptListener2(this, position),
                    new NoopCancelListener(this)).show();
        } else {
            // Both the detail button and the third button land here, so they behave the same.
            openOrderDetail(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // The order position comes from the inner list's tag, not from i, which is the index of
        // the goods line.
        openOrderDetail((Integer) parent.getTag());
    }

    private void openOrderDetail(int position) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("id", String.valueOf(items.get(position).getId()));
        intent.putExtra("state_info", String.valueOf(items.get(position).getOrder_status()));
        // The index extra names WaitReceiveFragment whichever fragment hosts this list.
        intent.putExtra("index", "WaitReceiveFragment");
        activity.startActivity(intent);
    }
}

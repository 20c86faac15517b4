/*
 * Binds RetreatItem return requests into ListView rows for a FragmentActivity. Each item's return
 * type, 0 to 6, becomes a refund label, a status text and at most one action button. Type 1 rows
 * get a cancel button that opens a ConfirmDialog through showCancelRetreatDialog, and type 2 rows
 * get a logistics button that starts ChoseLogisticsActivity. Every row's order container gets a
 * RetreatTrackClickListener. Listeners keep only the row position and read items when clicked, so
 * the list shared with the caller must not shrink between binding and tapping.
 */
package com.pritavik.shop.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.retreat.RetreatItem;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.util.List;

public class FragmentRetreatAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy; getCount, getView and every listener read it
     * through this field.
     */
    List<RetreatItem> items;
    /**
     * Used to inflate rows, read resources, build dialogs and start activities.
     */
    FragmentActivity activity;

    public FragmentRetreatAdapter(FragmentActivity activity, List<RetreatItem> items) {
        this.activity = activity;
        this.items = items;
        // Called in the constructor, so it has already run by the time getView calls
        // ConstantBean.mul and round.
        ConstantBean.initData(activity);
    }

    /**
     * Builds a ConfirmDialog with the cancel_return text. Yes goes to CancelReturnConfirmListener
     * for this position, and No goes to RetreatCancelNoListener.
     */
    final void showCancelRetreatDialog(int position) {
        new ConfirmDialog(this.activity, R.style.dialog, this.activity.getResources().getString(R.string.cancel_return), new CancelReturnConfirmListener(this, position), new RetreatCancelNoListener(this)).show();
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The id is only the position, so ids change if items are reordered.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RetreatViewHolder retreatViewHolder;
        RetreatItem item = this.items.get(position);
        // View references are looked up only when a new row is inflated; a recycled convertView
        // brings its RetreatViewHolder back from the tag.
        if (convertView == null) {
            retreatViewHolder = new RetreatViewHolder(this);
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.item_in_list_retreat_1, null);
            retreatViewHolder.storeName = (TextView) convertView.findViewById(R.id.stroe_name);
            retreatViewHolder.refundTip = (TextView) convertView.findViewById(R.id.discount_tip);
            retreatViewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            retreatViewHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            retreatViewHolder.specInfo = (TextView) convertView.findViewById(R.id.spec_info);
            retreatViewHolder.quantity = (TextView) convertView.findViewById(R.id.num);
            retreatViewHolder.unitPrice = (TextView) convertView.findViewById(R.id.price);
            retreatViewHolder.totalPrice = (TextView) convertView.findViewById(R.id.total_price);
            retreatViewHolder.countSummary = (TextView) convertView.findViewById(R.id.goods_num);
            retreatViewHolder.status = (TextView) convertView.findViewById(R.id.status);
            retreatViewHolder.logisticsButton = (Button) convertView.findViewById(R.id.btn_logistics);
            retreatViewHolder.cancelButton = (Button) convertView.findViewById(R.id.btn_cancel);
            retreatViewHolder.copyView = (TextView) convertView.findViewById(R.id.btn_copy);
            retreatViewHolder.reasonContainer = (RelativeLayout) convertView.findViewById(R.id.reson_container);
            retreatViewHolder.orderContainer = (LinearLayout) convertView.findViewById(R.id.order_container);
            convertView.setTag(retreatViewHolder);
        } else {
            retreatViewHolder = (RetreatViewHolder) convertView.getTag();
        }
        String url = ImageUrlUtil.getUrl(item.getImg());
        // The load is skipped when the URL is null or already equals the icon's tag, so the same
        // image is not reloaded into a recycled row.
        if (url != null && !url.equals(retreatViewHolder.icon.getTag())) {
            ImageLoader2.getInstance().showImage(url, retreatViewHolder.icon, true);
        }
        // return types 0 and 6 are full refunds, all others partial
        if (!(item.getTeturnType() == 0 || item.getTeturnType() == 6)) {
            retreatViewHolder.refundTip.setText(R.string.partial_refund);
        }
        // The line total is ConstantBean.mul of the piece count and the store price; it is shown
        // after ConstantBean.round.
        double price = ConstantBean.mul(item.getGc_count(), item.getStore_price());
        retreatViewHolder.storeName.setText(item.getStroe_name());
        retreatViewHolder.goodsName.setText(item.getGood_name());
        retreatViewHolder.specInfo.setText(item.getSpec_info());
        retreatViewHolder.quantity.setText("数量 : " + item.getGc_count());
        retreatViewHolder.unitPrice.setText("单价 : ¥" + ConstantBean.round(item.getStore_price()));
        retreatViewHolder.totalPrice.setText("¥" + ConstantBean.round(price));
        retreatViewHolder.countSummary.setText("共" + item.getGc_count() + "件,合计  ");
        // All three optional parts are hidden first, so a recycled row does not keep the button or
        // reason area left by a previous item's type. The branches below show only what their own
        // type needs.
        retreatViewHolder.cancelButton.setVisibility(View.GONE);
        retreatViewHolder.logisticsButton.setVisibility(View.GONE);
        retreatViewHolder.reasonContainer.setVisibility(View.GONE);
        // Types are checked one at a time, and only 0 to 6 set a status text. Types 0 and 6 set
        // full_refund here; every other type got the partial label above.
        if (item.getTeturnType() == 0) {
            retreatViewHolder.refundTip.setText(R.string.full_refund);
            retreatViewHolder.status.setText(R.string.cancel_order);
        }
        // Type 1 is the only type with a cancel action, and a new listener replaces whatever the
        // recycled button had.
        if (item.getTeturnType() == 1) {
            retreatViewHolder.reasonContainer.setVisibility(View.VISIBLE);
            retreatViewHolder.cancelButton.setVisibility(View.VISIBLE);
            retreatViewHolder.status.setText(R.string.return_finish);
            retreatViewHolder.cancelButton.setText(R.string.cancel_return_button);
            retreatViewHolder.cancelButton.setOnClickListener(new FragmentCancelRetreatClickListener(this, position));
        }
        // Type 2 shows the logistics button, whose listener starts ChoseLogisticsActivity for a
        // result.
        if (item.getTeturnType() == 2) {
            retreatViewHolder.logisticsButton.setVisibility(View.VISIBLE);
            retreatViewHolder.status.setText(R.string.wait_select_shipment);
            retreatViewHolder.logisticsButton.setText(R.string.select_shipment);
            retreatViewHolder.logisticsButton.setOnClickListener(new FragmentChooseLogisticsClickListener(this, position));
        }
        if (item.getTeturnType() == 3) {
            retreatViewHolder.status.setText(R.string.wait_shipment);
        }
        if (item.getTeturnType() == 4) {
            retreatViewHolder.status.setText(R.string.wait_receive);
        }
        if (item.getTeturnType() == 5) {
            retreatViewHolder.status.setText(R.string.wait_refund);
        }
        if (item.getTeturnType() == 6) {
            retreatViewHolder.refundTip.setText(R.string.full_refund);
            retreatViewHolder.status.setText(R.string.order_refund);
        }
        // The listener is reattached on every bind, so the container always opens tracking for the
        // current position.
        retreatViewHolder.orderContainer.setOnClickListener(new RetreatTrackClickListener(this, position));
        return convertView;
    }
}

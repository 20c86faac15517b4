/*
 * Lists coupons in selectable_coupon_entry rows, each showing a fixed tip, the amount prefixed
 * with ¥ and a checkbox. The handler given at construction is package-visible so each row's
 * CouponCheckListener can post the chosen coupon's amount and id to it.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.writeorder.Coupon;

import java.util.List;

public class SelectableCouponAdapter extends BaseAdapter {
    private Context context;
    private List<Coupon> coupons;
    /**
     * Receives the COUPONS messages that CouponCheckListener sends.
     */
    Handler handler;

    public SelectableCouponAdapter(Context context, List<Coupon> coupons, Handler handler) {
        this.context = context;
        this.coupons = coupons;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Coupon coupon = coupons.get(position);

        SelectableCouponViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SelectableCouponViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.selectable_coupon_entry, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.coupon_checkbox);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.coupon_amount);
            viewHolder.tipView = (TextView) convertView.findViewById(R.id.coupon_tip);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectableCouponViewHolder) convertView.getTag();
        }

        // Every row gets the same string resource as its tip.
        viewHolder.tipView.setText(R.string.selectable_coupon_tip);
        viewHolder.amountView.setText("¥" + coupon.getCouponAmount());
        // A new listener replaces the old one on every bind, so a recycled checkbox reports the
        // coupon it now shows rather than the one it was first bound to.
        viewHolder.checkBox.setOnClickListener(new CouponCheckListener(this,viewHolder,coupon));
        return convertView;
    }
}

/*
 * Lists Couponb entries in coupon_entry rows. Each row shows the coupon amount, the minimum order
 * amount and the validity period, plus a mask layer that covers the row unless the coupon status
 * is "1". Rows are recycled, with a CouponViewHolder kept as the view tag.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.Coupon.Couponb;
import com.pritavik.shop.util.LogUtil;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private Context context;
    private List<Couponb> coupons;

    public CouponAdapter(Context context, List<Couponb> coupons) {
        this.context = context;
        this.coupons = coupons;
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
        Couponb coupon = coupons.get(position);

        CouponViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CouponViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.coupon_entry, null);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.coupon_amount);
            viewHolder.conditionView = (TextView) convertView.findViewById(R.id.coupon_condition);
            // titleView is looked up and kept, but no text is set into it below, so it shows
            // whatever the layout gives it.
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.coupon_title);
            viewHolder.validityView = (TextView) convertView.findViewById(R.id.coupon_validity);
            viewHolder.maskLayout = (RelativeLayout) convertView.findViewById(R.id.mask_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }

        // Example: amount 10, order amount 100 and times a and b give "¥ 10", "满100元使用" and "有效期：a
        // ~ b".
        viewHolder.amountView.setText("¥ " + coupon.getCouponAmount());
        viewHolder.conditionView.setText("满" + coupon.getCoupon_order_amount() + "元使用");
        viewHolder.validityView.setText("有效期：" + coupon.getCoupon_begin_time() + " ~ " + coupon.getCoupon_end_time());
        // Writes the status twice, joined, under tag devuser.
        LogUtil.d("devuser",coupon.getStatus()+coupon.getStatus());
        // Only status "1" hides the mask, and any other value shows it. A null status throws here.
        // Both branches set visibility because a recycled row would otherwise keep the previous
        // coupon's mask state.
        if (coupon.getStatus().equals("1")){
        	viewHolder.maskLayout.setVisibility(View.GONE);
        }else {
			viewHolder.maskLayout.setVisibility(View.VISIBLE);
		}
        return convertView;
    }
}

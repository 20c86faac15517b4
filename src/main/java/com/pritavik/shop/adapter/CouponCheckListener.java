/*
 * Reports a coupon choice for SelectableCouponAdapter. After a click, if the row's checkbox is
 * checked, it sends the adapter's handler a Message whose what is ConstantBean.COUPONS. The
 * message carries the coupon amount under "conpons_keys" and its id under "coupon_id", both as
 * strings.
 */
package com.pritavik.shop.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.writeorder.Coupon;

class CouponCheckListener implements View.OnClickListener {
    final SelectableCouponAdapter owner;
    private final SelectableCouponViewHolder holder;
    private final Coupon coupon;

    CouponCheckListener(SelectableCouponAdapter owner, SelectableCouponViewHolder holder, Coupon coupon) {
        this.owner = owner;
        this.holder = holder;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // A click that leaves the box unchecked sends no message.
        if (holder.checkBox.isChecked() == true) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("conpons_keys", coupon.getCouponAmount() + "");
            b.putString("coupon_id", coupon.getCoupon_id() + "");
            msg.setData(b);
            msg.what = ConstantBean.COUPONS;
            owner.handler.sendMessage(msg);
        }
    }
}

/*
 * Fills the order detail screen from the server's JSON reply. It dismisses the loading dialog,
 * parses the reply into an OrderDetail kept on the activity, and writes the store, status, id,
 * date, money amounts and consignee data into the views. For unpaid orders it shows the pay and
 * cancel buttons, and it binds the goods list, whose taps OrderGoodsClickListener handles.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.OrderGoodsAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.OrderDetail;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ListViewUtil;

class OrderDetailLoadCallback implements ResultCallback {
    final OrderDetailActivity activity;

    OrderDetailLoadCallback(OrderDetailActivity orderDetailActivity) {
        activity = orderDetailActivity;
    }

    @Override
    public void handleResult(String result) {
        activity.progressDialog.dismiss();
        // A null, empty or "doPostError" reply is reported with a request-failed dialog.
        if (result == null || result.equals("") || result.equals("doPostError")) {
            DialogUtil.show(activity, "请求失败");
        } else {
            String areaname = "";
            // Any exception raised while parsing or binding is swallowed, so the screen is left
            // only partly filled.
            try {
                // The parsed detail is stored on the activity so that OrderGoodsClickListener can
                // later look up goods by list position.
                activity.orderDetail = JSON.parseObject(result, OrderDetail.class);
                // A non-empty area counts as a loaded order; with an empty area only sumView is
                // made visible and the other fields keep their layout values.
                if (activity.orderDetail.getArea().length() > 0) {
                    activity.sumView.setVisibility(View.GONE);
                    // Only the part of the add time before the first space is shown: a value of
                    // the form "A B" displays just "A".
                    String[] times = activity.orderDetail.getAddTime().split(" ");
                    activity.orderNoView.setText(activity.orderDetail.getStore_name());
                    activity.payStateView.setText(activity.orderDetail.getMapStatus());
                    activity.phoneView.setText(activity.orderDetail.getOrder_id());
                    activity.addressView.setText(times[0]);
                    // Each money value passes through ConstantBean.round and gets a yuan sign in
                    // front.
                    activity.totalView.setText("¥ " + ConstantBean.round(activity.orderDetail.getGoods_amount()));
                    activity.shipFeeView.setText("¥ " + ConstantBean.round(activity.orderDetail.getShip_price()));
                    activity.priceView.setText("¥ " + ConstantBean.round(activity.orderDetail.getTotalPrice()));
                    // Each deduction row (coupon, money_gold, money) shows a negated amount only
                    // when its value is positive; otherwise the whole row layout is hidden, so a
                    // zero deduction never appears.
                    if (activity.orderDetail.getCouponPrice() > 0) {
                        activity.timeView.setText("-¥ " + ConstantBean.round(activity.orderDetail.getCouponPrice()));
                    } else {
                        activity.trackLayout.setVisibility(View.GONE);
                    }
                    if (activity.orderDetail.getMoney_gold() > 0) {
                        activity.remarkView.setText("-¥ " + ConstantBean.round(activity.orderDetail.getMoney_gold()));
                    } else {
                        activity.evaluateLayout.setVisibility(View.GONE);
                    }
                    if (activity.orderDetail.getMoney() > 0) {
                        activity.invoiceView.setText("-¥ " + ConstantBean.round(activity.orderDetail.getMoney()));
                    } else {
                        activity.refundLayout.setVisibility(View.GONE);
                    }
                    // 显示按钮
                    activity.payLayout.setVisibility(View.GONE);
                    // payLayout is hidden first and shown again only for the two payable statuses;
                    // both statuses show the cancel button, and only the pay button's label
                    // differs.
                    if (activity.orderDetail.getMapStatus().equals("待付款")) {
                        activity.payLayout.setVisibility(View.VISIBLE);
                        activity.payButton.setVisibility(View.VISIBLE);
                        activity.cancelButton.setVisibility(View.VISIBLE);
                        activity.payButton.setText(R.string.pay_now);
                        activity.cancelButton.setText(R.string.cancel_order);
                    }
                    if (activity.orderDetail.getMapStatus().equals("重新支付")) {
                        activity.payLayout.setVisibility(View.VISIBLE);
                        activity.payButton.setVisibility(View.VISIBLE);
                        activity.cancelButton.setVisibility(View.VISIBLE);
                        activity.payButton.setText(R.string.pay_again);
                        activity.cancelButton.setText(R.string.cancel_order);
                    }
                    // The address joins the trimmed area name and the trimmed street with no
                    // separator: area "X " and street " Y" give "XY".
                    areaname = new StringBuilder(String.valueOf(activity.orderDetail.getAreaname()
                            .trim())).append(activity.orderDetail.getArrdess().trim()).toString();
                    activity.consigneeView.setText(activity.orderDetail.getTrueName());
                    activity.countView.setText(activity.orderDetail.getMobile());
                    activity.discountView.setText(areaname);
                    // The adapter and click listener are attached only when there are goods, and
                    // the list height is then recomputed from its rows through ListViewUtil.
                    if (activity.orderDetail.getGoodsCattresult().size() > 0) {
                        activity.goodsList.setAdapter(new OrderGoodsAdapter(activity, activity.orderDetail.getGoodsCattresult(),
                                activity.orderDetail.getMapStatus(), activity.orderDetail.getId(), activity.orderIndex));
                        ListViewUtil.setListViewHeightBasedOnChildren(activity.goodsList);
                        activity.goodsList.setOnItemClickListener(new OrderGoodsClickListener(this));
                    }
                } else {
                    activity.sumView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }
    }
}

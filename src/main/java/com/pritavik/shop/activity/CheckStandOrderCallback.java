/*
 * Fills MyCheckStand from the order-summary reply. The orderVirtual value, order number and
 * several amounts are stored on the stand as strings, written into its text views with a ¥ prefix,
 * and used to reveal payment rows. Every key is read with getString, so a missing key throws
 * JSONException. That skips the remaining fields and views, and only the stack trace is printed.
 */
package com.pritavik.shop.activity;

import android.util.Log;
import android.view.View;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CheckStandOrderCallback implements ResultCallback{

    final MyCheckStand stand;

    CheckStandOrderCallback(MyCheckStand stand){
        this.stand = stand;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        Log.d("abbott", "result==view==" + result);
        String response = result;
        // result must be non-null; an empty or doPostError reply leaves the screen unchanged.
        if (!response.equals("") && !response.equals("doPostError")) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                String orderVirtual = jsonObject.getString("orderVirtual");
                    stand.orderVirtual=orderVirtual;

                String of_id = jsonObject.getString("of_id");
                    stand.orderNo = of_id;

                String count_TotalPrice = jsonObject.getString("count_TotalPrice");        //订单总金额
                    stand.countTotalPrice=count_TotalPrice;

                JSONArray order_id = (JSONArray) jsonObject.get("order_id");
                String alipay_total_amount = jsonObject.getString("order_TotalPrice");
                    stand.orderTotalPrice = alipay_total_amount;
                String count_Money_Gold = jsonObject.getString("count_money_gold");
                    stand.countMoneyGold = count_Money_Gold;
                String count_Money = jsonObject.getString("count_money");
                    stand.countMoney = count_Money;
                String count_coupon_price = jsonObject.getString("count_coupon_price");
                    stand.countCouponPrice = count_coupon_price;

                Log.d("abbott","of_id=a==="+stand. orderId );
                // The views show what the code assigns, not what their names suggest: titleView
                // gets the coupon amount, detailView the gold amount and orderTimeView the money
                // amount.
                stand.priceView.setText("¥: "+count_TotalPrice);
                stand.titleView.setText("¥: "+count_coupon_price);
                stand.detailView.setText("¥: "+count_Money_Gold);
                stand.orderTimeView.setText("¥: "+count_Money);
                stand.payAmountView.setText("¥: " + alipay_total_amount);

                // Each row is only ever made visible here, never hidden again. Amounts are
                // compared as text, so "0.00" counts as nonzero and reveals its row.
                if(!count_coupon_price.equals("0")){
                    stand.wxRow.setVisibility(View.VISIBLE);
                }
                if(!count_Money_Gold.equals("0")){
                    stand.unionpayRow.setVisibility(View.VISIBLE);
                }
                if(!count_Money.equals("0")){
                    stand.alipayRow.setVisibility(View.VISIBLE);
                }
                Log.d("abbott", "orderVirtual==orderVirtual_pay==" + stand.orderVirtual);
                Log.d("of_id", "of_id==of_id_pay==" + stand.orderNo);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println(result);
    }
}

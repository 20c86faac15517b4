/*
 * Updates the goods screen's price labels from a server reply carrying a "price" value. It
 * recomputes the sale amount against the list price held in goodsInfo.
 */
package com.pritavik.shop.activity;

import java.math.BigDecimal;

import com.pritavik.shop.http.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsPriceCallback implements ResultCallback {
    final GoodsActivity goodsActivity;

    GoodsPriceCallback(GoodsActivity goodsActivity2) {
        this.goodsActivity = goodsActivity2;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        if (!result.equals("doPostError") && !result.equals("")) {
            try {
                JSONObject json = new JSONObject(result);
                if (json.getBoolean("flag")) {
                    // getString throws if "count" is missing, so the reply must carry it even
                    // though the value is not kept.
                    json.getString("count");
                    String priceStr = json.getString("price");
                    if (this.goodsActivity.goodsInfo != null) {
                        BigDecimal goodsPrice = this.goodsActivity.goodsInfo.getGoods_price();
                        BigDecimal price = new BigDecimal(priceStr);
                        // E.g. a list price of 100 and a price of "85" show "¥15".
                        BigDecimal salePrice = goodsPrice.subtract(price);
                        this.goodsActivity.salePriceView.setText("¥" + salePrice);
                        this.goodsActivity.shippingPriceView.setText("¥" + priceStr);
                        this.goodsActivity.marketPriceView.setText("¥" + goodsPrice);
                        // Updated only when there is no current price, matching GoodsLoadTask,
                        // which in that case shows the store price as the shipping price.
                        if (this.goodsActivity.goodsInfo.getGoods_current_price() == null) {
                            this.goodsActivity.goodsInfo.setStore_price(price);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Fetches one product's data off the main thread and fills the goods screen with it.
 * doInBackground posts to the goods-data endpoint built from params[0] and parses the reply into
 * goodsActivity.goodsInfo. onPostExecute then runs on the main thread: it saves browse history,
 * sets the name, flags and prices, picks the bottom icon and goods type, and finally hands the
 * store id to loadGantStore. The raw string passes between the two steps, while the parsed object
 * is shared through the activity field.
 */
package com.pritavik.shop.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.util.HttpHelper;
import com.pritavik.shop.vo.goods.Goods2;

import java.math.BigDecimal;

class GoodsLoadTask extends AsyncTask<String, Integer, String> {
    final GoodsActivity goodsActivity;

    GoodsLoadTask(GoodsActivity goodsActivity) {
        this.goodsActivity = goodsActivity;
    }

    @Override
    protected String doInBackground(String... params) {
        // Callers pass the goods code first and the store id second; fewer than two params throws
        // ArrayIndexOutOfBoundsException before the try.
        String code = params[0];
        String storeId = params[1];
        String result = "";
        System.out.println("adress:http://www.mall.example/goods/" + code);
        try {
            result = HttpHelper.getInstance().doPost("http://www.mall.example/app/goods_data/" + code + ".htm", null);
            System.out.println(result);
            // An empty body is not parsed, so goodsInfo keeps any earlier value.
            if (!result.equals("")) {
                this.goodsActivity.goodsInfo = JSON.parseObject(result, Goods2.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure still returns the non-empty body, so onPostExecute depends on the
        // goodsInfo null check rather than on result.
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Stays null unless goodsInfo was parsed, which keeps loadGantStore from running after a
        // failed load.
        String storeId = null;
        super.onPostExecute(result);
        System.out.println("result  -----:" + result);
        if (result != null && !result.equals("")) {
            System.out.println(result);
            if (this.goodsActivity.goodsInfo != null) {
                this.goodsActivity.saveBrowseHistory();
                this.goodsActivity.priceView.setText(this.goodsActivity.goodsInfo.getGoods_name());
                this.goodsActivity.shareTitleText = this.goodsActivity.goodsInfo.getGoods_name();
                this.goodsActivity.isGf = this.goodsActivity.goodsInfo.isGf();
                this.goodsActivity.isBonded = this.goodsActivity.goodsInfo.isSf();
                this.goodsActivity.isStoreFavoriteFailed = this.goodsActivity.goodsInfo.isAccount();
                BigDecimal goodsPrice = this.goodsActivity.goodsInfo.getGoods_price();
                BigDecimal currentPrice = this.goodsActivity.goodsInfo.getGoods_current_price();
                BigDecimal price = this.goodsActivity.goodsInfo.getStore_price();
                storeId = this.goodsActivity.goodsInfo.getStore_id();
                this.goodsActivity.goodsCode = this.goodsActivity.goodsInfo.getCode();
                System.out.println(String.valueOf(storeId));
                BigDecimal salePrice = null;
                // With a current price, the sale amount is list price minus current price, e.g.
                // 100 minus 80 shows "¥20"; without one, the store price takes its place.
                if (currentPrice != null) {
                    salePrice = goodsPrice != null ? goodsPrice.subtract(currentPrice) : null;
                    this.goodsActivity.shippingPriceView.setText("¥" + currentPrice);
                    this.goodsActivity.marketPriceView.setText("¥" + goodsPrice);
                } else {
                    this.goodsActivity.shippingPriceView.setText("¥" + price);
                    this.goodsActivity.marketPriceView.setText("¥" + goodsPrice);
                    // Left null if the list price or the store price is missing.
                    salePrice = goodsPrice != null && price != null ? goodsPrice.subtract(price) : null;
                }
                this.goodsActivity.salePriceView.setText("¥" + salePrice);
                if (this.goodsActivity.isGf) {
                    this.goodsActivity.bottomIcon.setBackgroundResource(R.drawable.zhangguikejiqiye);
                } else {
                    this.goodsActivity.bottomIcon.setBackgroundResource(R.drawable.bgzhengguikeji);
                }
                // Goods type is 2 when isGf is set and 1 otherwise, the same flag that picked the
                // icon above.
                if (this.goodsActivity.isGf) {
                    this.goodsActivity.setGoodsType(2);
                } else {
                    this.goodsActivity.setGoodsType(1);
                }
            }
            if (storeId != null) {
                this.goodsActivity.storeId = storeId;
                this.goodsActivity.loadGantStore(storeId);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}

/*
 * Fills the store panel of the goods screen from the store-info reply, parsed into
 * goodsActivity.gantStoreInfo. When its store flag is set, it shows the name, three scores, goods
 * count and logo. It also stores storeCount, storeLogoPath and isStoreCollected on the activity
 * and turns each score level into a label. An empty or "doPostError" body shows a failure dialog
 * instead.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.vo.goods.GantStore;

class GoodsStoreInfoCallback implements ResultCallback {
    final GoodsActivity goodsActivity;

    GoodsStoreInfoCallback(GoodsActivity goodsActivity2) {
        this.goodsActivity = goodsActivity2;
    }

    @Override
    public void handleResult(String result) {
        System.out.println("供应商===========================" + result);
        if (result.equals("") || result.equals("doPostError")) {
            DialogUtil.show(this.goodsActivity, "供应商信息获取失败...");
            return;
        }
        this.goodsActivity.gantStoreInfo = JSON.parseObject(result, GantStore.class);
        System.out.println("供应商2===========================" + this.goodsActivity.gantStoreInfo);
        if (this.goodsActivity.gantStoreInfo.isStore_flag()) {
            String storeName = this.goodsActivity.gantStoreInfo.getStore_name();
            int storeDesc = this.goodsActivity.gantStoreInfo.getDescription();
            int storeDescBl = this.goodsActivity.gantStoreInfo.getDesc_bl();
            int sotreService = this.goodsActivity.gantStoreInfo.getService();
            int storeShipping = this.goodsActivity.gantStoreInfo.getShip();
            int storeShipBl = this.goodsActivity.gantStoreInfo.getShip_bl();
            String goodsCount = String.valueOf(this.goodsActivity.gantStoreInfo.getGoods_count());
            this.goodsActivity.storeCount = Integer.parseInt(goodsCount);
            this.goodsActivity.storeLogoPath = this.goodsActivity.gantStoreInfo.getStore_logo();
            String addTime = ImageUrlUtil.ConverToString(this.goodsActivity.gantStoreInfo.getAddTime());
            String.valueOf(this.goodsActivity.gantStoreInfo.getStore_collect());
            this.goodsActivity.isStoreCollected = this.goodsActivity.gantStoreInfo.getStore_status();
            System.out.println(addTime);
            this.goodsActivity.storeNameView.setText(storeName);
            // Integer division by 100 truncates, e.g. 250 gives 2, 199 gives 1 and 99 gives 0.
            int descQuality = storeDescBl / 100;
            // Unlike the other two levels, this one comes from the service score itself, since no
            // service ratio is read.
            int fwQuality = sotreService / 100;
            int shipQuality = storeShipBl / 100;
            // Scores are shown with a "分" suffix, e.g. 5 becomes "5分"; the goods count uses "件".
            this.goodsActivity.babyDescView.setText(new StringBuilder(String.valueOf(String.valueOf(storeDesc))).append("分").toString());
            this.goodsActivity.servicesView.setText(new StringBuilder(String.valueOf(String.valueOf(sotreService))).append("分").toString());
            this.goodsActivity.shipView.setText(new StringBuilder(String.valueOf(String.valueOf(storeShipping))).append("分").toString());
            this.goodsActivity.commentCountView.setText(new StringBuilder(String.valueOf(goodsCount)).append("件").toString());
            // A level above 1 shows "高", and the if/else below leaves that case alone.
            if (descQuality > 1) {
                this.goodsActivity.descInfoView.setText("高");
            }
            // This if/else runs after the check above and only sets a label for values of 1 or
            // less, so a value of exactly 1 shows "持平".
            if (descQuality < 1) {
                this.goodsActivity.descInfoView.setText("低");
            } else if (descQuality <= 1) {
                this.goodsActivity.descInfoView.setText("持平");
            }
            if (fwQuality > 1) {
                this.goodsActivity.serInfoView.setText("高");
            }
            if (fwQuality < 1) {
                this.goodsActivity.serInfoView.setText("低");
            } else if (fwQuality <= 1) {
                this.goodsActivity.serInfoView.setText("持平");
            }
            if (shipQuality > 1) {
                this.goodsActivity.shipInfoView.setText("高");
            }
            if (shipQuality < 1) {
                this.goodsActivity.shipInfoView.setText("低");
            } else if (shipQuality <= 1) {
                this.goodsActivity.shipInfoView.setText("持平");
            }
            // The logo path is prefixed with the site host; an empty path leaves goodsImageView
            // unchanged.
            if (!this.goodsActivity.storeLogoPath.equals("")) {
                ImageLoader2.getInstance().showImage("http://www.mall.example" + this.goodsActivity.storeLogoPath, this.goodsActivity.goodsImageView, true);
            }
        }
    }
}

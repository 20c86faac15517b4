/*
 * Builds the default selection summary for a product's properties and requests the matching spec.
 * The reply is parsed into goodsActivity.goodsProperty; with no property groups, the cart section
 * is hidden. Otherwise one label per group shows that group's first value, and a quantity label
 * follows. The ids of those first values, joined by commas, go to loadSpecBySku together with the
 * goods id and goodsCode.
 */
package com.pritavik.shop.activity;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.vo.goods.GPropertyAttr;
import com.pritavik.shop.vo.goods.GPropertyType;
import com.pritavik.shop.vo.goods.GoodsProperty;

import java.util.List;

class GoodsPropertyCallback implements ResultCallback {
    private final String goodsId;
    final GoodsActivity goodsActivity;

    GoodsPropertyCallback(GoodsActivity goodsActivity2, String str) {
        this.goodsActivity = goodsActivity2;
        this.goodsId = str;
    }

    @Override
    public void handleResult(String result) {
        System.err.println(result);
        if (result == null || result.equals("doPostError") || result.equals("")) {
            DialogUtil.show(this.goodsActivity, "获取商品详情数据失败...");
            return;
        }
        this.goodsActivity.goodsProperty = JSON.parseObject(result, GoodsProperty.class);
        List<GPropertyType> properties = this.goodsActivity.goodsProperty.getMaps();
        if (properties == null || properties.size() <= 0) {
            this.goodsActivity.shopCartLayout.setVisibility(View.GONE);
            return;
        }
        this.goodsActivity.shopCartLayout.setVisibility(View.VISIBLE);
        // Sizes scale with ConstantBean.REDIO_SCREEN, e.g. a value of 1.5 gives padding 15, a top
        // padding of 7 after integer halving, and 27px text.
        int global_padd = (int) (ConstantBean.REDIO_SCREEN * 10.0f);
        float global_size = ConstantBean.REDIO_SCREEN * 18.0f;
        StringBuffer attrIdBuffer = new StringBuffer();
        for (int i = 0; i < properties.size(); i++) {
            // Each group's first value is taken as the default; a group with no values is skipped.
            if (properties.get(i).getValue() == null || properties.get(i).getValue().isEmpty()) {
                continue;
            }
            // Only the first value is used, so later values in a group are not shown here.
            String text = properties.get(i).getValue().get(0).getText();
            TextView textView = new TextView(this.goodsActivity);
            textView.setText(text);
            textView.setPadding(0, global_padd / 2, 8, global_padd);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, global_size);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTag("");
            this.goodsActivity.propertyContainer.addView(textView);
            // Ids build up as "12,34," for two groups; the trailing comma is removed below.
            attrIdBuffer.append(String.valueOf(properties.get(i).getValue().get(0).getId()) + ",");
        }
        // Quantity label shown after the default attributes
        TextView textView2 = new TextView(this.goodsActivity);
        textView2.setText("X1");
        textView2.setTag("X");
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, global_size);
        textView2.setGravity(Gravity.CENTER_VERTICAL);
        textView2.setPadding(0, global_padd / 2, 8, global_padd);
        this.goodsActivity.propertyContainer.addView(textView2);
        // This guard keeps deleteCharAt off an empty buffer when every group was skipped.
        if (attrIdBuffer.length() > 0) {
            attrIdBuffer.deleteCharAt(attrIdBuffer.length() - 1);
        }
        String attrIdString = attrIdBuffer.toString();
        // get(0) stays in range because properties.size() > 0 was checked above. The spec load
        // depends on the first group alone, even if later groups supplied ids.
        List<GPropertyAttr> list = properties.get(0).getValue();
        if (list != null && list.size() > 0) {
            this.goodsActivity.loadSpecBySku(this.goodsId, attrIdString, String.valueOf(this.goodsActivity.goodsCode));
        }
    }
}

/*
 * Fills the return or exchange request screen from the server's order-item reply. After closing
 * the progress dialog it parses the JSON into a RequestRetreat kept on the activity, then sets the
 * order number, product image, name, spec, count and price views.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.model.RequestRetreat;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

class RequestRetreatInfoCallback implements ResultCallback {

	private final RequestRetreatExchangeActivity activity;

	RequestRetreatInfoCallback(RequestRetreatExchangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(String result) {
		activity.progressDialog.dismiss();
		if (result != null && !result.equals("")
				&& !result.equals("doPostError")) {
			try {
				activity.retreat = JSON.parseObject(result,
						RequestRetreat.class);
				activity.orderNoView.setText(activity.retreat.getOrder_id());
				String goodsImageUrl = ImageUrlUtil.getUrl(activity.retreat
						.getGoods_main_photo());
				// Loads only when the URL differs from the ImageView's tag, so the same picture is
				// not fetched twice; a null URL leaves the view unchanged.
				if (goodsImageUrl != null
						&& !goodsImageUrl.equals(activity.goodsImageView
								.getTag())) {
					ImageLoader2.getInstance().showImage(goodsImageUrl,
							activity.goodsImageView, true);
				}
				activity.goodsNameView.setText(activity.retreat.getGood_name());
				activity.goodsSpecView.setText(activity.retreat.getSpec_info());
				activity.goodsPriceView.setText("数量: "
						+ activity.retreat.getCount());
				activity.goodsCountView.setText("单价: ¥"
						+ activity.retreat.getPrice());
			} catch (Exception e) {

			}
		}
	}
}

/*
 * Handles a tap on a cart row's increase control. It raises the goods count by one in the model,
 * updates the row icon, and posts the new count with the cart item id to the count-adjust
 * endpoint. The reply goes to a CartCountUpdateResultHandler, which gets this listener and the
 * same row views. So the final count, subtotal and selected total are settled only after the
 * server answers.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.goodscart.CartGoods;

import java.util.HashMap;
import java.util.Map;

class CartCountAddListener implements View.OnClickListener {
	private final CartGoods goods;
	private final ImageView stockIcon;
	private final ImageView zeroIcon;
	private final TextView countText;
	private final TextView subtotalText;
	private final CheckBox checkBox;
	private final double unitPrice;
	/**
	 * Package-visible so the result handler can reach the adapter's context for its dialogs.
	 */
	final CartShopAdapter adapter;

	CartCountAddListener(final CartShopAdapter adapter, final CartGoods goods, final ImageView stockIcon, final ImageView zeroIcon, final TextView countText,
			final TextView subtotalText, final CheckBox checkBox, final double unitPrice) {
		this.adapter = adapter;
		this.goods = goods;
		this.stockIcon = stockIcon;
		this.zeroIcon = zeroIcon;
		this.countText = countText;
		this.subtotalText = subtotalText;
		this.checkBox = checkBox;
		this.unitPrice = unitPrice;
	}

	@Override
	public void onClick(View v) {
		int count = goods.getCount();
		// This pre-increment stores old + 1 in both the model and the local count.
		// For example, 2 becomes 3 in the model and 3 is sent.
		goods.setCount(++count);
		// The model count now holds the new value, so the icon follows it.
		if (goods.getCount() > 0) {
			// Counts above zero use this image; the adapter picks a different one for counts of
			// one or less.
			stockIcon.setImageResource(R.drawable.hui_numbull);
		}
		Map<String, String> params = new HashMap<String, String>();
		// The id comes from getGoodId, but the server reads it under the good_cart_id key.
		params.put("good_cart_id", String.valueOf(goods.getGoodId()));
		params.put("count", String.valueOf(count));
		// The posted count is the incremented local value, matching what the model now holds.
		HttpUtil.sendHttp_post(adapter.context, "http://shop.example/mobile/goods_count_adjust.htm", params, "post", false, "",
				new CartCountUpdateResultHandler(this, goods, zeroIcon, countText, subtotalText, checkBox, unitPrice));
	}
}

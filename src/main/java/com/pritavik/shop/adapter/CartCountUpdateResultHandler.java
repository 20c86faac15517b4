/*
 * Applies the server's reply to a count increase. An empty reply shows a failure dialog. Otherwise
 * it reads the granted good_count from the JSON and writes it into the model and into the row's
 * count and subtotal views. It may then add one unit price to the shared selected total in
 * CartFragment. When the model holds more than the server granted, op_title picks the message, and
 * the value 300 ends handling without touching the row.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.cart.CartFragment;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CartCountUpdateResultHandler implements ResultCallback {
	private final CartGoods goods;
	private final ImageView icon;
	private final TextView countText;
	private final TextView subtotalText;
	private final CheckBox checkBox;
	private final double unitPrice;
	final CartCountAddListener parent;

	CartCountUpdateResultHandler(final CartCountAddListener parent, final CartGoods goods, final ImageView icon, final TextView countText,
			final TextView subtotalText, final CheckBox checkBox, final double unitPrice) {
		this.parent = parent;
		this.goods = goods;
		this.icon = icon;
		this.countText = countText;
		this.subtotalText = subtotalText;
		this.checkBox = checkBox;
		this.unitPrice = unitPrice;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		// Null and the empty string are both treated as a failed request.
		if (result == null || result.equals("")) {
			DialogUtil.showDialog(parent.adapter.context, "添加失败");
		} else {
			JSONObject json;
			try {
				json = new JSONObject(result);
				int goodCount = json.getInt("good_count");
				// The model still holds the count sent by CartCountAddListener, so a larger value
				// means the server granted less, for example 5 sent and 4 returned.
				if (goods.getCount() > goodCount) {
					int opTitle = json.getInt("op_title");
					if (opTitle == 200) {
						DialogUtil.show(parent.adapter.context, "库存不足");
						// The icon here is the one the listener received as zeroIcon.
						icon.setImageResource(R.drawable.zero_transparent);
					} else if (opTitle == 300) {
						DialogUtil.show(parent.adapter.context, "购物商品不存在");
						return;
					}
				}
				// Saved before the model is overwritten, so the check below can tell whether the
				// request was met.
				int requestedCount = goods.getCount();
				goods.setCount(goodCount);
				countText.setText(String.valueOf(goods.getCount()));
				// The subtotal uses the granted count, for example 4 × 12.5 gives ¥50.0.
				double subtotal = ConstantBean.round(goods.getCount() * goods.getStorePrice());
				subtotalText.setText("¥" + subtotal);
				if (checkBox.isChecked()) {
					// The selected total grows by one unit price when the box is checked and the
					// server granted the requested count.
					if (goodCount >= requestedCount) {
						CartFragment.price = ConstantBean.add(CartFragment.price, unitPrice);
					}
					// The listener is a static registry slot; when it is null the total still
					// changes but nothing is told.
					if (CallbackRegistry.checkedListener != null) {
						CallbackRegistry.checkedListener.ClickOnCartListener(CartFragment.isAllSelected,
								String.valueOf(CartFragment.price),
								String.valueOf(CartFragment.selectedIdList.size()));
					}
				}
			} catch (JSONException e) {
				// A reply without good_count stops here, leaving the model with the count already
				// sent.
				e.printStackTrace();
			}
		}
	}
}

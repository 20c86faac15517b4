/*
 * Handles a tap on the minus icon of a cart goods row. When the count is above 1, it posts the
 * goods id and the count minus one to the count adjustment endpoint. CountAdjustCallback then
 * applies the server's reply. At 1 or below it sends nothing, switches the minus and plus icon
 * images and shows a message that the quantity cannot be zero.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

class DecreaseCountListener implements View.OnClickListener{
	private final CartGoods goods;
	private final ImageView iconMinus;
	private final ImageView iconPlus;
	private final TextView countView;
	private final TextView priceView;
	private final double price;
	private final CheckBox checkBox;
	final CartShopAdapter owner;
	

	DecreaseCountListener(CartShopAdapter owner, CartGoods goods, ImageView iconMinus, ImageView iconPlus, TextView countView,
			TextView priceView, CheckBox checkBox, double price) {
		super();
		this.owner = owner;
		this.goods = goods;
		this.iconMinus = iconMinus;
		this.iconPlus = iconPlus;
		this.countView = countView;
		this.priceView = priceView;
		this.checkBox = checkBox;
		this.price = price;
	}

	@Override
	public void onClick(View v) {
		// For example, a count of 3 sends count 2, while a count of 1 takes the else branch.
		if (goods.getCount() > 1) {
			int count = goods.getCount();
			// The local count keeps its current value here; it is replaced only by good_count from
			// the reply.
			goods.setCount(count);
			Map<String, String> params = new HashMap<String, String>();
			// The value sent as good_cart_id comes from getGoodId.
			params.put("good_cart_id", String.valueOf(goods.getGoodId()));
			params.put("count", String.valueOf(count - 1));
			// The callback gets the row's views, checkbox and captured price so it can refresh
			// them once the reply arrives.
			HttpUtil.sendHttp_post(owner.context,"http://www.shop.example/mobile/goods_count_adjust.htm",
					params, "post", false, "",new CountAdjustCallback( this, goods, countView, priceView, checkBox, price));
		} else {
			if (goods.getCount() <= 1) {

				iconMinus.setImageResource(R.drawable.minus_be_null);
				iconPlus.setImageResource(R.drawable.cart_add_selector);
			}
			DialogUtil.show(owner.context, "亲,购买数量不能为0哦~");
		}
	}

}

/*
 * Applies the server's reply to a count change sent by DecreaseCountListener. It parses the JSON
 * and shows a stock or missing-goods message when a code accompanies the count. It stores the
 * returned good_count in the goods and refreshes the row's count and price. If the row is checked,
 * it also subtracts the captured price from CartFragment.price and notifies checkedListener.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.pritavik.shop.cart.CartFragment;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CountAdjustCallback implements ResultCallback {
	final DecreaseCountListener owner;
	private final CartGoods goods;
	private final TextView countView;
	private final TextView priceView;
	private final double price;
	private final CheckBox checkBox;
	
	
	CountAdjustCallback(DecreaseCountListener owner, CartGoods goods, TextView countView,
			TextView priceView, CheckBox checkBox, double price) {
		super();
		this.owner = owner;
		this.goods = goods;
		this.countView = countView;
		this.priceView = priceView;
		this.checkBox = checkBox;
		this.price = price;
	}

	@Override
	public void handleResult(String result) {
		System.out.println(result);
		// A null or empty reply skips all updates and shows the failure dialog in the else branch.
		if(result!=null&&!result.equals("")){
		try {
			JSONObject jsonobj = new JSONObject(result);
			// The key count is used to tell whether an op_title code came with good_count. A
			// missing good_count, or a missing op_title when there is more than one key, throws
			// JSONException and leaves the row untouched.
			int count = jsonobj.length();

			int good_count = jsonobj.getInt("good_count");
			// Code 200 and code 300 each show a different message; any other code shows none. The
			// count update below runs either way.
			if (count > 1) {
				int typeCode = jsonobj.getInt("op_title");
				if (typeCode == 200) {
					// The dialog's context is the CartShopAdapter's, reached through the
					// DecreaseCountListener.
					DialogUtil.show(owner.owner.context, "库存不足");
				} else if (typeCode == 300) {
					DialogUtil.show(owner.owner.context, "购物商品不存在");
				}

			}

			goods.setCount(good_count);
			countView.setText(goods.getCount() + "");
			// For example, a count of 3 at a store price of 9.9 gives 29.7 after
			// ConstantBean.round, displayed with the yuan sign.
			double newprice = ConstantBean.round((goods.getCount() * goods
					.getStorePrice()));
			priceView.setText("¥" + newprice);
			if (checkBox.isChecked()) {
				// The amount subtracted is the price captured when the DecreaseCountListener was
				// built, not the newly computed one.
				CartFragment.price = ConstantBean.sub(CartFragment.price, price);
					if (CallbackRegistry.checkedListener != null) {
						
						CallbackRegistry.checkedListener.ClickOnCartListener(
								CartFragment.isAllSelected, CartFragment.price + "",
								CartFragment.selectedIdList.size() + "");
					}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		}else {
			DialogUtil.showDialog(owner.owner.context, "添加失败");
		}

	}

}

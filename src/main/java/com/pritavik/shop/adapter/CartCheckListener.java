/*
 * Handles a tap on one goods checkbox in the cart. It updates the goods' store flag, the adapter's
 * selectedCount and shop checkbox, and CartFragment's static selected id lists and running price.
 * It then reports the selection through CallbackRegistry.checkedListener. State is shared with the
 * owning CartShopAdapter (cartId, selectedCount, money, shop, shopCheckBox) and with the static
 * fields of CartShopAdapter and CartFragment.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pritavik.shop.cart.CartFragment;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.goodscart.CartGoods;

class CartCheckListener implements View.OnClickListener {
	final CartShopAdapter owner;
	private final CheckBox checkBox;
	private final TextView priceView;
	private final TextView countView;
	private final CartGoods goods;


	CartCheckListener(CartShopAdapter owner, CartGoods goods, CheckBox checkBox,
			TextView priceView, TextView countView) {
		super();
		this.owner = owner;
		this.goods = goods;
		this.checkBox = checkBox;
		this.priceView = priceView;
		this.countView = countView;
	}
	
	

	@Override
	public void onClick(View v) {
		// The goods id from getGoodId is stored on the adapter and also becomes the goodId string;
		// the cartId string comes from getId instead.
		owner.cartId = goods.getGoodId();
		String goodId = String.valueOf(owner.cartId);
		String cartId = String.valueOf(goods.getId());

		// By the time onClick runs, a CheckBox has already toggled itself, so isChecked gives the
		// state the user just chose.
		if (checkBox.isChecked()) {
			goods.setStoreFlag("true");
			checkBox.setChecked(true);
			owner.selectedCount++;
			// Once every goods of the shop is selected, the shop flag and shop checkbox follow.
			if (owner.shop.getGoods1().size() == owner.selectedCount) {
				owner.shop.setGoodsFlag("true");
				owner.shopCheckBox.setChecked(true);
			}
			// The price is added only for a non-zero goods id. For example, a store price of 12.5
			// with count 2 adds 25 to CartFragment.price.
			if (owner.cartId != 0) {
				CartShopAdapter.cartCount = goods.getId();
				owner.money = goods.getStorePrice();
				CartShopAdapter.totalPrice = owner.money * goods.getCount();
				CartFragment.selectedIdList.add(cartId);
				CartFragment.selectedGoodIdList.add(goodId);

				CartFragment.price = ConstantBean.add(CartFragment.price, CartShopAdapter.totalPrice);

			}

		} else {
			goods.setStoreFlag("false");
			checkBox.setChecked(false);
			// If the shop was fully selected, selectedCount is reset to the goods total first, so
			// the decrement below leaves size minus one.
			if(owner.shop.getGoodsFlag().equals("true")){
				owner.shop.setGoodsFlag("false");
			    owner.selectedCount = owner.shop.getGoods1().size();
			}
			owner.shopCheckBox.setChecked(false);
			owner.selectedCount--;
			for (int i = 0; i < CartFragment.selectedIdList.size(); i++) {
				if (CartFragment.selectedIdList.get(i).equals(cartId)) {
					// remove(Object) drops the first entry equal to the id string.
					CartFragment.selectedIdList.remove(cartId);
				}
			}
			for (int i = 0; i < CartFragment.selectedGoodIdList.size(); i++) {
				if (CartFragment.selectedGoodIdList.get(i).equals(goodId)) {
					CartFragment.selectedGoodIdList.remove(goodId);
				}
			}
			// 减掉总价格
			double priceD = Double.parseDouble(ConstantBean
					.removeRMB(priceView.getText().toString()));
			// The amount subtracted is the row's displayed price after removeRMB strips the
			// currency sign; the text must parse as a double or parseDouble throws.
			if (owner.cartId != 0) {
				CartFragment.price = ConstantBean.sub(CartFragment.price, priceD);
			}
			
		}

		String selectedCount2=String.valueOf(CartFragment.selectedIdList.size());

		int count = Integer.parseInt(countView.getText().toString());
		
		if (CallbackRegistry.checkedListener != null) {
			
			// The first argument is true only when the number of selected cart ids equals the size
			// of allGoodsIdList; the price and count are passed as strings.
			CallbackRegistry.checkedListener.ClickOnCartListener(
					Integer.parseInt(selectedCount2)==CartFragment.allGoodsIdList.size(), CartFragment.price
							+ "", selectedCount2);
		}

	}

}

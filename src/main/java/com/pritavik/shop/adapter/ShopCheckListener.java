/*
 * Handles a tap on a shop checkbox by selecting or deselecting each goods row currently present as
 * a child of the shop's nested list. For each changed row it updates the goods flag,
 * CartFragment's selected id lists and running price, and the adapter's checkedCount. It then
 * refreshes the shop list and reports through checkedListener. The child index is also used as the
 * index into getGoods1.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.cart.CartFragment;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.model.goodscart.CartShop;

class ShopCheckListener implements View.OnClickListener {
	final CartShopAdapter2 owner;
	private final CartShopViewHolder holder;
	private final CartShop shop;

	ShopCheckListener(CartShopAdapter2 owner, CartShopViewHolder holder,
			CartShop shop) {
		super();
		this.owner = owner;
		this.holder = holder;
		this.shop = shop;
	}

	@Override
	public void onClick(View v) {
		// The CheckBox has already toggled when onClick runs, so isChecked gives the newly chosen
		// state.
		if (holder.checkBox.isChecked()) {
			shop.setGoodsFlag("true");
			holder.checkBox.setChecked(true);
			int flistCount = holder.goodsList.getChildCount();
			int n = 0;
			for (int p = 0; p < flistCount; p++) {
				LinearLayout captures = (LinearLayout) holder.goodsList
						.getChildAt(p);
				CheckBox checkBox = (CheckBox) captures
						.findViewById(R.id.cart_goods_item_cb);
				n++;
				if (checkBox != null) {
					// Rows that are already checked are skipped, so their ids and price are not
					// added a second time.
					if (!checkBox.isChecked()) {
						checkBox.setChecked(true);
						shop.getGoods1().get(p).setStoreFlag("true");
						String cartId = String.valueOf(this.shop.getGoods1()
								.get(p).getId());
						String goodId = String.valueOf(this.shop.getGoods1()
								.get(p).getGoodId());

						CartFragment.selectedIdList.add(cartId);
						CartFragment.selectedGoodIdList.add(goodId);
						TextView price = (TextView) captures
								.findViewById(R.id.cart_goods_item_tv_count2);
						if (price != null) {
							// The row price comes from the cart_goods_item_tv_count2 text after
							// removeRMB; non-numeric text makes valueOf throw
							// NumberFormatException.
							double addprice = Double.valueOf(ConstantBean.removeRMB(price.getText()
									.toString()));
							CartFragment.price = ConstantBean.add(CartFragment.price, addprice);
						}
						// One is added per row that this tap newly checked.
						owner.checkedCount = owner.checkedCount + 1;
					}

				}
			}
		} else {
			shop.setGoodsFlag("false");
			holder.checkBox.setChecked(false);
			int flistCount = holder.goodsList.getChildCount();
			for (int i = 0; i < flistCount; i++) {
				LinearLayout captures = (LinearLayout) holder.goodsList
						.getChildAt(i);
				CheckBox checkBox = (CheckBox) captures
						.findViewById(R.id.cart_goods_item_cb);

				if (checkBox != null) {

					// Only rows that are currently checked are removed from the lists and
					// subtracted from the price.
					if (checkBox.isChecked()) {
						checkBox.setChecked(false);
						shop.getGoods1().get(i).setStoreFlag("false");
						if (CartFragment.selectedIdList != null
								&& CartFragment.selectedIdList.size() > 0) {
							String cartId = String.valueOf(this.shop
									.getGoods1().get(i).getId());
							for (int k = 0; k < CartFragment.selectedIdList
									.size(); k++) {
								if (CartFragment.selectedIdList.get(k).equals(cartId)) {
									// remove(Object) drops the first entry equal to the cart id
									// string.
									CartFragment.selectedIdList.remove(cartId);
									// The count is clamped so it never goes below zero.
									if (owner.checkedCount <= 0) {
										owner.checkedCount = 0;
									} else {
										owner.checkedCount = owner.checkedCount - 1;
									}
								}
							}
						}
						if (CartFragment.selectedGoodIdList.size() > 0) {
							String goodId = String.valueOf(this.shop
									.getGoods1().get(i).getGoodId());
							for (int k = 0; k < CartFragment.selectedGoodIdList
									.size(); k++) {

								if (CartFragment.selectedGoodIdList.get(k).equals(goodId)) {
									CartFragment.selectedGoodIdList.remove(goodId);

								}
							}
						}
						TextView price = (TextView) captures
								.findViewById(R.id.cart_goods_item_tv_count2);
						if (price != null) {
							double priceValue = Double.valueOf(ConstantBean.removeRMB(price.getText()
									.toString()));
							// For example, a row showing 25 lowers CartFragment.price by 25 via
							// ConstantBean.sub.
							CartFragment.price = ConstantBean.sub(CartFragment.price, priceValue);
						}
					}

				}
			}
		}
		// Rebinding the shop rows rebuilds each nested goods adapter from the flags set above.
		owner.notifyDataSetChanged();

		String selectedCount2 = String.valueOf(CartFragment.selectedIdList.size());
		if (CallbackRegistry.checkedListener != null) {

			// For example, 3 selected ids against an allGoodsIdList of size 3 reports all-selected
			// as true.
			CallbackRegistry.checkedListener.ClickOnCartListener(
					Integer.parseInt(selectedCount2) == CartFragment.allGoodsIdList
							.size(), CartFragment.price + "",
					selectedCount2);
		}

	}

}

/*
 * Fills the order-writing screen from the order-info reply. The reply is parsed into
 * writeordermanage; if it has cart goods, a WriteOrderShopAdapter is bound to the goods list, and
 * the first coupon, the gold amount and the available balance set the labels and money fields. The
 * goods total is then read from WriteOrderShopAdapter's static totalGoodsPrice, after which
 * refreshTotal and restoreCheckedState run. Any exception is printed and leaves the remaining
 * steps undone.
 */
package com.pritavik.shop.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.WriteOrderShopAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.writeorder.writeordermanage;
import com.pritavik.shop.util.ListViewUtil;

/** Processing for web requests */
	class WriteOrderInfoResultHandler implements ResultCallback {
		final WriteOrderActivity activity;
		WriteOrderInfoResultHandler(WriteOrderActivity activity){
			this.activity = activity;
		}
		@Override
		public void handleResult(String result) {
			if (result == null || result.equals("")|| result.equals("doPostError")) {
				return;
			}
			try {
				activity.orderManager = JSON.parseObject(result, writeordermanage.class);
				// An empty goods list leaves the whole screen untouched.
				if (activity.orderManager.getGoodcart1().size() > 0) {
					WriteOrderShopAdapter adapter = new WriteOrderShopAdapter(activity,
							activity.orderManager.getGoodcart1(),activity.handler,activity.lastAddrId);
					activity.extraList.setAdapter(adapter);
					ListViewUtil.setListViewHeightBasedOnChildren(activity.extraList);
				
					// Only the first coupon is used; its amount becomes both couponsAvailable and
					// couponMoney.
					if(activity.orderManager.getCoupon().size()>0){
						activity.couponsAvailable = activity.orderManager.getCoupon().get(0).getCouponAmount();
						activity.couponId = activity.orderManager.getCoupon().get(0).getCoupon_id()+"";
						Log.d("devtag", "coupon_id"+activity.couponId);
						activity.couponHint.setText("使用通用货郎劵1张"+",抵"+" ¥"+activity.couponsAvailable);
						activity.couponMoney = activity.couponsAvailable;
					}
					
					// Gold counts 100 to one currency unit: 250 shows and sets a credit of 2.5.
					if(activity.orderManager.getGold() > 0.0){
						
						activity.heldLabel.setText("可用货郎豆"+activity.orderManager.getGold()+",抵"+" ¥"+activity.orderManager.getGold()/100);
						activity.heldMoney = activity.orderManager.getGold()/100;
					} else {
						activity.heldLabel.setText("可用货郎豆 0,抵" +"¥ 0.00");
						// Without gold the checkbox is unchecked and disabled, so it cannot be
						// selected.
						activity.heldCheckBox.setFocusable(false);
						activity.heldCheckBox.setEnabled(false);
						activity.heldCheckBox.setChecked(false);
					}
					
					// The balance is used as is, with no conversion.
					if(activity.orderManager.getAvailableBalance() > 0.0){
						activity.balanceLabel.setText("可用预存款: "+"¥ "+activity.orderManager.getAvailableBalance());
						activity.balanceMoney = activity.orderManager.getAvailableBalance();
					} else {
						activity.balanceLabel.setText("可用预存款: ¥ 0.00");
						// Without balance the checkbox is unchecked and disabled, the same as for
						// gold.
						activity.balanceCheckBox.setFocusable(false);
						activity.balanceCheckBox.setEnabled(false);
						activity.balanceCheckBox.setChecked(false);
					}
					
					// The total is read from the adapter's static field, so this must come after
					// the adapter is created above.
					activity.extraLabel.setText("¥"+ConstantBean.round(WriteOrderShopAdapter.totalGoodsPrice));
					activity.goodsTotal =  WriteOrderShopAdapter.totalGoodsPrice;
					
					activity.hasPayPassword = activity.orderManager.isIspassword();
					Log.d("devtag", "ordermarage.isIspassword()===="+activity.orderManager.isIspassword());
					
					// refreshTotal runs before restoreCheckedState, and heldChecked is read after
					// both.
					activity.refreshTotal();
					activity.restoreCheckedState();
					if(activity.heldChecked){
						// Shows the same gold/100 credit that was stored in heldMoney.
						activity.heldMoneyText.setText("-¥"+activity.orderManager.getGold()/100);
					}else{
						activity.heldMoneyText.setText("-¥ 0.00");
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

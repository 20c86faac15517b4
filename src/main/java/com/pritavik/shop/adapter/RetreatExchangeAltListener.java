/*
 * Opens RequestRetreatExchangeActivity for the goods at the stored position, passing its gc id as
 * text under the good_id extra. OrderGoodsAdapter binds it for the 已收货 status;
 * RetreatExchangeListener does the same for 已发货.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.RequestRetreatExchangeActivity;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;

final class RetreatExchangeAltListener implements View.OnClickListener {
	final OrderGoodsAdapter adapter;
	private final int position;

	RetreatExchangeAltListener(final OrderGoodsAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, RequestRetreatExchangeActivity.class);
		// The StringBuilder gives the same text as String.valueOf alone.
		intent.putExtra("good_id", new StringBuilder(String.valueOf(adapter.goods.get(position).getGc_id()))
				.toString());
		adapter.context.startActivity(intent);
	}

}

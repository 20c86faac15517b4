/*
 * Opens RequestRetreatExchangeActivity for the goods at the stored position, with that goods' gc
 * id as text under the good_id extra. OrderGoodsAdapter binds it to the third button for the 已发货
 * status.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.RequestRetreatExchangeActivity;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;

final class RetreatExchangeListener implements View.OnClickListener {
	final OrderGoodsAdapter adapter;
	private final int position;

	RetreatExchangeListener(final OrderGoodsAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, RequestRetreatExchangeActivity.class);
		// The position is fixed when the row is bound, so the goods list must not shrink before
		// the tap.
		intent.putExtra("good_id", new StringBuilder(String.valueOf(adapter.goods.get(position).getGc_id()))
				.toString());
		adapter.context.startActivity(intent);
	}

}

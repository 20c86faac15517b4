/*
 * Opens EvaluateGoodsActivity for the whole order when tapped, passing the adapter's order id as
 * text under the id extra; the row position plays no part.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.EvaluateGoodsActivity;

final class EvaluateGoodsListener implements View.OnClickListener {
	final OrderGoodsAdapter adapter;

	EvaluateGoodsListener(final OrderGoodsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, EvaluateGoodsActivity.class);
		intent.putExtra("id", String.valueOf(adapter.orderId));
		adapter.context.startActivity(intent);
	}

}

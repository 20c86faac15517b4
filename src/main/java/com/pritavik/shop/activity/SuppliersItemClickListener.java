/*
 * Opens GoodsActivity for the tapped product: the row position indexes the supplier's goods list,
 * and that item's id is passed as the goodsId extra.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.vo.supplier.SupplierGoods2;

class SuppliersItemClickListener implements AdapterView.OnItemClickListener {

	private final SuppliersActivity activity;

	SuppliersItemClickListener(SuppliersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position must follow lstGoods order, so the list view has to show the goods in that same
		// order.
		String goodsId = activity.supplierInfo.getLstGoods().get(position)
				.getId();
		Intent intent2 = new Intent(activity, GoodsActivity.class);
		intent2.putExtra("goodsId", goodsId);
		activity.startActivity(intent2);
	}

}

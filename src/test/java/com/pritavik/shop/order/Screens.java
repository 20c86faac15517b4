package com.pritavik.shop.order;

import static com.pritavik.shop.TestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.OrderDetailActivity;

import org.robolectric.shadows.ShadowToast;

/** What the order tests do on the screens beyond the common steps: an order's details and its goods, the toast shown. */
final class Screens {
	/** The row of the first goods on an order's detail screen. */
	static View firstGoods(Activity detail) {
		// Reads the first laid-out row, so the goods must already be shown.
		return row((ListView) detail.findViewById(R.id.order_detail_goods_list), 0);
	}

	/** An order's detail screen once its goods are shown. */
	static OrderDetailActivity detail(String id) throws Exception {
		OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("id", id));
		// A set adapter marks that the order's goods have arrived.
		waitFor(() -> ((ListView) d.findViewById(R.id.order_detail_goods_list)).getAdapter() != null);
		return d;
	}

	static String toast() {
		// This is the latest toast of the whole test, so a toast from an earlier step can still
		// match.
		return ShadowToast.getTextOfLatestToast();
	}
}

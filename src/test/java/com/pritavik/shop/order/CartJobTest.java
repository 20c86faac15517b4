/*
 * Drives buyer01's cart tab on MainActivity and then the order-writing screen that the cart
 * starts, checking both the views and the server's rows. cartTab() logs in, switches the shared
 * tab host to the cart and waits until the three stores are drawn. line() and total() read the
 * drawn rows and the sum label. The order test passes results by hand: it pauses the order screen
 * while the address book is in front, hands the book's result back and resumes. The order test
 * ends at the check stand it opens. A separate test checks that without login the cart tab leads
 * to the login screen.
 */
package com.pritavik.shop.order;

import static com.pritavik.shop.order.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.*;

import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The cart tab and writing an order from it. */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest extends TestSupport {

	/** buyer01's cart tab with its three stores. */
	static MainActivity cartTab() throws Exception {
		login("buyer01", "abc123");
		MainActivity main = open(MainActivity.class);
		// Tab index 2 is the cart tab, whose tag StartTest checks as "cart".
		MainActivity.tabHost.setCurrentTab(2);
		// A count of 3 alone is not enough: line() reads drawn child views, so the test also waits
		// for more than one row to be drawn.
		waitFor(() -> ((ListView) main.findViewById(R.id.listview)).getAdapter().getCount() == 3
				&& ((ListView) main.findViewById(R.id.listview)).getChildCount() > 1);
		return main;
	}

	static View line(View root, int store) {
		ListView shops = (ListView) root.findViewById(R.id.listview);
		// getChildAt takes a drawn position, so this works only for stores that are on screen.
		return ((ViewGroup) shops.getChildAt(store).findViewById(R.id.goodsList)).getChildAt(0);
	}

	static String total(View root) {
		return text(root, R.id.mTotalPrice_TextView);
	}

	@Test
	public void theCartTabChecksCountsFavouritesDeletesAndRefreshes() throws Exception {
		View root = cartTab().getWindow().getDecorView();
		assertEquals("购物车(3)", text(root, R.id.txt_return));
		View dress = line(root, 0);
		click(dress, R.id.cart_goods_item_cb);
		// Checking one red S dress at 129.0 makes the total ¥129.0.
		assertEquals("¥129.0", total(root));

		// This button raises the count to 2 on screen and on the server, which doubles the total
		// to ¥258.0.
		click(dress, R.id.countSubButtonLayout);
		waitFor(() -> text(dress, R.id.cart_goods_item_tv_subtotal).equals("2"));
		assertEquals(2, server.byId("cart", 1).getIntValue("count"));
		assertEquals("¥258.0", total(root));
		click(dress, R.id.subtotalLayout);
		waitFor(() -> total(root).equals("¥129.0"));
		// not below one
		click(dress, R.id.subtotalLayout);
		assertEquals("亲,购买数量不能为0哦~", toast());
		// one left of this red S: the count and the total stay
		server.byId("goods", 1).getJSONArray("inventory_details").getJSONObject(0).put("count", 1);
		click(dress, R.id.countSubButtonLayout);
		waitFor(() -> "库存不足".equals(toast()));
		assertEquals("1", text(dress, R.id.cart_goods_item_tv_subtotal));
		assertEquals("¥129.0", total(root));

		// a whole store: the nuts, two at 79
		click(((ListView) root.findViewById(R.id.listview)).getChildAt(1), R.id.itemCheckbox);
		assertEquals("¥287.0", total(root));

		click(root, R.id.txt_shopping);
		click(root, R.id.btn_collect);
		// With both lines checked, collecting is refused, because only one item can be collected
		// at a time.
		assertEquals("只能单个收藏", toast());
		// Unchecking the nuts leaves only the dress, goods 1, which is then collected.
		click(line(root, 1), R.id.cart_goods_item_cb);
		click(root, R.id.btn_collect);
		waitFor(() -> "收藏成功".equals(toast()));
		assertEquals(1, server.all("favorites", "goods_id", 1).size());

		click(root, R.id.btn_delete);
		// Deleting the dress drops the cart title count from 3 to 2 and removes cart row 1.
		waitFor(() -> text(root, R.id.txt_return).equals("购物车(2)"));
		assertNull(server.byId("cart", 1));

		// changed elsewhere: a pull shows what the server holds
		server.byId("cart", 2).put("count", 5);
		// Dragging the refresh view down reloads the cart, so the count changed on the server
		// shows in the first remaining line.
		swipe(root.findViewById(R.id.refresh_view), 10, 910);
		waitFor(() -> text(line(root, 0), R.id.cart_goods_item_tv_subtotal).equals("5"));

		click(root, R.id.txt_shopping);
		click(root, R.id.checkAllBox2);
		click(root, R.id.btn_delete);
		waitFor(() -> root.findViewById(R.id.mEmptyLayout).getVisibility() == View.VISIBLE);
		assertTrue(server.all("cart", "user_id", 1).isEmpty());
	}

	@Test
	public void withoutLoginTheCartTabLeadsToLogin() throws Exception {
		MainActivity main = open(MainActivity.class);
		MainActivity.tabHost.setCurrentTab(2);
		waitFor(() -> main.findViewById(R.id.mNullLinearLayout).getVisibility() == View.VISIBLE);
		click(main, R.id.btn_loginButton);
		started(main, LoginActivity.class);
	}

	@Test
	public void writeTheOrderWithPostageAndCouponThenItWaitsForPayment() throws Exception {
		MainActivity main = cartTab();
		View root = main.getWindow().getDecorView();
		click(line(root, 0), R.id.cart_goods_item_cb);
		click(line(root, 1), R.id.cart_goods_item_cb);
		click(root, R.id.btn_settle);
		// The controller is kept so the order screen can be paused, stopped and restarted around
		// the address book.
		ActivityController<WriteOrderActivity> c = Robolectric.buildActivity(WriteOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		WriteOrderActivity w = c.get();
		// A freight of ¥18.0 is the default express postage: 10 for the dress plus 8 for the nuts.
		waitFor(() -> text(w, R.id.freight).equals("¥18.0") && text(w, R.id.write_order_receiver_info).equals("浙江省杭州市西湖区西溪街道文新村文一西路100号"));
		assertEquals("¥287.0", text(w, R.id.extra_info_label));

		// another address from the address book
		android.widget.ListAdapter shownStores = ((ListView) w.findViewById(R.id.write_order_extra_info)).getAdapter();
		click(w, R.id.write_order_address_layout);
		IntentForResult asked = shadowOf(w).getNextStartedActivityForResult();
		// The order screen is stopped while the address book is in front, as it would be on a
		// device.
		c.pause().stop();
		ManageAdressActivity book = open(ManageAdressActivity.class, asked.intent);
		ListView addresses = (ListView) book.findViewById(R.id.listView_addresses);
		waitFor(() -> rows(addresses) == 2);
		click(row(addresses, 1), R.id.address_layout);
		assertTrue(book.isFinishing());
		// Handing the book's result back to the order screen before restarting it is what changes
		// the address.
		shadowOf(w).receiveResult(asked.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
		c.restart().resume();
		assertEquals("江苏省南京市玄武区玄武门街道玄武村中山路2号3楼", text(w, R.id.write_order_receiver_info));
		assertEquals("张伟", text(w, R.id.write_order_receiver_name));
		// the goods and postage are asked for again for the new address
		waitFor(() -> ((ListView) w.findViewById(R.id.write_order_extra_info)).getAdapter() != shownStores
				&& text(w, R.id.freight).equals("¥18.0") && text(w, R.id.write_order_total).equals("¥0.00"));

		// postage per store by the chosen way: express 10, post 6, EMS 20 for the dress; 8 for the nuts
		ListView stores = (ListView) w.findViewById(R.id.write_order_extra_info);
		// each redraw of a store row asks for its postage again, so the choice is made on the row shown
		waitFor(() -> {
			Spinner way = (Spinner) stores.getChildAt(0).findViewById(R.id.spinner_postage);
			// Position 2 is EMS, so the postage becomes 20 + 8 = ¥28.0; the selection is applied
			// again if a redraw resets it.
			if (way.getCount() == 3 && way.getSelectedItemPosition() != 2) way.setSelection(2);
			return text(w, R.id.freight).equals("¥28.0");
		});

		// no gold and no balance: the rest is paid at the check stand; the coupon takes 10 off
		click(w, R.id.held_checkBox);
		click(w, R.id.balance_checkBox);
		// With gold and balance unchecked: 287 + 28 − 10 coupon = ¥305.0.
		assertEquals("¥305.0", text(w, R.id.write_order_total));
		click(w, R.id.coupons_checkBox);
		// Unchecking the coupon removes its 10 off, giving ¥315.0, and the next steps bring it
		// back by choosing the first coupon.
		assertEquals("¥315.0", text(w, R.id.write_order_total));
		click(w, R.id.coupons_checkBox);
		ListView coupons = (ListView) w.findViewById(R.id.write_order_coupons_list);
		click(row(coupons, 0), R.id.coupon_checkbox);
		waitFor(() -> text(w, R.id.write_order_total).equals("¥305.0"));

		click(w, R.id.write_order_submit);
		waitFor(w::isFinishing);
		MyCheckStand stand = next(w);
		// One order is made per store, 8 and 9, and both are passed to the check stand.
		assertEquals("8,9", stand.getIntent().getStringExtra("of_id"));
		// Order 8 is the dress order, with EMS postage of 20.
		assertEquals(20.0, server.byId("orders", 8).getDoubleValue("ship_price"), 0);
		assertEquals(2, server.byId("orders", 9).getIntValue("addr_id"));
		assertEquals(1, server.byId("coupons", 1).getIntValue("status"));
		assertNull(server.byId("cart", 2));
		waitFor(() -> text(stand, R.id.pay_amount).equals("¥: 305.0"));
	}
}

package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.alibaba.fastjson.JSONObject;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing spec and count in the goods popup, adding to the cart and buying now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBuyJobTest extends GoodsTestBase {

	/** Opens the goods' popup (the add-to-cart text of the bar) and returns its view. */
	static View popup(GoodsActivity g) throws Exception {
		// the goods' specs are there (shown as chosen), or it has none (no spec bar)
		waitFor(() -> ((ViewGroup) g.findViewById(R.id.property_container)).getChildCount() > 0
				|| g.findViewById(R.id.shopCartLayout).getVisibility() == View.GONE);
		click(g, R.id.primeText);
		// The popup is the app's latest popup window.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** Taps the option of the spec group (row) with that text. */
	static void pick(View popup, int row, String value) throws Exception {
		ListView list = (ListView) popup.findViewById(R.id.attr_list);
		// The spec rows are laid out after the data arrives.
		waitFor(() -> list.getChildCount() > row);
		ViewGroup options = (ViewGroup) list.getChildAt(row).findViewById(R.id.listive_goods_info_attr_container);
		// Clicks every option with that text, and none when it is absent.
		for (int i = 0; i < options.getChildCount(); i++)
			if (((TextView) options.getChildAt(i)).getText().toString().equals(value))
				options.getChildAt(i).performClick();
	}

	static void count(View popup, String count) {
		((EditText) popup.findViewById(R.id.count_edit)).setText(count);
	}

	List<JSONObject> cart() {
		return server.all("cart", "user_id", 1);
	}

	@Test
	public void priceFollowsSpecAndLineGoesToCart() throws Exception {
		GoodsActivity g = openGoods("1");
		View p = popup(g);
		TextView price = (TextView) p.findViewById(R.id.goods_price);
		// The default spec costs 129.0. Blue changes it to 139.0.
		assertEquals("¥129.0", price.getText().toString());
		pick(p, 0, "蓝色");
		waitFor(() -> "¥139.0".equals(price.getText().toString()));

		click(p, R.id.add_to_cart_button); // not logged in
		started(g, LoginActivity.class);
		login("buyer01", "abc123");
		// Raises the count from 1 to 2, the "x2" checked below.
		click(p, R.id.add_button);
		click(p, R.id.add_to_cart_button);
		toast(g, R.string.add_cart_success);
		assertEquals("颜色:蓝色 尺码:S x2", cart().get(3).getString("spec_info") + " x" + cart().get(3).get("count"));
		// After adding, the goods screen shows the chosen price and count.
		assertEquals("¥139.0 X2", text(g, R.id.shippingPrice) + " " + text(g, R.id.specQuantity));

		MainActivity main = open(MainActivity.class);
		MainActivity.tabHost.setCurrentTab(2); // the cart tab
		waitFor(() -> shows(main.getWindow().getDecorView(), "颜色:蓝色 尺码:S"));
	}

	@Test
	public void aSpecTapAfterAnotherGoodsAsksThisGoodsPrice() throws Exception {
		GoodsActivity g = openGoods("1");
		openGoods("3"); // its popup was built last
		View p = popup(g);
		pick(p, 0, "蓝色");
		waitFor(() -> "¥139.0".equals(text(p, R.id.goods_price)));
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
		// The chosen spec reaches the screen that opened the popup.
		assertEquals("¥139.0", text(g, R.id.shippingPrice)); // not the second goods' screen
	}

	@Test
	public void buyNowOpensTheOrderOfThatGoods() throws Exception {
		GoodsActivity g = openGoods("3");
		View p = popup(g);
		click(p, R.id.buy_button); // not logged in
		started(g, LoginActivity.class);
		login("buyer01", "abc123");
		count(p, "3");
		click(p, R.id.buy_button);
		waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
		Intent order = started(g, WriteOrderActivity.class);
		// Buy now puts the line in the cart and passes its cart id to the order screen.
		assertEquals(cart().get(3).getString("id"), order.getStringArrayListExtra("goodCartId").get(0));
		assertEquals(3, cart().get(3).getIntValue("count"));
	}

	@Test
	public void stockAndCountLimits() throws Exception {
		login("buyer01", "abc123");
		GoodsActivity g = openGoods("1");
		View p = popup(g);
		count(p, "11"); // 红色 S: 10 in stock
		click(p, R.id.add_to_cart_button);
		// A count over the stock is refused.
		toast(g, R.string.add_cart_failed);
		count(p, "0");
		click(p, R.id.add_to_cart_button);
		// A count of 0 is below the least allowed. Neither refused count adds a cart row.
		toast(g, R.string.least_limit);
		assertEquals(3, cart().size());

		// Goods 8 has no stock, so even the default count is refused.
		p = popup(openGoods("8")); // none left
		click(p, R.id.add_to_cart_button);
		assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
	}
}

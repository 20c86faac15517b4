package com.pritavik.shop.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.OrderDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** What the order tests do on the screens: read texts, open what a screen started, pull lists. */
final class Screens {
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static void enter(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The pull list of the screen once it shows count rows. */
	static PullToRefreshListView loaded(Activity a, int id, int count) throws Exception {
		PullToRefreshListView list = (PullToRefreshListView) a.findViewById(id);
		TestSupport.waitFor(() -> rows(list) == count);
		return list;
	}

	/** The row of the first goods on an order's detail screen. */
	static View firstGoods(Activity detail) {
		return row((ListView) detail.findViewById(R.id.order_detail_goods_list), 0);
	}

	/** An order's detail screen once its goods are shown. */
	static OrderDetailActivity detail(String id) throws Exception {
		OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
		TestSupport.waitFor(() -> ((ListView) d.findViewById(R.id.order_detail_goods_list)).getAdapter() != null);
		return d;
	}

	/** The class of the screen the activity started last. */
	static String opened(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Builds the screen the activity started last, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
	}

	/** The row the list shows for its item at position (headers not counted), with its listeners. */
	static View row(ListView list, int position) {
		ListAdapter a = list.getAdapter();
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		return a.getView(position, null, list);
	}

	static ListView list(PullToRefreshListView pull) {
		return pull.getRefreshableView();
	}

	/** Rows of a pull list without its header and footer. */
	static int rows(PullToRefreshListView pull) {
		ListView l = pull.getRefreshableView();
		return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
	}

	/** The user pulls the list down (refresh) or up (next page). */
	@SuppressWarnings("unchecked")
	static void pull(PullToRefreshListView pull, boolean up) throws Exception {
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		PullToRefreshBase.OnRefreshListener2<ListView> l = (PullToRefreshBase.OnRefreshListener2<ListView>) f.get(pull);
		if (up)
			l.onPullUpToRefresh(pull);
		else
			l.onPullDownToRefresh(pull);
	}

	/** Answers yes in the confirm dialog shown last. */
	static void yes() {
		ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
	}
}

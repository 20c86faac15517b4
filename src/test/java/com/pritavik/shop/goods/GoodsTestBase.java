package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.*;
import com.pritavik.shop.activity.GoodsActivity;

import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** What the goods tests share: opening a goods, reading and pulling the screens. */
abstract class GoodsTestBase extends TestSupport {

	/** The goods screen once its goods, store and evaluations have come. */
	static GoodsActivity openGoods(String id) throws Exception {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goodsId", id);
		GoodsActivity g = Robolectric.buildActivity(GoodsActivity.class, in).setup().get();
		waitFor(() -> text(g, R.id.storeName).length() > 0 && text(g, R.id.shareCount).length() > 0);
		return g;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static Intent next(Activity a, Class<?> screen) {
		Intent in = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), in.getComponent().getClassName());
		return in;
	}

	static void toast(Activity a, int text) throws Exception {
		waitFor(() -> a.getString(text).equals(ShadowToast.getTextOfLatestToast()));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether a shown text of the screen (list rows too) contains the text. */
	static boolean shows(View v, String text) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text))
			return true;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (shows(((ViewGroup) v).getChildAt(i), text))
				return true;
		for (int i = 0; v instanceof ListView && i < ((ListView) v).getAdapter().getCount(); i++)
			if (shows(((ListView) v).getAdapter().getView(i, null, (ListView) v), text))
				return true;
		return false;
	}

	/** The rows of the list without the pull header and footer. */
	static Adapter items(AbsListView v) {
		Adapter a = v.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** Pulls the list up past its end, as the user's drag does on release. */
	static void pullUp(PullToRefreshBase<?> v) throws Exception {
		assertEquals(PullToRefreshBase.Mode.BOTH, v.getMode());
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2) f.get(v)).onPullUpToRefresh(v);
	}
}

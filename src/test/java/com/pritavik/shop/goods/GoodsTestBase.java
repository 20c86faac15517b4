package com.pritavik.shop.goods;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pritavik.shop.*;
import com.pritavik.shop.activity.GoodsActivity;

import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** What the goods tests share: opening a goods, reading and pulling the screens. */
abstract class GoodsTestBase extends TestSupport {

	/** The goods screen once its goods, store and evaluations have come. */
	static GoodsActivity openGoods(String id) throws Exception {
		Intent in = new Intent().putExtra("goodsId", id);
		GoodsActivity g = open(GoodsActivity.class, in);
		// Both texts are filled from server answers. Waiting for them keeps later reads from
		// seeing empty views.
		waitFor(() -> text(g, R.id.storeName).length() > 0 && text(g, R.id.shareCount).length() > 0);
		return g;
	}

	static void toast(Activity a, int text) throws Exception {
		waitFor(() -> a.getString(text).equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The page the pager shows. */
	static View current(ViewPager pager) {
		// The shown page is the child whose left edge sits at the pager's scroll. Child order need
		// not follow page order. Returns null when no child matches.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
		return null;
	}

	/** Whether a shown text of the screen (list rows too) contains the text. */
	static boolean shows(View v, String text) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text))
			return true;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (shows(((ViewGroup) v).getChildAt(i), text))
				return true;
		// Rows not laid out are built from the adapter with a null convertView, so the whole list
		// is searched.
		for (int i = 0; v instanceof ListView && i < ((ListView) v).getAdapter().getCount(); i++)
			if (shows(((ListView) v).getAdapter().getView(i, null, (ListView) v), text))
				return true;
		return false;
	}

	/** The rows of the list without the pull header and footer. */
	static Adapter items(AbsListView v) {
		Adapter a = v.getAdapter();
		// The pull views wrap their adapter with the header and footer, which would otherwise
		// count as rows.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** Pulls the list up past its end, as the user's drag does on release. */
	static void pullUp(PullToRefreshBase<?> v) throws Exception {
		// Pulling up loads more only when the view allows both directions.
		assertEquals(PullToRefreshBase.Mode.BOTH, v.getMode());
		pull(v, true);
	}
}

package com.pritavik.shop.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabIndicatorViewTest {

	@Test
	public void selectedTabShowsSelectedIconAndRedTitle() {
		Context context = RuntimeEnvironment.getApplication();
		TabIndicatorView tab = new TabIndicatorView(context);
		tab.setTabIcon(R.drawable.tab_icon_cart_normal, R.drawable.tab_icon_cart_focus);
		tab.setTabTitle("购物车");
		ImageView icon = (ImageView) tab.findViewById(R.id.tab_indicator_icon);
		TextView title = (TextView) tab.findViewById(R.id.tab_indicator_title);

		assertNotSame(context.getDrawable(R.drawable.tab_icon_cart_focus).getConstantState(),
				context.getDrawable(R.drawable.tab_icon_cart_normal).getConstantState());
		tab.setTabSelected(true);
		assertSame(context.getDrawable(R.drawable.tab_icon_cart_focus).getConstantState(),
				icon.getDrawable().getConstantState());
		assertEquals(context.getResources().getColor(R.color.red), title.getCurrentTextColor());
		assertEquals("购物车", title.getText().toString());

		tab.setTabSelected(false);
		assertSame(context.getDrawable(R.drawable.tab_icon_cart_normal).getConstantState(),
				icon.getDrawable().getConstantState());
		assertEquals(context.getResources().getColor(R.color.tv_unselect), title.getCurrentTextColor());
	}
}

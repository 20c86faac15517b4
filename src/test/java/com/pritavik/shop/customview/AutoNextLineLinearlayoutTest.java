/*
 * Lays out three 40×20 views in a 100-wide `AutoNextLineLinearlayout`. The first two fit side by
 * side, at 0 and 40, ending at 80, but a third would end at 120, past 100, so it wraps to x 0 and
 * y 20.
 */
package com.pritavik.shop.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoNextLineLinearlayoutTest {

	@Test
	public void childThatDoesNotFitStartsNextLine() {
		AutoNextLineLinearlayout layout = new AutoNextLineLinearlayout(RuntimeEnvironment.getApplication(), null);
		for (int i = 0; i < 3; i++) {
			layout.addView(new View(RuntimeEnvironment.getApplication()), new LinearLayout.LayoutParams(40, 20));
		}
		// The unspecified height lets the layout report the height of its wrapped rows.
		layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		layout.layout(0, 0, 100, layout.getMeasuredHeight());

		assertEquals(40, layout.getChildAt(1).getLeft());
		assertEquals(0, layout.getChildAt(1).getTop());
		assertEquals(0, layout.getChildAt(2).getLeft());
		assertEquals(20, layout.getChildAt(2).getTop());
		// Two rows, each 20 high, give a height of 40.
		assertEquals(40, layout.getMeasuredHeight());
	}
}

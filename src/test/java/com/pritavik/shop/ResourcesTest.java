/*
 * Guards a raw resource id used in app code: that number must keep resolving to the same string
 * entry.
 */
package com.pritavik.shop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

	@Test
	public void stringNamedByNumberKeepsItsNumber() {
		Context context = RuntimeEnvironment.getApplication();
		// OrderDetailActivity reads tv_dialong_loading as 2131165813.
		assertEquals(context.getString(R.string.tv_dialong_loading), context.getString(2131165813));
		// Checks the entry name too, so a different string with equal text would not pass.
		assertEquals("tv_dialong_loading", context.getResources().getResourceEntryName(2131165813));
	}
}

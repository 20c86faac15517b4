package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {
	ShopServer server;

	@Before
	public void start() {
		server = ShopServer.start(0);
		System.setProperty("shop.server", server.url());
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void categoryTab() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.tabHost.setCurrentTab(1);
		for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
		ListView menu = (ListView) main.findViewById(R.id.id_category_menu);
		assertNotNull(menu);
		assertEquals(3, menu.getAdapter().getCount());
	}
}

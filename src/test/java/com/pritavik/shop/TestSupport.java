package com.pritavik.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Base of the job tests: the stand-in server in-process, the app pointed at it. */
public abstract class TestSupport {
	protected ShopServer server;

	@Before
	public void startServer() {
		server = ShopServer.start(0);
		System.setProperty("shop.server", server.url());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("shop.server");
	}

	/** Logs the user in as LoginActivity does: the server session (HttpUtil keeps its cookie) and the app's user. */
	public static com.pritavik.shop.model.User login(String name, String password) {
		java.util.Map<String, String> form = new java.util.HashMap<String, String>();
		form.put("userName", name);
		form.put("password", password);
		String reply = com.pritavik.shop.http.HttpUtil.request("http://www.shop.example/mobile/iphone_login.htm", form, null, "post");
		com.pritavik.shop.model.User user = com.alibaba.fastjson.JSON.parseObject(reply, com.pritavik.shop.model.User.class);
		BaseApplication.getApplication().setLoginUser(user);
		return user;
	}

	/** Runs the main looper until the condition holds (replies arrive from a background thread). */
	public static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				if (condition.getAsBoolean()) return;
			} catch (RuntimeException notYet) {
			}
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", condition.getAsBoolean());
	}
}

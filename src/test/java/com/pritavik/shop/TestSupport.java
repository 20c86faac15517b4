package com.pritavik.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Base of the job tests: the stand-in server in-process, the app pointed at it, and the steps the tests take on the screens. */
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
	public static void login(String name, String password) {
		java.util.Map<String, String> form = new java.util.HashMap<String, String>();
		form.put("userName", name);
		form.put("password", password);
		String reply = com.pritavik.shop.http.HttpUtil.request("http://www.shop.example/mobile/iphone_login.htm", form, null, "post");
		BaseApplication.getApplication().setLoginUser(com.alibaba.fastjson.JSON.parseObject(reply, com.pritavik.shop.model.User.class));
	}

	/** The user as the server holds it. */
	protected JSONObject user(int id) {
		return server.byId("users", id);
	}

	/** Points the app at an address the server does not serve, as when the network fails; serverBack() undoes it. */
	protected void serverAway() {
		System.setProperty("shop.server", server.url() + "/away");
	}

	protected void serverBack() {
		System.setProperty("shop.server", server.url());
	}

	/** Runs the main looper until the condition holds (replies arrive from a background thread). */
	public static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 500; i++) {
			idle();
			try {
				if (condition.getAsBoolean()) return;
			} catch (RuntimeException notYet) {
			}
			Thread.sleep(20);
		}
		idle();
		assertTrue("timed out", condition.getAsBoolean());
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The intent the activity started last, which must be for that screen. */
	public static Intent started(Activity a, Class<?> screen) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Builds the screen the activity started last, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		return open((Class<T>) Class.forName(i.getComponent().getClassName()), i);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	public static void click(View root, int id) {
		root.findViewById(id).performClick();
	}

	public static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** One touch event of the user's finger on the view. */
	public static void drag(View v, int action, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, y, 0));
	}

	/** The user's finger pulls the view from one height to another and lets go. */
	public static void swipe(View v, float fromY, float toY) {
		drag(v, MotionEvent.ACTION_DOWN, fromY);
		drag(v, MotionEvent.ACTION_MOVE, (fromY + toY) / 2);
		drag(v, MotionEvent.ACTION_MOVE, toY);
		drag(v, MotionEvent.ACTION_UP, toY);
	}

	/** Answers yes in the confirm dialog shown last. */
	public static void yes() {
		ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
	}

	/** The rows of the list without its headers and footers (a pull list's loading ones). */
	public static int rows(ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The pull list of the screen once it shows count rows. */
	public static PullToRefreshListView loaded(Activity a, int id, int count) throws Exception {
		PullToRefreshListView list = (PullToRefreshListView) a.findViewById(id);
		waitFor(() -> rows(list.getRefreshableView()) == count);
		return list;
	}

	/** The row the list shows for its item at position (headers not counted), with its listeners. */
	public static View row(ListView list, int position) {
		return list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
	}

	/** The user pulls the list down (refresh) or up (next page): the library shows it refreshing and hands the released drag to the screen's listener. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void pull(PullToRefreshBase<?> v, boolean up) throws Exception {
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		PullToRefreshBase.OnRefreshListener2 listener = (PullToRefreshBase.OnRefreshListener2) f.get(v);
		v.setRefreshing(false);
		if (up)
			listener.onPullUpToRefresh(v);
		else
			listener.onPullDownToRefresh(v);
	}

	/** The web view hands the page's alert to its chrome client, as a browser does; whether the client handled it. */
	public static boolean alert(WebView w, String message) {
		JsResult result = new JsResult((JsResult.ResultReceiver) Proxy.newProxyInstance(TestSupport.class.getClassLoader(),
				new Class<?>[] { JsResult.ResultReceiver.class }, (p, m, a) -> null)) {
		};
		return shadowOf(w).getWebChromeClient().onJsAlert(w, shadowOf(w).getLastLoadedUrl(), message, result);
	}
}

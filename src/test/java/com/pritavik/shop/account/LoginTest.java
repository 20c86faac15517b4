/*
 * Login and logout tests against the in-process server: logging in from the Me tab, refused
 * credentials, the saved login used at start, and logging out from two screens. Screens.get probes
 * the server session and returns null once logout has ended it. BaseApplication holds the local
 * login state.
 */
package com.pritavik.shop.account;

import static com.pritavik.shop.account.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.MyAccountAcivity;
import com.pritavik.shop.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestSupport {

	/**
	 * Opens LoginActivity with the given intent, fills both fields and submits; the reply may
	 * still be pending when this returns.
	 */
	static LoginActivity logInWith(Intent intent, String name, String password) {
		LoginActivity login = open(LoginActivity.class, intent);
		type(login, R.id.login_account, name);
		type(login, R.id.login_password, password);
		click(login, R.id.login_submit);
		return login;
	}

	/**
	 * Builds MainActivity, switches its static tabHost to the fourth tab and waits until that
	 * tab's mobileText view exists.
	 */
	static ActivityController<MainActivity> meTab() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity.tabHost.setCurrentTab(3);
		waitFor(() -> main.get().findViewById(R.id.mobileText) != null);
		return main;
	}

	@Test
	public void logInFromTheMeTabThenTheTabShowsTheUser() throws Exception {
		ActivityController<MainActivity> main = meTab();
		click(main.get(), R.id.avatarView);
		LoginActivity login = logInWith(shadowOf(main.get()).getNextStartedActivity(), "buyer01", "abc123");
		// Login replies arrive off the main thread, so the test polls until the screen finishes
		// before it reads the toast.
		waitFor(login::isFinishing);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		// Pausing and resuming MainActivity makes the tab show the logged-in user's mobile.
		main.pause().resume();
		waitFor(() -> text(main.get(), R.id.mobileText).equals("13800000001"));
	}

	@Test
	public void aWrongPasswordAndEmptyFieldsAreRefused() throws Exception {
		// A wrong password and an unknown name come back from the server and need waitFor. Blank
		// fields are caught before any request, so their toasts are checked at once. A name of
		// only a space counts as blank.
		logInWith(new Intent(), "buyer01", "wrong1");
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		logInWith(new Intent(), "nobody", "abc123");
		waitFor(() -> "用户名不存在".equals(ShadowToast.getTextOfLatestToast()));
		logInWith(new Intent(), " ", "abc123");
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		LoginActivity login = logInWith(new Intent(), "buyer01", "");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing() || BaseApplication.getApplication().isLogin());
	}

	@Test
	public void theSavedLoginIsUsedAtStart() throws Exception {
		// Stores a name and password under login_pref as a saved login, then starts MainActivity
		// to use it.
		RuntimeEnvironment.getApplication().getSharedPreferences("login_pref", Context.MODE_PRIVATE).edit()
				.putString("userName", "buyer02").putString("passWord", "pass222").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> BaseApplication.getApplication().isLogin());
		assertEquals("13800000002", BaseApplication.getApplication().getLoginUser().getMobile());
		// A non-null reply shows the app holds a server session, not only a local user.
		assertNotNull(get("/user/iphome_index.htm"));
	}

	/**
	 * Presses the logout button and confirms, then checks that the screen finishes, LoginActivity
	 * starts, the session is refused and the local login is cleared.
	 */
	static void confirmLogout(Activity screen, int button) throws Exception {
		click(screen, button);
		yes();
		assertTrue(screen.isFinishing());
		started(screen, LoginActivity.class);
		waitFor(() -> get("/user/iphome_index.htm") == null);
		assertFalse(BaseApplication.getApplication().isLogin());
	}

	@Test
	public void logOutFromTheAccountScreenAndFromSettings() throws Exception {
		login("buyer01", "abc123");
		confirmLogout(open(MyAccountAcivity.class), R.id.btn_logout);

		login("buyer01", "abc123");
		ActivityController<MainActivity> main = meTab();
		waitFor(() -> text(main.get(), R.id.mobileText).equals("13800000001"));
		confirmLogout(open(SettingActivity.class), R.id.new_setting_logout);
		// After logout from settings, resuming the Me tab clears the shown mobile.
		main.pause().resume();
		assertEquals("", text(main.get(), R.id.mobileText));
	}
}

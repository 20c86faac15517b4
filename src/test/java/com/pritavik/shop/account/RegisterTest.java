/*
 * Registration and password reset tests. Both drive the same phone-and-code step before a password
 * is set, then check the server's users and sms_codes tables.
 */
package com.pritavik.shop.account;

import static com.pritavik.shop.account.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.LoginForgetActivity;
import com.pritavik.shop.activity.RegistActivity;
import com.pritavik.shop.activity.RegistAgreementActivity;
import com.pritavik.shop.activity.SettingPwdActivity;
import com.pritavik.shop.activity.UpdateUserPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with its agreement page, and the forgotten password, which shares the phone-and-code step. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends TestSupport {

	/** Phone, the code button (with its countdown), the code sent (or the one given), next. */
	void verifyPhone(Activity a, String mobile, String code) throws Exception {
		type(a, R.id.regist_phone, mobile);
		click(a, R.id.regist_getcode);
		// A background request sends the code, so the test waits until the server records it.
		waitFor(() -> server.table("sms_codes").size() > 0);
		// While the countdown runs, the button is disabled and its text ends with the seconds
		// suffix.
		assertFalse(a.findViewById(R.id.regist_getcode).isEnabled());
		assertTrue(text(a, R.id.regist_getcode).endsWith("秒后重新获取"));
		// null means use the code the server sent last; passing a code lets a test send a wrong
		// one.
		type(a, R.id.regist_code, code == null ? lastCode(server) : code);
		click(a, R.id.regist_next);
		// The next step may show the password fields in place, finish the screen, or start another
		// activity, as the forgot-password screen does.
		waitFor(() -> a.findViewById(R.id.regist_pwd) != null || a.isFinishing() || shadowOf(a).peekNextStartedActivity() != null);
	}

	void setPassword(Activity a, String password, String again) {
		type(a, R.id.regist_pwd, password);
		type(a, R.id.regist_pwd_again, again);
		click(a, R.id.regist_finish);
	}

	@Test
	public void registerFromTheLoginScreenThenLogIn() throws Exception {
		LoginActivity login = open(LoginActivity.class);
		click(login, R.id.login_regist);
		RegistActivity regist = next(login);
		click(regist, R.id.regist_agreement);
		Activity agreement = next(regist);
		// The agreement screen loads its page from the server the test started.
		assertEquals(server.url() + "/view/h5/h5_agreement.shtml", shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());

		verifyPhone(regist, "13911112222", null);
		type(regist, R.id.regist_referrer, "13800000001");
		setPassword(regist, "secret1", "secret1");
		waitFor(regist::isFinishing);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		// parent_id 1 links the new user to the referrer 13800000001, the user with id 1.
		assertEquals(1, server.find("users", "mobile", "13911112222").getIntValue("parent_id"));
		LoginTest.logInWith(new Intent(), "13911112222", "secret1");
		waitFor(() -> BaseApplication.getApplication().isLogin());
	}

	@Test
	public void aTakenMobileAWrongCodeAndBadPasswordsAreRefused() throws Exception {
		RegistActivity regist = open(RegistActivity.class);
		type(regist, R.id.regist_phone, "13800000001");
		click(regist, R.id.regist_getcode);
		waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

		// A wrong code still passes this step; it is refused only when the password is submitted.
		verifyPhone(regist, "13911112222", "000000");
		// Length and match are checked on the device, so these toasts appear without waiting.
		setPassword(regist, "short", "short");
		assertEquals("密码不能少于6个字符", ShadowToast.getTextOfLatestToast());
		setPassword(regist, "secret1", "secret2");
		assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
		setPassword(regist, "secret1", "secret1");
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(regist.isFinishing());
		// Nothing is stored for the number after these refusals.
		assertNull(server.find("users", "mobile", "13911112222"));
	}

	@Test
	public void aForgottenPasswordIsResetWithTheMobileAndCode() throws Exception {
		login("buyer01", "abc123");
		UpdateUserPwdActivity change = open(UpdateUserPwdActivity.class);
		// The reset flow starts from the change-password screen of a logged-in user.
		click(change, R.id.forget);
		Activity forget = next(change);
		verifyPhone(forget, "13800000001", null);
		SettingPwdActivity reset = next(forget);
		type(reset, R.id.s_pwd_new, "newpass1");
		type(reset, R.id.s_pwd_confirm, "newpass1");
		click(reset, R.id.s_pwd_submit);
		waitFor(() -> "密码修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		// The server stores the new password as typed, and the screen then sends the user to
		// LoginActivity.
		assertEquals("newpass1", server.find("users", "mobile", "13800000001").getString("password"));
		started(reset, LoginActivity.class);
	}
}

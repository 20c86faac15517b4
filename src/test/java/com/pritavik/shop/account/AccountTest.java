/*
 * Drives the account screen and its editor screens end to end against the in-process server from
 * TestSupport, and checks both what each screen shows and what the server's user record holds
 * afterwards. Each test logs in first. Saves and uploads are answered on a background thread, so
 * every server-side effect is awaited with waitFor before it is asserted. An editor opened for
 * result is built from the intent the account screen started, and its result is handed back with
 * receiveResult. That is the only way the account screen hears of the change.
 */
package com.pritavik.shop.account;

import static com.pritavik.shop.account.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.EditPayPwdActivity;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MyAccountAcivity;
import com.pritavik.shop.activity.SettingPayPwdActivity;
import com.pritavik.shop.activity.UpdateUserNameActivity;
import com.pritavik.shop.activity.UpdateUserPwdActivity;
import com.pritavik.shop.util.ImageUrlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The account screen and its editors: details, avatar, login password, pay password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestSupport {

	/**
	 * Each call builds a new screen through its full start-up. The reload check below relies on
	 * this, because a fresh screen reads the user again.
	 */
	static MyAccountAcivity account() {
		return open(MyAccountAcivity.class);
	}

	/**
	 * The avatar is checked through the view's tag, not through a drawn bitmap. The tag must equal
	 * the full address that ImageUrlUtil builds from the relative image path.
	 */
	static void assertDetails(Activity a, String name, String sex, String birthday, String img) {
		assertEquals(name, text(a, R.id.text_view_mobile));
		assertEquals(sex, text(a, R.id.text_view_sex));
		assertEquals(birthday, text(a, R.id.text_view_birthday));
		assertEquals(ImageUrlUtil.getUrl(img), a.findViewById(R.id.image_view_avatar).getTag());
	}

	/**
	 * Each change is awaited on the server's record for user 1, not on the screen, because the
	 * save finishes in the background.
	 */
	@Test
	public void detailsShowAndEachChangeIsSavedAndShowsAfterAReload() throws Exception {
		login("buyer01", "abc123");
		MyAccountAcivity account = account();
		assertDetails(account, "buyer01", "男", "1990-05-20", "upload/user/1.jpg");

		click(account, R.id.layout_sex);
		// Choosing the female option in the sex dialog saves it at once. The server stores that
		// choice as 0.
		ShadowDialog.getLatestDialog().findViewById(R.id.sex_female).performClick();
		waitFor(() -> user(1).getIntValue("sex") == 0);

		click(account, R.id.layout_birthday);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at zero, so month 2 here is March. Confirming the dialog must
		// therefore store 1992-03-04.
		date.updateDate(1992, 2, 4);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "1992-03-04".equals(user(1).getString("birthday")));

		click(account, R.id.layout_avatar);
		// Idling lets the picture chooser's fragment transaction commit, so the fragment can be
		// found by its tag.
		idle();
		DialogFragment picture = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("getPic");
		picture.getDialog().findViewById(R.id.picture_camera).performClick();
		Intent camera = shadowOf(account).getNextStartedActivityForResult().intent;
		// The camera itself is not run. Two bytes are written to the file named by EXTRA_OUTPUT,
		// so the upload has a file to send once RESULT_OK is delivered.
		Files.write(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[] { 1, 2 });
		shadowOf(account).receiveResult(camera, Activity.RESULT_OK, new Intent());
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		// The server picks the new image path, so the path is read back from the user record and
		// reused in the reload check.
		String img = user(1).getString("img");
		assertEquals(ImageUrlUtil.getUrl(img), account.findViewById(R.id.image_view_avatar).getTag());

		click(account, R.id.layout_account);
		// The name editor is started for result. Without the receiveResult call below, the account
		// screen would keep showing the old name.
		Intent nameIntent = shadowOf(account).getNextStartedActivityForResult().intent;
		UpdateUserNameActivity name = open(UpdateUserNameActivity.class, nameIntent);
		assertEquals("buyer01", text(name, R.id.userName));
		type(name, R.id.userName, "zhangwei");
		click(name, R.id.btn_save);
		waitFor(name::isFinishing);
		shadowOf(account).receiveResult(nameIntent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
		assertEquals("zhangwei", text(account, R.id.text_view_mobile));

		// reload: the Me tab reads the user again, then the account screen shows it
		LoginTest.meTab();
		// Waiting on the application's user makes sure the Me tab's reload has finished before a
		// new account screen reads it.
		waitFor(() -> "zhangwei".equals(BaseApplication.getApplication().getLoginUser().getUserName()));
		assertDetails(account(), "zhangwei", "女", "1992-03-04", img);

		// a birthday the server refuses shows its message, not the success
		server.route("/user/account_save.htm", c -> "{\"code\":2,\"op_title\":\"生日格式不正确\"}");
		// From here on, every account save gets the routed refusal. Whatever date is confirmed,
		// the toast must show the server's op_title.
		MyAccountAcivity again = account();
		click(again, R.id.layout_birthday);
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "生日格式不正确".equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Fills the three fields and submits. Callers get the screen back so they can check whether it
	 * finished.
	 */
	static UpdateUserPwdActivity changePassword(String old, String password, String confirm) {
		UpdateUserPwdActivity change = open(UpdateUserPwdActivity.class);
		type(change, R.id.old_password, old);
		type(change, R.id.new_password, password);
		type(change, R.id.confirm_password, confirm);
		click(change, R.id.btn_submit);
		return change;
	}

	@Test
	public void theLoginPasswordChangesOnlyWithTheRightOldOne() throws Exception {
		login("buyer01", "abc123");
		// Mismatched new passwords are refused before any request is sent, so the toast is
		// asserted at once without waiting.
		changePassword("abc123", "newpass1", "newpass2");
		assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
		// A wrong old password reaches the server, and the refusal leaves the screen open.
		UpdateUserPwdActivity wrong = changePassword("wrong1", "newpass1", "newpass1");
		waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(wrong.isFinishing());

		UpdateUserPwdActivity change = changePassword("abc123", "newpass1", "newpass1");
		waitFor(change::isFinishing);
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		// After success the user is sent to LoginActivity. The old password must then fail and the
		// new one must log in, which shows the server really changed it.
		started(change, LoginActivity.class);
		LoginTest.logInWith(new Intent(), "buyer01", "abc123");
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(LoginTest.logInWith(new Intent(), "buyer01", "newpass1")::isFinishing);
	}

	/** The screen the pay password row opens, once the account screen knows whether one is set. */
	static Intent payPasswordRow(String prompt) throws Exception {
		// The row's label only changes once the screen has asked the server whether a pay password
		// exists. Waiting on that text orders the click after the answer, and the answer decides
		// which screen opens.
		MyAccountAcivity account = account();
		waitFor(() -> prompt.equals(text(account, R.id.text_view_username)));
		click(account, R.id.layout_pay_password);
		return shadowOf(account).getNextStartedActivity();
	}

	/**
	 * The newbie user starts without a pay password. The first visit to the row therefore opens
	 * the setting screen, and the second visit opens the editing screen.
	 */
	@Test
	public void setThenChangeThePayPasswordWithACodeSentToTheMobile() throws Exception {
		login("newbie", "pass333");
		Activity set = open(SettingPayPwdActivity.class, payPasswordRow("未设置，点击设置支付密码"));
		assertEquals("13800000003", text(set, R.id.bind_mobile));
		click(set, R.id.bind_getcode);
		// Waits until the server has recorded the code request, so a code exists to compare with.
		waitFor(() -> server.table("sms_codes").size() == 1);
		// A code the server did not send is tried first and must be refused. Only then is the real
		// one typed.
		type(set, R.id.bind_code, "000000");
		type(set, R.id.bind_pay_pwd, "135790");
		type(set, R.id.bind_pay_pwd_again, "135790");
		click(set, R.id.bind_submit);
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(set, R.id.bind_code, lastCode(server));
		click(set, R.id.bind_submit);
		waitFor(set::isFinishing);
		assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
		assertEquals("135790", user(3).getString("payPassword"));

		Activity edit = open(EditPayPwdActivity.class, payPasswordRow("已设置，点击修改支付密码"));
		assertEquals("13800000003,您好", text(edit, R.id.text_mobile_hint));
		click(edit, R.id.btn_get_mobile_code);
		waitFor(() -> server.table("sms_codes").size() == 1);
		// Right after sending, the button is disabled and shows a countdown in seconds.
		assertFalse(edit.findViewById(R.id.btn_get_mobile_code).isEnabled());
		assertTrue(text(edit, R.id.btn_get_mobile_code).matches("\\d+秒后重新获取"));
		type(edit, R.id.edit_mobile_code, lastCode(server));
		type(edit, R.id.edit_new_pwd, "246810");
		type(edit, R.id.edit_confirm_pwd, "246810");
		click(edit, R.id.btn_save_pay_pwd);
		waitFor(edit::isFinishing);
		assertEquals("246810", user(3).getString("payPassword"));
		// Advancing the main looper's clock by 61 seconds runs the countdown out, so the button
		// returns to its retry text.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("重新获取验证码", text(edit, R.id.btn_get_mobile_code));
	}
}

/*
 * Settings tests: cache size and clearing, the service call, the about and help pages, and
 * feedback from the Me tab with its 140-character limit.
 */
package com.pritavik.shop.account;

import static com.pritavik.shop.account.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.FeedBackActivity;
import com.pritavik.shop.activity.HelpActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.SettingActivity;
import com.pritavik.shop.activity.WebActivity;
import com.pritavik.shop.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends TestSupport {

	@Test
	public void clearTheCacheCallTheServiceAndReadAbout() throws Exception {
		// 2048 bytes in the image loader directory show as 2.05 kB, counted in units of 1000
		// bytes, with 2.048 rounded to two decimals.
		Files.write(new File(FileUtil.getDir("imageloader"), "a.jpg").toPath(), new byte[2048]);
		SettingActivity setting = open(SettingActivity.class);
		assertEquals("2.05 kB", text(setting, R.id.new_setting_cache_size));
		click(setting, R.id.new_setting_clean_cache);
		// Confirming the dialog deletes the file and refreshes the shown size to 0 B.
		yes();
		assertEquals("0 B", text(setting, R.id.new_setting_cache_size));
		assertEquals(0, new File(FileUtil.getDir("imageloader")).list().length);

		click(setting, R.id.new_setting_tel);
		assertEquals("拨打4000000000 ?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tip)).getText());
		yes();
		// Confirming the call prompt starts ACTION_CALL on the number shown in the prompt.
		Intent call = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());

		click(setting, R.id.new_setting_about);
		Activity about = open(WebActivity.class, started(setting, WebActivity.class));
		assertEquals("关于我们", text(about, R.id.ttv_title));
		assertEquals(server.url() + "/view/h5/h5_about.shtml", shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
		// Fetches the about page directly as well, to check that the server fills in the store
		// name with its goods count.
		String page = get("/view/h5/h5_about.shtml");
		assertTrue(page.contains("关于我们"));
		assertTrue(page.contains("数码生活馆：2件商品"));
		click(about, R.id.ttv_left);
		assertTrue(about.isFinishing());
	}

	@Test
	public void feedbackFromTheMeTabIsStoredAndEmptyTextRefused() throws Exception {
		login("buyer01", "abc123");
		MainActivity main = LoginTest.meTab().get();
		click(main, R.id.feedbackLayout);
		Activity feedback = next(main);
		click(feedback, R.id.btn_submit_feedback);
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		type(feedback, R.id.edit_feedback, "发货再快一点");
		// The counter shows the characters left: 140 minus the 6 typed gives 134.
		assertEquals("134", text(feedback, R.id.text_counter));
		EditText edit = (EditText) feedback.findViewById(R.id.edit_feedback);
		// Fills the box to exactly 140 characters with the cursor at the end, so the key press
		// below tries to add a 141st.
		edit.setText(new String(new char[140]).replace('\0', '好'));
		edit.setSelection(140);
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)); // one past the limit, at the end
		// The extra character is refused, and the cursor stays at the end.
		assertEquals(140, edit.length());
		assertEquals(140, edit.getSelectionStart());
		type(feedback, R.id.edit_feedback, "发货再快一点");
		click(feedback, R.id.btn_submit_feedback);
		waitFor(feedback::isFinishing);
		assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
		// The feedback is stored under user 1, the buyer01 account logged in above.
		assertEquals("发货再快一点", server.find("opinions", "user_id", 1).getString("information"));
	}

	/**
	 * The help screen shows its title, and its left title button finishes it.
	 */
	@Test
	public void helpShowsTheReturnsNoteAndGoesBack() {
		Activity help = open(HelpActivity.class);
		assertEquals("退换货说明", text(help, R.id.ttv_title));
		click(help, R.id.ttv_left);
		assertTrue(help.isFinishing());
	}
}

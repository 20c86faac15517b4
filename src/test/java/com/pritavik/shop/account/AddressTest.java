/*
 * Covers the address list, reached through the account screen, and the add or edit form that the
 * list starts. The tests show the list, add, edit, set the default and delete, and check each step
 * against the server's addresses table. User buyer01 is logged in before every test. The form's
 * area comes from five chained spinners, each filled from the server only after the level above is
 * chosen, so pick waits for every item before selecting it. The form is held in an
 * ActivityController so a test can take it through pause and resume.
 */
package com.pritavik.shop.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.AddAdressActivity;
import com.pritavik.shop.activity.ManageAdressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends TestSupport {
	/**
	 * Full addresses as the list shows them: the area levels joined with the detail, with no
	 * separators.
	 */
	static final String HANGZHOU = "浙江省杭州市西湖区西溪街道文新村文一西路100号";
	static final String NANJING = "江苏省南京市玄武区玄武门街道玄武村中山路2号3楼";

	@Before
	public void logIn() {
		login("buyer01", "abc123");
	}

	/** The address list as the account screen opens it, loaded. */
	static ManageAdressActivity openList() throws Exception {
		// The list is opened the way a user opens it, through the account screen's address row. It
		// loads in the background, hence the wait for at least one row.
		Activity account = AccountTest.account();
		click(account, R.id.layout_address);
		ManageAdressActivity list = next(account);
		waitFor(() -> rows(addresses(list)) > 0);
		return list;
	}

	static ListView addresses(Activity list) {
		return (ListView) list.findViewById(R.id.listView_addresses);
	}

	/**
	 * The row view is built anew through the adapter, so each call reflects the adapter's current
	 * data.
	 */
	static View row(Activity list, int row, int id) {
		return row(addresses(list), row).findViewById(id);
	}

	static String rowText(Activity list, int row, int id) {
		return text(row(addresses(list), row), id);
	}

	/**
	 * The row's checkbox shows whether that address is the default.
	 */
	static boolean marked(Activity list, int row) {
		return ((CheckBox) row(list, row, R.id.checkbox_default_address)).isChecked();
	}

	@Test
	public void theListShowsTheAddressesWithTheDefaultMarked() throws Exception {
		ManageAdressActivity list = openList();
		assertEquals(2, rows(addresses(list)));
		assertEquals("张伟", rowText(list, 0, R.id.trueName_text));
		assertEquals("13800000001", rowText(list, 0, R.id.mobile_text));
		assertEquals(HANGZHOU, rowText(list, 0, R.id.address_text));
		assertEquals(NANJING, rowText(list, 1, R.id.address_text));
		assertTrue(marked(list, 0));
		assertFalse(marked(list, 1));
	}

	/** Picks the item once the spinner's list has come from the server. */
	static void pick(Activity a, int spinner, String item) throws Exception {
		Spinner s = (Spinner) a.findViewById(spinner);
		// The wait only ends at an index above 0. An item in the first position would therefore
		// never count as loaded.
		waitFor(() -> indexOf(s, item) > 0);
		s.setSelection(indexOf(s, item), false); // setSelection(int) would fire the listener twice under Robolectric
	}

	static int indexOf(Spinner s, String item) {
		// Returns -1 both while the spinner has no adapter and when the item is absent.
		for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++)
			if (item.equals(s.getAdapter().getItem(i)))
				return i;
		return -1;
	}

	/**
	 * Picks as many levels as are given, starting from the province. The area text becoming
	 * visible marks the end of the chain.
	 */
	static void pickArea(Activity a, String... levels) throws Exception {
		int[] spinners = { R.id.address_spinner_province, R.id.address_spinner_city, R.id.address_spinner_county,
				R.id.address_spinner_town, R.id.address_spinner_village };
		for (int i = 0; i < levels.length; i++)
			pick(a, spinners[i], levels[i]);
		waitFor(() -> a.findViewById(R.id.address_areaText).getVisibility() == View.VISIBLE);
	}

	/** The address form the list started, built as the system would, so the test can take it through its life. */
	static ActivityController<AddAdressActivity> form(Activity list) {
		// Uses the intent the list started last, so it must follow the click that opens the form.
		return Robolectric.buildActivity(AddAdressActivity.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	/** The user leaves the screen for another app and comes back. */
	static void leaveAndReturn(ActivityController<?> screen) {
		// Runs the full pause-to-resume cycle, then idles so that any work posted on return runs
		// before the caller asserts.
		screen.pause().stop().restart().start().resume();
		idle();
	}

	@Test
	public void addAnAddressPickingTheAreaLevelByLevel() throws Exception {
		ManageAdressActivity list = openList();
		click(list, R.id.ttv_right_text);
		ActivityController<AddAdressActivity> screen = form(list);
		AddAdressActivity add = screen.get();
		pick(add, R.id.address_spinner_province, "浙江省");
		Spinner city = (Spinner) add.findViewById(R.id.address_spinner_city);
		// After the province is chosen, its city list arrives with three entries.
		waitFor(() -> city.getAdapter().getCount() == 3);
		assertEquals(2, indexOf(city, "宁波市"));
		pickArea(add, "浙江省", "杭州市", "西湖区", "西溪街道", "古荡村");
		assertEquals("浙江省杭州市西湖区西溪街道古荡村", text(add, R.id.address_areaText));
		int[] asked = { 0 };
		// From here on, every area request is counted. A count of zero after returning shows that
		// the form kept its lists.
		server.route("/area.htm", c -> ++asked[0]);
		leaveAndReturn(screen); // the areas are not asked for again
		// The sleep gives any background request time to reach the server before the count is
		// read.
		Thread.sleep(300);
		idle();
		assertEquals(0, asked[0]);

		type(add, R.id.address_name, "王芳");
		type(add, R.id.address_mobile, "13912345678");
		type(add, R.id.address_zip, "310013");
		type(add, R.id.address_detail, "古墩路8号");
		click(add, R.id.address_save);
		// The form finishes on save without waiting for the reply. The list then reloads to three
		// rows.
		assertTrue(add.isFinishing());
		waitFor(() -> rows(addresses(list)) == 3);
		assertEquals("地址保存成功", ShadowToast.getTextOfLatestToast());
		assertEquals("王芳", rowText(list, 2, R.id.trueName_text));
		assertEquals("浙江省杭州市西湖区西溪街道古荡村古墩路8号", rowText(list, 2, R.id.address_text));
	}

	@Test
	public void theFormChecksItsFieldsAsTheCodeDoes() throws Exception {
		AddAdressActivity add = open(AddAdressActivity.class);
		// Each step sets the name and the mobile number and expects the message of the first check
		// that fails. The checks run in this order: name, mobile present, mobile format, area.
		String[][] steps = { { "", "", "收货人姓名不能为空" }, { "王芳", "", "手机号码不能为空" }, { "王芳", "1391234", "手机号格式错误" },
				{ "王芳", "13912345678", "请完善所在地区" } };
		for (String[] step : steps) {
			type(add, R.id.address_name, step[0]);
			type(add, R.id.address_mobile, step[1]);
			click(add, R.id.address_save);
			assertEquals(step[2], ShadowToast.getTextOfLatestToast());
		}
		pickArea(add, "江苏省", "南京市", "玄武区", "玄武门街道", "玄武村");
		click(add, R.id.address_save);
		assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
		// The unchanged count shows that none of the refused saves reached the server.
		assertEquals(3, server.table("addresses").size());
		type(add, R.id.address_detail, "中山路2号");
		// With the app pointed at an address the server does not serve, the save request fails and
		// the form reports the failure.
		serverAway();
		click(add, R.id.address_save);
		waitFor(() -> "地址保存失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void editAnAddressFromTheList() throws Exception {
		ManageAdressActivity list = openList();
		row(list, 1, R.id.manage_address_edit_button).performClick();
		ActivityController<AddAdressActivity> screen = form(list);
		AddAdressActivity edit = screen.get();
		assertEquals("张伟", text(edit, R.id.address_name));
		assertEquals("210018", text(edit, R.id.address_zip));
		assertEquals("江苏省南京市玄武区玄武门街道玄武村", text(edit, R.id.address_areaText));
		assertEquals("中山路2号3楼", text(edit, R.id.address_detail));
		type(edit, R.id.address_detail, "中山路6号");
		// The typed detail must survive leaving and returning, so resuming must not reload the
		// address over the edit.
		leaveAndReturn(screen); // the edit stays
		assertEquals("中山路6号", text(edit, R.id.address_detail));
		click(edit, R.id.address_save);
		waitFor(() -> rowText(list, 1, R.id.address_text).endsWith("玄武村中山路6号"));
		assertEquals("地址更新成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setTheDefaultThenDeleteWithTheConfirm() throws Exception {
		ManageAdressActivity list = openList();
		// Ticking row 1's checkbox makes address 2 the default on the server and moves the mark in
		// the list.
		row(list, 1, R.id.checkbox_default_address).performClick();
		waitFor(() -> "设置默认地址成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(marked(list, 1));
		assertFalse(marked(list, 0));
		assertTrue(server.byId("addresses", 2).getBooleanValue("default"));

		row(list, 0, R.id.manage_address_delete_button).performClick();
		// Delete asks for confirmation first. After yes, the list reloads to one row and address 1
		// is gone from the server.
		yes();
		waitFor(() -> "成功删除".equals(ShadowToast.getTextOfLatestToast()) && rows(addresses(list)) == 1);
		assertEquals(NANJING, rowText(list, 0, R.id.address_text));
		assertNull(server.byId("addresses", 1));
	}
}

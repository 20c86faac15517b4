/*
 * Covers starting the app and the main tabs. The splash screen routes to the guide on a first run;
 * the guide's last page starts the main screen and clears the first-run flag, so the next splash
 * goes straight to the tabs. A splash left during its delay starts nothing. Switching tabs swaps
 * the selected state, icon and title colour of each indicator. A login result carrying a tab index
 * selects that tab, and two back presses close the main screen. Drawables are compared by
 * ConstantState, because each getDrawable call returns a new Drawable object while the cached
 * state is shared.
 */
package com.pritavik.shop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.TestSupport;
import com.pritavik.shop.activity.GuideActivity;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

	static Drawable.ConstantState icon(Context context, int drawable) {
		return context.getDrawable(drawable).getConstantState();
	}

	static Drawable.ConstantState icon(View tab) {
		return ((ImageView) tab.findViewById(R.id.tab_indicator_icon)).getDrawable().getConstantState();
	}

	static TextView title(View tab) {
		return (TextView) tab.findViewById(R.id.tab_indicator_title);
	}

	private SplashActivity splash() {
		SplashActivity splash = open(SplashActivity.class);
		// The splash waits on the main looper, so idling it for two seconds runs the delayed step
		// and ends the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		return splash;
	}

	@Test
	public void firstRunShowsTheGuideThenLaterRunsGoStraightToTheTabs() {
		started(splash(), GuideActivity.class);

		GuideActivity guide = open(GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		// The start button is pressed on the last guide page, and idle() lets the pager settle
		// there first.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		idle();
		click(guide, R.id.guide_start_btn);
		started(guide, MainActivity.class);
		// Leaving the guide stores isFirstIn as false, which makes the next splash skip the guide.
		assertFalse(RuntimeEnvironment.getApplication()
				.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));

		started(splash(), MainActivity.class);

		ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
		// Destroying the splash before its delay ends means no screen is started when the looper
		// later runs.
		left.pause().stop().destroy(); // back during the wait
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void tabsSwitchAndASecondBackPressCloses() throws Exception {
		login("buyer01", "abc123");
		MainActivity main = open(MainActivity.class);
		waitFor(() -> server.find("devices", "user_id", 1).getString("iphone").length() == 36); // the device info sent at start
		assertEquals("首页", title(MainActivity.homeIndicator).getText());
		assertTrue(MainActivity.homeIndicator.isSelected());

		MainActivity.tabHost.setCurrentTab(2);
		assertEquals("cart", MainActivity.tabHost.getCurrentTabTag());
		assertTrue(MainActivity.cartIndicator.isSelected());
		assertFalse(MainActivity.homeIndicator.isSelected());
		// The focus and normal icons must differ, or the assertSame checks below would prove
		// nothing.
		assertNotSame(icon(main, R.drawable.tab_icon_cart_focus), icon(main, R.drawable.tab_icon_cart_normal));
		assertSame(icon(main, R.drawable.tab_icon_cart_focus), icon(MainActivity.cartIndicator));
		assertEquals(main.getColor(R.color.red), title(MainActivity.cartIndicator).getCurrentTextColor());
		assertSame(icon(main, R.drawable.tab_icon_home_normal), icon(MainActivity.homeIndicator));
		assertEquals(main.getColor(R.color.tv_unselect), title(MainActivity.homeIndicator).getCurrentTextColor());

		Intent login = new Intent(main, LoginActivity.class);
		main.startActivityForResult(login, 1);
		// Result code 100 with LoginActivity = 3 in the extras selects tab 3, the me tab.
		shadowOf(main).receiveResult(login, 100, new Intent().putExtra("LoginActivity", 3));
		assertEquals(3, MainActivity.tabHost.getCurrentTab());
		assertTrue(MainActivity.meIndicator.isSelected());

		// The first back press only shows a toast and keeps the screen open; the second finishes
		// it.
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}
}

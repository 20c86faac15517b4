/*
 * Drives a launch from the splash screen, through the guide if it appears, to the screen it opens.
 * Each screen's class name and visible texts are printed to standard output.
 */
package com.pritavik.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritavik.shop.activity.GuideActivity;
import com.pritavik.shop.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as a user does, under Robolectric with the stand-in server, and prints each
 * screen it reaches with the texts it shows: mvn -q test -Dtest=StartApp (not part of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends TestSupport {

	@Test
	public void start() throws Exception {
		System.out.println("Shop server stand-in at " + server.url());
		Activity screen = open(SplashActivity.class);
		show(screen);
		// Advances the main looper by two seconds of fake time, so tasks the splash posted with a
		// delay run before next reads the started intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		screen = next(screen);
		show(screen);
		if (screen instanceof GuideActivity) {
			// Moves the pager to its last page and idles before the start button there is pressed.
			ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
			pager.setCurrentItem(pager.getAdapter().getCount() - 1);
			idle();
			click(screen, R.id.guide_start_btn);
			screen = next(screen);
		}
		// Alternates 100 ms of looper time with 40 ms of real sleep, 25 times, so replies from
		// background threads can arrive and be posted.
		for (int i = 0; i < 25; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(40);
		}
		show(screen);
	}

	private static void show(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName());
		printTexts(screen.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		// Hidden subtrees are skipped, and empty texts are not printed.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

/*
 * Base activity for screens that can be closed with a swipe. onCreate inflates a SwipeBackLayout
 * and attaches it to the activity. Every startActivity call and every back press then plays slide
 * animations. Subclasses reach the layout through the protected swipeLayout field once
 * super.onCreate has returned.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.SwipeBackLayout;

public class SwipeBackActivity extends FragmentActivity {

	protected SwipeBackLayout swipeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(
				R.layout.base, null);
		swipeLayout.attachToActivity(this);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// overridePendingTransition must come right after startActivity for the slide to apply to
		// that transition.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Only the exit animation is set; 0 means no enter animation for the screen that comes
		// back.
		overridePendingTransition(0, R.anim.push_right_out);
	}
}

package com.pritavik.shop.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's window content so that a swipe to the right drags the screen along and,
 * when let go past half the width, closes the activity; a shorter swipe springs back.
 */
public class SwipeBackLayout extends FrameLayout {
	private final int touchSlop;
	private Activity activity;
	private View content;
	private float downX;
	private float downY;
	private boolean dragging;

	public SwipeBackLayout(Context context) {
		this(context, null);
	}

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Moves the window's content into this layout and puts this layout in its place. */
	public void attachToActivity(Activity activity) {
		this.activity = activity;
		TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
		int background = a.getResourceId(0, 0);
		a.recycle();
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		content = decor.getChildAt(0);
		content.setBackgroundResource(background);
		decor.removeView(content);
		addView(content);
		decor.addView(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			downY = ev.getRawY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (content != null && ev.getRawX() - downX > touchSlop
					&& Math.abs(ev.getRawY() - downY) < touchSlop) {
				dragging = true;
				return true;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (content == null) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				content.setTranslationX(Math.max(0, ev.getRawX() - downX));
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			if (content.getTranslationX() > getWidth() / 2) {
				content.animate().translationX(getWidth()).setDuration(200).withEndAction(new Runnable() {
					@Override
					public void run() {
						activity.finish();
					}
				});
			} else {
				content.animate().translationX(0).setDuration(200);
			}
			break;
		}
		return true;
	}
}

package com.pritavik.shop.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.R;

/**
 * One bottom tab: an icon over a title, with a count badge. The selected tab shows its selected
 * icon and a red title; the others show the normal icon and a grey title.
 */
public class TabIndicatorView extends LinearLayout {
	private ImageView iconView;
	private TextView titleView;
	private TextView unreadView;
	private int normalIconId;
	private int selectedIconId;

	public TabIndicatorView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		LayoutInflater.from(context).inflate(R.layout.tab_indicator, this, true);
		iconView = (ImageView) findViewById(R.id.tab_indicator_icon);
		titleView = (TextView) findViewById(R.id.tab_indicator_title);
		unreadView = (TextView) findViewById(R.id.tab_indicator_unread);
	}

	public void setTabIcon(int normalIconId, int selectedIconId) {
		this.normalIconId = normalIconId;
		this.selectedIconId = selectedIconId;
		setTabSelected(isSelected());
	}

	public void setTabTitle(String title) {
		titleView.setText(title);
	}

	public void setTabSelected(boolean selected) {
		setSelected(selected);
		iconView.setImageResource(selected ? selectedIconId : normalIconId);
		titleView.setTextColor(getResources().getColor(selected ? R.color.red : R.color.tv_unselect));
	}

	/** Shows the count on the badge; zero or less hides it. */
	public void setTabUnread(int count) {
		unreadView.setText(count > 99 ? "99+" : String.valueOf(count));
		unreadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}

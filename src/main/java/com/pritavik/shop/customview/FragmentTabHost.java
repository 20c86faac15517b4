/*
 * Each addTab records a TabInfo and gives TabHost an empty placeholder view, because the real
 * content is a fragment placed in containerId. switchTab builds a transaction that hides the last
 * fragment. It then either shows the new tab's fragment or creates it and adds it under the tab's
 * tag. Tab changes commit that transaction only while the view is attached. onAttachedToWindow
 * commits the current tab's transaction and runs it at once. setup must come first, since
 * switchTab needs the fragment manager, context and container id.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments shown in the container given to setup. A tab's fragment is
 * made the first time the tab is shown and then hidden and shown again, so each tab keeps its
 * state while another is selected.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
	private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
	private Context context;
	private FragmentManager fragmentManager;
	private int containerId;
	private TabHost.OnTabChangeListener onTabChangeListener;
	private TabInfo lastTab;
	private boolean attached;

	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registering on super lets the override below keep an outside listener in
		// onTabChangeListener without displacing this one.
		super.setOnTabChangedListener(this);
	}

	/** The layout must hold the tabs widget and the tab content frame, as TabHost.setup needs. */
	public void setup(Context context, FragmentManager manager, int containerId) {
		super.setup();
		this.context = context;
		this.fragmentManager = manager;
		this.containerId = containerId;
	}

	@Override
	public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
		onTabChangeListener = listener;
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args) {
		tabSpec.setContent(new TabContentFactory() {
			@Override
			public View createTabContent(String tag) {
				return new View(context);
			}
		});
		tabs.add(new TabInfo(tabSpec.getTag(), clazz, args));
		addTab(tabSpec);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		// Tab changes made before attachment did not switch fragments, so this shows the current
		// tab. executePendingTransactions makes its fragment exist right away rather than on a
		// later pass.
		FragmentTransaction ft = switchTab(getCurrentTabTag());
		if (ft != null) {
			ft.commit();
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (attached) {
			FragmentTransaction ft = switchTab(tabId);
			if (ft != null) {
				ft.commit();
			}
		}
		if (onTabChangeListener != null) {
			onTabChangeListener.onTabChanged(tabId);
		}
	}

	private FragmentTransaction switchTab(String tabId) {
		TabInfo newTab = null;
		for (TabInfo tab : tabs) {
			if (tab.tag.equals(tabId)) {
				newTab = tab;
			}
		}
		// An unknown tag, or reselecting the tab already shown, needs no transaction.
		if (newTab == null || newTab == lastTab) {
			return null;
		}
		FragmentTransaction ft = fragmentManager.beginTransaction();
		if (lastTab != null && lastTab.fragment != null) {
			ft.hide(lastTab.fragment);
		}
		if (newTab.fragment == null) {
			// This reuses a fragment the manager already holds under the tab's tag, such as one
			// restored after recreation, before instantiating a new one.
			newTab.fragment = fragmentManager.findFragmentByTag(newTab.tag);
		}
		if (newTab.fragment == null) {
			newTab.fragment = Fragment.instantiate(context, newTab.clazz.getName(), newTab.args);
			ft.add(containerId, newTab.fragment, newTab.tag);
		} else {
			ft.show(newTab.fragment);
		}
		lastTab = newTab;
		return ft;
	}
}

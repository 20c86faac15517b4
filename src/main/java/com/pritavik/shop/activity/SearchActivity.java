/*
 * Builds the search screen. onCreate loads the layout, asks for the soft keyboard, looks up the
 * views, attaches the listeners and fills the hot-word flow layout from a fixed array. onStart
 * rebuilds the history chips from a comma-separated string in shared preferences each time the
 * screen becomes visible. Each keyword chip hands its own text to a click listener that also
 * receives this activity. The result list shows historyList through resultAdapter. initViews must
 * run before bindListeners and initData, because both use the views and the inflater it sets.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.FlowLayout;
import com.pritavik.shop.customview.SearchTopBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SearchActivity extends Activity {
	private SearchTopBar searchTopBar;
	private ImageView clearButton;
	private TextView cancelText;
	FlowLayout hotWordsLayout;
	EditText searchEdit;
	private ListView resultList;
	/**
	 * Backing list of resultAdapter; the adapter wraps this very object, so changes made here
	 * appear in the list once the adapter is notified.
	 */
	ArrayList<String> historyList;
	ArrayAdapter<String> resultAdapter;
	private FlowLayout historyLayout;
	private LinearLayout historyFooter;
	private View historyTitleView;
	private LayoutInflater inflater;

	private String[] HOTWORDS = { "苹果手机", "笔记本电脑", "电饭煲 ", "腊肉", "特产", "剃须刀",
			"宝宝", "康佳" };

	/**
	 * Holds the entries from the last initSearchHistory call that found a non-empty stored string;
	 * later calls overwrite it.
	 */
	private String[] historyItems;

	private void initViews() {
		inflater = LayoutInflater.from(this);
		hotWordsLayout = (FlowLayout) findViewById(R.id.search_tip_words);
		searchTopBar = (SearchTopBar) findViewById(R.id.search_top_bar);

		resultList = (ListView) findViewById(R.id.result_list);
		historyList = new ArrayList<String>();
		resultAdapter = new ArrayAdapter<String>(this,
				R.layout.search_result_item, historyList);
		resultList.setAdapter(resultAdapter);

		clearButton = (ImageView) searchTopBar
				.findViewById(R.id.search_all_clear);
		searchEdit = (EditText) searchTopBar.findViewById(R.id.search_edit);
		cancelText = (TextView) findViewById(R.id.search_btn);
		historyLayout = (FlowLayout) findViewById(R.id.search_history_layout);
		historyFooter = (LinearLayout) findViewById(R.id.search_history_title);
		historyTitleView = findViewById(R.id.search_history_tips);
	}

	/**
	 * Removes the old chips and hides the title first, so repeated calls from onStart never
	 * duplicate chips. A stored value such as "a,b" splits into two entries, which gives two chips
	 * and a visible title.
	 */
	public void initSearchHistory() {
		// Mode 0 is MODE_PRIVATE. The preferences file and the key are both "search_history", and
		// any code that writes the history must use the same pair.
		SharedPreferences sp = getSharedPreferences(
				"search_history", 0);
		String history = sp.getString(
				"search_history", "");
		historyLayout.removeAllViews();
		historyTitleView.setVisibility(View.GONE);
		if (null != history && history.length() > 0) {
			historyItems = history.split(",");
			// Reached when the text holds only commas: ",," splits to an empty array because split
			// drops trailing empty strings, so the title stays hidden.
			if (historyItems.length < 1) {
				historyTitleView.setVisibility(View.GONE);
			} else {
				historyTitleView.setVisibility(View.VISIBLE);
				for (int i = 0; i < historyItems.length; i++) {
					// The chip takes its layout params from hotWordsLayout but is added to
					// historyLayout. Passing false keeps it from being attached to hotWordsLayout
					// as well.
					TextView tx = (TextView) inflater.inflate(
							R.layout.keyword_item, hotWordsLayout, false);
					tx.setText(historyItems[i]);
					// The key is read back from the TextView, so the listener gets exactly the
					// text the chip shows.
					String key = tx.getText().toString();
					tx.setOnClickListener(new SearchHistoryKeywordClickListener(this, key));
					historyLayout.addView(tx);
				}
			}
		} else {
			historyTitleView.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs once from onCreate and does not clear hotWordsLayout first, so a second call would add
	 * a second set of chips.
	 */
	public void initData() {
		for (int i = 0; i < HOTWORDS.length; i++) {
			TextView tx = (TextView) inflater.inflate(R.layout.keyword_item,
					hotWordsLayout, false);
			tx.setText(HOTWORDS[i]);
			String key = tx.getText().toString();
			tx.setOnClickListener(new SearchTipKeywordClickListener(this, key));
			hotWordsLayout.addView(tx);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Requests that the keyboard open when the window gets focus, so the user can type at
		// once.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		initViews();
		bindListeners();
		initData();
	}

	private void bindListeners() {
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		resultList.setOnItemClickListener(new SearchHistoryItemClickListener(this));
		cancelText.setOnClickListener(new SearchButtonClickListener(this));
		clearButton.setOnClickListener(new SearchBackClickListener(this));
		historyFooter.setOnClickListener(new SearchClearHistoryClickListener(this));
	}

	public void onPause() {
		super.onPause();
		// Paired with the resume call below so the analytics agent sees where each visit starts
		// and ends.
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The history is rebuilt here rather than in onCreate so that entries written while this
		// screen was stopped appear when it returns. By this point initViews has already set
		// historyLayout and inflater.
		initSearchHistory();
	}
}

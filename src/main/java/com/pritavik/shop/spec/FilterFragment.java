/*
 * Shows a filter panel whose left list holds spec rows, and on confirm turns the values shown in
 * those rows into a query string for the hosting activity. onCreateView runs initData, inite and
 * bindListeners in that order, so the shared activity, bean, spec list and adapter exist before
 * any view is wired. These static fields are shared with FilterHandler, which fills the
 * selected-conditions text and replaces the spec list and adapter with data from the activity's
 * search bean. onDestroyView clears the shared references so that the handler stops writing to a
 * closed panel.
 */
package com.pritavik.shop.spec;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.CategoryGoodsDetailAcitivity;
import com.pritavik.shop.adapter2.SpecAdapter;
import com.pritavik.shop.model.SearchBean;
import com.pritavik.shop.model.SearchBean.SpecEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment implements View.OnClickListener {
	View specPanel;
	View valuePanel;
	/**
	 * Static so that FilterHandler can set its adapter; it is cleared in onDestroyView.
	 */
	static ListView leftList;
	ListView valueList;
	private Button resetButton;
	private Button confirmButton;

	static SearchBean searchBean;
	static List<SpecEntity> specs;
	static SpecAdapter adapter;
	int specIndex;
	int valueIndex;
	TextView filterTitle;
	static TextView selectedText;

	static CategoryGoodsDetailAcitivity activity;
	protected List<String> valueNames;


	private SpecDataListener searchSpec;
	// 接收更新已选条件和规格列表的消息
	public static Handler handler = new FilterHandler();

	private void initFilterTitle(View view){
		LinearLayout toggle = (LinearLayout)view.findViewById(R.id.id_spec_title_toggle);
		filterTitle = (TextView)view.findViewById(R.id.id_spec_title_text);
		filterTitle.setText("筛选");
		toggle.setOnClickListener(new SpecToggleClickListener(this));
	}
	
	private void bindListeners() {
		leftList.setOnItemClickListener(new SpecItemClickListener(this));
		valueList.setOnItemClickListener(new ValueItemClickListener(this));
	}

	/**
	 * Resets the shared bean, spec list and adapter each time the view is built; the adapter
	 * starts with null data until FilterHandler's message 1 supplies specs.
	 */
	private void initData() {
		activity = (CategoryGoodsDetailAcitivity)getActivity();
		searchBean = new SearchBean();
		specs = new ArrayList<SpecEntity>();
		adapter = new SpecAdapter(activity, null);
	}

	/**
	 * Must run before bindListeners, which dereferences leftList and valueList.
	 */
	public void inite(View view) {
		selectedText = (TextView)view.findViewById(R.id.id_spec_selected_view);
		resetButton = (Button)view.findViewById(R.id.id_spec_reset);
		resetButton.setOnClickListener(this);
		confirmButton = (Button)view.findViewById(R.id.id_spec_confirm);
		confirmButton.setOnClickListener(this);
		specPanel = view.findViewById(R.id.id_spec_view);
		valuePanel = view.findViewById(R.id.id_spec_value_view);
		leftList = (ListView)view.findViewById(R.id.id_spec_list_view);
		valueList = (ListView)view.findViewById(R.id.id_spec_value_list_view);
		initFilterTitle(view);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_spec_confirm:
			// Builds a comma-terminated query from the text shown in each spec row.
			StringBuffer sb = new StringBuffer();
			for (int count = 0; count < specs.size(); count++) {
				SearchBean.SpecEntity spec = specs.get(count);
				List<SearchBean.SpecEntity.ValueEntity> values = spec.getValue();
				// getChildAt returns null for rows scrolled off screen, so those rows are built
				// again by the adapter so that their text can be read.
				View view = leftList.getChildAt(count - leftList.getFirstVisiblePosition());
				if (view == null) {
					view = leftList.getAdapter().getView(count, null, leftList);
				}
				TextView textView = (TextView)view.findViewById(R.id.id_spec_item_value);
				// A spec with fewer than two values is sent as its shown text unless that text
				// reads 全部; otherwise the shown text is matched to a value id, e.g. a row showing
				// a value whose id is 7 adds "spec:7,".
				if (values.size() < 2) {
					if (!"全部".equals(textView.getText())) {
						sb.append("property:" + textView.getText() + ",");
					}
				} else {
					for (SearchBean.SpecEntity.ValueEntity v_id : values) {
						if (v_id.getValue().equals(textView.getText().toString())) {
							sb.append("spec:" + v_id.getId() + ",");
						}
					}
				}
			}
			// When there are no specs, the activity receives an empty string.
			activity.refreshFromSpec(sb.toString());
			if (getActivity() != null &&
					getActivity() != null &&
					getActivity() instanceof CategoryGoodsDetailAcitivity) {
				((CategoryGoodsDetailAcitivity) getActivity()).toggle();
			}
			// 关闭
			break;

		// Only closes the panel through the activity's toggle; no query is built.
		case R.id.id_spec_reset:
			if (getActivity() != null &&
					getActivity() != null &&
					getActivity() instanceof CategoryGoodsDetailAcitivity) {
				((CategoryGoodsDetailAcitivity)getActivity()).toggle();
			}
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_filter,null);
		initData();
		inite(view);
		bindListeners();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 界面关闭后不再留住它的 activity 和视图; 新开的筛选已换上自己的, 则不动
		if (activity == getActivity()) {
			activity = null;
			// searchBean and specs are kept; clearing activity is what makes FilterHandler ignore
			// later messages.
			leftList = null;
			selectedText = null;
			adapter = null;
		}
	}

	public void setmSearchSpec(SpecDataListener searchSpec) {
		this.searchSpec = searchSpec;
	}
}

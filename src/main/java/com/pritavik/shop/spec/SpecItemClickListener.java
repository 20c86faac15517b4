/*
 * Handles a tap on a spec row in FilterFragment. It hides the spec panel, shows the value panel
 * titled with the spec's name and fills it with "全部" followed by that spec's values. It records
 * specIndex so ValueItemClickListener knows which spec row to update.
 */
package com.pritavik.shop.spec;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pritavik.shop.adapter2.TextListAdapter;
import com.pritavik.shop.model.SearchBean.SpecEntity;
import com.pritavik.shop.model.SearchBean.SpecEntity.ValueEntity;

import java.util.ArrayList;
import java.util.List;

class SpecItemClickListener implements OnItemClickListener {
	final FilterFragment owner;

	SpecItemClickListener(FilterFragment filterFragment) {
		this.owner = filterFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.specIndex = position;
		owner.specPanel.setVisibility(View.GONE);
		owner.valuePanel.setVisibility(View.VISIBLE);

		// specs is a static field on FilterFragment and must already hold the spec list shown in
		// the rows.
		SpecEntity specEntity = FilterFragment.specs.get(position);

		owner.filterTitle.setText(specEntity.getName());

		List<ValueEntity> values = specEntity.getValue();// 一个spec对应多个value
														// 或者1个value列表

		if (values.size() < 2) {
			String[] array = values.get(0).getValue().split(",");
			owner.valueNames = new ArrayList<String>();
			owner.valueNames.add("全部");
			for (int i = 0; i < array.length; i++) {
				owner.valueNames.add(array[i]);
			}

		} else {
			// With several entries, each value is one option. Entries "红" and "蓝" become 全部, 红, 蓝.
			owner.valueNames = new ArrayList<String>();
			owner.valueNames.add("全部");
			for (int count = 0; count < values.size(); count++) {
				owner.valueNames.add(values.get(count).getValue());
			}
		}
		// The adapter is rebuilt on every tap, so the panel always shows the current spec's
		// values.
		TextListAdapter adapter = new TextListAdapter(FilterFragment.activity,owner.valueNames);
		owner.valueList.setAdapter(adapter);
	}
}

/*
 * Applies messages to the filter panel's shared static fields. what 0 puts msg.obj's text into the
 * selected-conditions view. what 1 reloads the specs from the activity's search bean into a new
 * adapter on the left list.
 */
package com.pritavik.shop.spec;

import android.os.Handler;
import android.os.Message;

import com.pritavik.shop.adapter2.SpecAdapter;

class FilterHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		// 筛选界面已关闭
		if (FilterFragment.activity == null) {
			return;
		}
		switch (msg.what) {
		case 0:
			// 显示已选条件
			FilterFragment.selectedText.setText(msg.obj.toString());
			break;
		case 1:
			// 刷新规格列表
			FilterFragment.searchBean = FilterFragment.activity.getSearchBean();

			FilterFragment.specs = FilterFragment.searchBean.getSpec();

			FilterFragment.adapter = new SpecAdapter(FilterFragment.activity, FilterFragment.specs);

			FilterFragment.leftList.setAdapter(FilterFragment.adapter);
			break;
		default:
			break;
		}
	}		
}

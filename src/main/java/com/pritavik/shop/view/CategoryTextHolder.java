/*
 * Holder whose entire view is a single TextView built in code rather than inflated. It shows a
 * category's appName in the accent color on white with 10 dp horizontal and 5 dp vertical padding.
 */
package com.pritavik.shop.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.category.CategoryBeanSecond;
import com.pritavik.shop.util.AppUtil;

/**
 * 在分类fragment中使用ViewHolder管理每一个条目的显示样式
 */
public class CategoryTextHolder extends BaseHolder<CategoryBeanSecond> {

	private TextView textView;

	@Override
	protected View createView() {

		// createView runs from the BaseHolder constructor, so textView exists before any setData
		// call reaches bindData.
		textView = new TextView(AppUtil.getContext());
		textView.setTextColor(AppUtil.getContext().getResources()
				.getColor(R.color.common_color_ffff5901));
		textView.setBackgroundColor(Color.WHITE);
		textView.setPadding(AppUtil.dip2px(10), AppUtil.dip2px(5),
				AppUtil.dip2px(10), AppUtil.dip2px(5));
		return textView;
	}

	@Override
	protected void bindData(CategoryBeanSecond second) {
		textView.setText(second.appName);

	}
}

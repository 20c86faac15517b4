/*
 * Builds one row per goods attribute group: a title plus a wrapping set of tappable value views,
 * made fresh on every bind. Each item is a map whose "name" is the group name, "value" a list of
 * GPropertyAttr, and "product_other_info" a comma-separated list of value texts to show as
 * selected. Each value view carries a tag "flag-id", with flag 1 when selected and 0 otherwise.
 * Its AttrClickListener uses resetSelection and getCurrentTag to move the selection within the
 * row.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.AutoNextLineLinearlayout;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.vo.goods.GPropertyAttr;

import java.util.List;
import java.util.Map;

public class GoodsAttrAdapter extends BaseAdapter {

	private List<Map<String, Object>> items = null;
	private Context context = null;

	public GoodsAttrAdapter(Context context, List<Map<String, Object>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttrHolder holder = null;
		// The item map must hold "name", "goods_id", "goodsCode" and "product_other_info", since
		// toString is called on each lookup, and "value" must be a List of GPropertyAttr.
		String name = items.get(position).get("name").toString();
		List<GPropertyAttr> values = (List<GPropertyAttr>) items.get(position)
				.get("value");
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listive_goods_info_attr, null);
			holder = new AttrHolder(this);
			holder.titleContainer = (LinearLayout) convertView
					.findViewById(R.id.listive_goods_info_attr_title_container);
			holder.attrContainer = (AutoNextLineLinearlayout) convertView
					.findViewById(R.id.listive_goods_info_attr_container);
			convertView.setTag(holder);
		} else {
			holder = (AttrHolder) convertView.getTag();
		}
		String goodsId = items.get(position).get("goods_id").toString();
		String goodsCode = items.get(position).get("goodsCode").toString();
		String productOtherInfo = items.get(position).get("product_other_info")
				.toString();
		String[] info = new String[0];
		// An empty string leaves info empty, so no value is marked selected.
		if (!productOtherInfo.equals("")) {
			info = productOtherInfo.split(",");
		}

		String groupAttrName = items.get(position).get("name")

		.toString();
		List<GPropertyAttr> list = (List<GPropertyAttr>) items.get(position)
				.get("value");
		int availableSize = (int) (ConstantBean.REDIO_SCREEN * 30);
		int paddingSize = (int) (ConstantBean.REDIO_SCREEN * 10);
		// Sizes are in pixels scaled by ConstantBean.REDIO_SCREEN; at a ratio of 1.5 the title
		// text is 27 px, each value 24 px, and padding 15 px on every side.
		float titleCodeSize = ConstantBean.REDIO_SCREEN * 18;
		int codeSize = (int) (ConstantBean.REDIO_SCREEN * 40);
		// attr_name
		TextView title = new TextView(context);
		title.setTag("0");
		title.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleCodeSize);
		title.setText(groupAttrName + ":");
		title.setGravity(Gravity.CENTER);
		// Views are added on every bind, so a recycled row is emptied first.
		holder.titleContainer.removeAllViews();
		holder.attrContainer.removeAllViews();
		holder.titleContainer.addView(title);

		// attr_value
		for (int i = 0; i < list.size(); i++) {
			String attr = list.get(i).getId().toString();
			String val = list.get(i).getText().toString();
			int minWidth = (int) (ConstantBean.REDIO_SCREEN * 120);
			TextView attrValue = new TextView(context);
			float titleSize = ConstantBean.REDIO_SCREEN * 16;

			// 循环info，看哪个应该被选中
			String current_attr = list.get(i).getText().toString().trim();
			attrValue.setTag("0-" + attr);
			attrValue.setBackgroundResource(R.drawable.shape_attr_none);
			attrValue.setTextColor(Color.BLACK);
			for (int j = 0; j < info.length; j++) {
				String infoItem = info[j].toString().trim();
				if (String.valueOf(infoItem).equals(current_attr)) {
					attrValue.setTag("1-" + attr);
					attrValue.setBackgroundResource(R.drawable.shape_attr_box);
					attrValue.setTextColor(Color.RED);
					break;
				} else {
					attrValue.setTag("0-" + attr);
					attrValue.setBackgroundResource(R.drawable.shape_attr_none);
					attrValue.setTextColor(Color.BLACK);
				}
			}

			attrValue.setText(val);

			attrValue.setPadding(paddingSize, paddingSize, paddingSize,
					paddingSize);
			attrValue.setGravity(Gravity.CENTER);
			attrValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
			holder.attrContainer.addView(attrValue);

			// Each listener keeps the holder so a tap can clear the whole row, not only its own
			// view.
			attrValue.setOnClickListener(new AttrClickListener(this, holder,
					attrValue));
		}

		return convertView;
	}

	/**
	 * Clears every value in the row: any child whose tag is not exactly "0" gets black text, the
	 * plain background and its flag turned to 0, so "1-12" becomes "0-12". Each child of
	 * attrContainer must be a TextView with a tag.
	 */
	final void resetSelection(AttrHolder holder) {
		int childs = holder.attrContainer.getChildCount();
		for (int j = 0; j < childs; j++) {
			TextView child = (TextView) holder.attrContainer.getChildAt(j);
			String childTag = child.getTag().toString();
			if (!childTag.equals("0")) {
				child.setTextColor(Color.BLACK);
				child.setBackgroundResource(R.drawable.shape_attr_none);
				child.setTag(getCurrentTag(childTag, "0"));
			}
		}
	}

	/**
	 * 获取选中标识
	 */
	public String getCurrentTag(String tag, String selectFlag) {
		// Rebuilds a "flag-id" tag with the given flag: when a dash follows at least one
		// character, "0-12" with flag "1" becomes "1-12", while a tag with no dash, or one
		// starting with a dash, yields "0".
		String result = "";
		if (tag.indexOf("-") > 0) {
			String[] tagArray = tag.split("-");
			if (tagArray.length > 0) {
				result = String.valueOf(selectFlag) + "-"
						+ tagArray[1].toString();
			}
		} else {
			result = "0";
		}
		return result;
	}
}

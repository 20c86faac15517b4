/*
 * Lists predeposit change records, one row per PredepositEntity, with its content in bold, its
 * time and a signed quantity. The sign and colour come from the record's change state: "增加" gives
 * red text with a plus, and any other value gives the pink colour resource with a minus.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.HLDMingxiEntity.PredepositEntity;

import java.util.List;

public class PredepositAdapter2 extends BaseAdapter {
	private Context context;
	private List<PredepositEntity> items;

	public PredepositAdapter2(Context context, List<PredepositEntity> items) {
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
	public View getView(int position, View view, ViewGroup parent) {
		PredepositEntity item = items.get(position);
		PredepositHolder holder = null;
		if (view == null) {
			holder = new PredepositHolder(this);
			view = LayoutInflater.from(context).inflate(
					R.layout.listitem_predeposit2, null);
			holder.content = (TextView) view
					.findViewById(R.id.listitem_predeposit_text);
			holder.time = (TextView) view
					.findViewById(R.id.listitem_predeposit_time);
			holder.quantity = (TextView) view
					.findViewById(R.id.listitem_predeposit_quantity);
			view.setTag(holder);
		} else {
			holder = (PredepositHolder) view.getTag();
		}
		holder.content.getPaint().setFakeBoldText(true);
		holder.content.setText(item.getGlContent());
		holder.time.setText(item.getAddTime());
		// The literal is compared first, so a null state falls to the minus branch instead of
		// throwing; a count of 5 shows as "+5" or "-5".
		if ("增加".equals(item.getQuantityChangeState())) {
			holder.quantity.setTextColor(Color.RED);
			holder.quantity.setText("+" + item.getGlCount());
		} else {
			holder.quantity.setTextColor(context.getResources().getColor(R.color.mylayout_txt_chongzhi_pink));
			holder.quantity.setText("-" + item.getGlCount());
		}
		return view;
	}
}

/*
 * Records a shop's chosen delivery way and recomputes the order's total postage. It stores the
 * choice index and parses the selected label into a way number and a fee. It writes the fee and a
 * key into the shared static lists at the shop's row, sums all fees, and passes the total and the
 * keys to the registered freight listener.
 */
package com.pritavik.shop.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.model.ConstantBean;

class PostageSelectListener implements AdapterView.OnItemSelectedListener {

	final PostageCallback callback;
	private final WriteOrderShopHolder holder;
	private final int position;

	PostageSelectListener(PostageCallback callback,WriteOrderShopHolder holder, int position) {
		this.callback = callback;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position2,
			long id) {

		// position is the shop row fixed at construction; position2 is the index of the chosen
		// label, kept so a rebind can restore it.
		callback.adapter.chosenWays.put(position, position2);
		String selectText = holder.postageSpinner.getSelectedItem().toString();

		// For example, a label "快递 12.5元" splits into the way word and "12.5元", which gives way 2;
		// an unmatched word keeps way 1.
		String[] tempStrings = selectText.split(" ");

		// 判断选择的物流方式
		int selectwhere = 1;
		if (tempStrings[0].equals("卖家承担")) {
			selectwhere = 1;
		} else if (tempStrings[0].equals("快递")) {
			selectwhere = 2;
		} else if (tempStrings[0].equals("平邮")) {
			selectwhere = 3;
		} else if (tempStrings[0].equals("EMS")) {
			selectwhere = 4;
		}

		// 计算运费
		while (WriteOrderShopAdapter.postageFees.size() <= position) {
			// Slots of shops that have not chosen yet hold a zero fee and an empty key.
			WriteOrderShopAdapter.postageFees.add("0");//运费
			WriteOrderShopAdapter.postageKeys.add("");
		}
		// Dropping the last character removes the suffix, so the example stores "12.5" and builds
		// the key storeId_2_12.5.
		WriteOrderShopAdapter.postageFees.set(position,tempStrings[1].substring(0, tempStrings[1].length()- 1));
		String postageKey = callback.adapter.shops.get(position).getStoreId() + "_" + selectwhere + "_" + tempStrings[1].substring(0,tempStrings[1].length() - 1);
		WriteOrderShopAdapter.postageKeys.set(position, postageKey);

		// The total is rebuilt from every slot, so padded zero slots add nothing and a changed
		// choice replaces its shop's fee instead of adding to it.
		callback.adapter.postageTotal = 0;
		for (int j = 0; j < WriteOrderShopAdapter.postageFees.size(); j++) {
			double postageTemp = Double.parseDouble(WriteOrderShopAdapter.postageFees.get(j));
			callback.adapter.postageTotal = ConstantBean.add(callback.adapter.postageTotal,postageTemp);
		}

		// The listener receives the static key list itself, not a copy made here.
		if(CallbackRegistry.freightListener!=null){
			CallbackRegistry.freightListener.OnComplete(callback.adapter.postageTotal, WriteOrderShopAdapter.postageKeys);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

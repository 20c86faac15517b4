/*
 * Makes an address the default when its row is tapped. It reports the row's checkbox and address
 * id to the registered listener, if one is set. It then rewrites the adapter's checked flags so
 * that the other rows are cleared.
 */
package com.pritavik.shop.adapter;

import android.view.View;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

class DefaultAddressClickListener implements View.OnClickListener{

	final AddressAdapter adapter;
	private final ReceiveAdress address;
	private final int position;
	private final AddressViewHolder2 holder;
	private final int checkIndex;
	DefaultAddressClickListener(AddressAdapter adapter,ReceiveAdress adress,AddressViewHolder2 holder,int position,int checkIndex) {
		this.adapter=adapter;
		this.address=adress;
		this.holder=holder;
		this.position=position;
		this.checkIndex=checkIndex;
	}

	@Override
	public void onClick(View v) {
		String id = address.getId() + "";
		if(CallbackRegistry.defaultCheckedListener!=null){
			CallbackRegistry.defaultCheckedListener.DefaultCheckedOnSelectListener(holder.defaultCheck, id);
		}

		// For example, with three rows, position 1 and checkIndex 1, the flags end as false, true,
		// false.
		for (int j = 0; j < adapter.checked.length; j++) {
			if (j == position) {
				adapter.checked[checkIndex] = true;
			} else {
				adapter.checked[j] = false;
			}
		}
	}
}

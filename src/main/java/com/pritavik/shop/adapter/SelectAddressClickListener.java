/*
 * Passes the tapped address's id, name, mobile and address text to the registered checked-address
 * listener, if one is set.
 */
package com.pritavik.shop.adapter;

import android.view.View;

import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

class SelectAddressClickListener implements View.OnClickListener{

	final AddressAdapter adapter;
	private final ReceiveAdress address;
	SelectAddressClickListener(AddressAdapter adapter,ReceiveAdress adress) {
		this.adapter=adapter;
		this.address=adress;
	}

	@Override
	public void onClick(View v) {
		String id = address.getId() + "";
		String TrueName = address.getTrueName();
		String receiveAdress = address.getReceiveAdress();
		String mobile = address.getMobile();
		if(CallbackRegistry.checkedAddressListener!=null){
			// The argument order is id, name, mobile, then address, unlike the order of the locals
			// above.
			CallbackRegistry.checkedAddressListener.CheckedOnSelectListener(id, TrueName, mobile, receiveAdress);
		}
	}
}

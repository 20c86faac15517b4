/*
 * Asks for confirmation before deleting an address. A tap opens a ConfirmDialog on the adapter's
 * activity, with an AddressDeleteListener for this address and a DialogNoButtonListener as the
 * dialog's two listeners.
 */
package com.pritavik.shop.adapter;

import android.view.View;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

class  DeleteAddressListener implements View.OnClickListener{
	final AddressAdapter adapter;
	private final ReceiveAdress address;
	

	DeleteAddressListener(AddressAdapter owner, ReceiveAdress address) {
		super();
		this.adapter = owner;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		new ConfirmDialog(adapter.activity, R.style.Dialog, "确定删除地址吗?",
				new AddressDeleteListener(this,address), new DialogNoButtonListener(this)).show();
		
	}
}

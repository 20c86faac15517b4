/*
 * Opens AddAdressActivity to edit the tapped address, copying each address field into the intent
 * extras.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.AddAdressActivity;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

class EditAddressClickListener implements View.OnClickListener{

	final AddressAdapter adapter;
	private final ReceiveAdress address;
	EditAddressClickListener(AddressAdapter adapter,ReceiveAdress adress) {
		this.adapter=adapter;
		this.address=adress;
	}

	@Override
	public void onClick(View v) {
		// whereId is only printed here; the same value is put into the extras again below.
		String whereId = address.getWhereAdressId() + "";
		System.out.println(whereId);
		Intent intentEdit = new Intent();
		// Numeric ids are sent as strings through +"", so the receiving screen must read them with
		// getStringExtra rather than getIntExtra.
		intentEdit.putExtra("adressId", address.getId() + "");
		intentEdit.putExtra("TrueName", address.getTrueName());
		intentEdit.putExtra("Mobile", address.getMobile());
		intentEdit.putExtra("Zip", address.getZip());
		intentEdit.putExtra("WhereAdress", address.getWhereAdress());
		intentEdit.putExtra("WhereAdressId", address.getWhereAdressId() + "");
		intentEdit.putExtra("getArea_info", address.getArea_info());
		intentEdit.setClass(adapter.activity, AddAdressActivity.class);
		adapter.activity.startActivity(intentEdit);
	}
}

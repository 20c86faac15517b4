/*
 * Runs when an address delete dialog is confirmed. It posts the address id to the delete URL
 * through the activity of the owner's adapter, and a RetreatDeleteCallback built around this
 * listener receives the reply.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes the address once the dialog is confirmed; RetreatDeleteCallback handles the reply.
 */
class AddressDeleteListener implements OnYesButtonClickListener {
	final DeleteAddressListener owner;
	private final ReceiveAdress address;

	AddressDeleteListener(DeleteAddressListener owner, ReceiveAdress address) {
		this.owner = owner;
		this.address = address;
	}

	@Override
	public void YesButtonListener() {
		Map<String, String> params = new HashMap<String, String>();
		// getId is turned into text because every post parameter is a string.
		params.put("id", String.valueOf(address.getId()));
		HttpUtil.sendHttp_post(owner.adapter.activity, "https://www.mall.example/user/address_del.htm", params, "post", false, "", new RetreatDeleteCallback(this));
	}
}

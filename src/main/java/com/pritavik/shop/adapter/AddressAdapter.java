/*
 * Shows a list of ReceiveAdress records on ManageAdressActivity, one address_item row each, with
 * the row's child views cached in an AddressViewHolder2 kept as the row's tag. Each getView call
 * rebinds the name, mobile and address text. It then attaches new delete, edit, select and
 * default-checkbox listeners tied to that row's record. A boolean array that runs parallel to the
 * address list holds each row's checkbox state, and it is sized once when the adapter is built.
 */
package com.pritavik.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.ManageAdressActivity;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;

import java.util.List;

public class AddressAdapter extends BaseAdapter{
	private List<ReceiveAdress> addresses;
	ManageAdressActivity activity;
	/**
	 * One flag per address, indexed like the list. getView reads checked[position], so positions
	 * must stay below the list size at construction time.
	 */
	boolean[] checked;
	public AddressAdapter(ManageAdressActivity activity,List<ReceiveAdress> addresses){
		this.activity = activity;
		this.addresses = addresses;
		checked = new boolean[this.addresses.size()];
		// the first address starts out checked
		if(checked.length>0){
			checked[0]=true;
		}
	}
	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
			return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ReceiveAdress addressInfo = addresses.get(position);
		
		AddressViewHolder2 addressHolder;
		// Child views are inflated and looked up only for a brand-new row. A recycled row reuses
		// the holder stored in its tag.
		if(convertView==null){
			convertView = LayoutInflater.from(activity).inflate(R.layout.address_item, null);
			addressHolder = new AddressViewHolder2(this);
			addressHolder.addressLayout=(LinearLayout) convertView.findViewById(R.id.address_layout);
			addressHolder.trueNameText = (TextView) convertView.findViewById(R.id.trueName_text);
			addressHolder.mobileText = (TextView) convertView.findViewById(R.id.mobile_text);
			addressHolder.addressText = (TextView) convertView.findViewById(R.id.address_text);
			addressHolder.defaultCheck = (CheckBox) convertView.findViewById(R.id.checkbox_default_address);
			addressHolder.editButton = (ImageView) convertView.findViewById(R.id.manage_address_edit_button);
			addressHolder.deleteButton = (ImageView) convertView.findViewById(R.id.manage_address_delete_button);
			convertView.setTag(addressHolder);
		}else{
			addressHolder = (AddressViewHolder2) convertView.getTag();
		}
		addressHolder.trueNameText.setText(addressInfo.getTrueName());
		addressHolder.mobileText.setText(addressInfo.getMobile());
		addressHolder.addressText.setText(addressInfo.getReceiveAdress());

		// Listeners are replaced on every bind because a recycled row may have shown a different
		// address before.
		addressHolder.deleteButton.setOnClickListener(new DeleteAddressListener(this,addressInfo));
		addressHolder.editButton.setOnClickListener(new EditAddressClickListener(this,addressInfo));
		addressHolder.addressLayout.setOnClickListener(new SelectAddressClickListener(this,addressInfo));

		
		addressHolder.defaultCheck.setOnClickListener(new DefaultAddressClickListener(this,addressInfo,addressHolder,position,position));
		// The checkbox state comes from the array, not from the view, so a recycled row shows the
		// flag for its current position.
		addressHolder.defaultCheck.setChecked(checked[position]);
		return convertView;
	}
	
}

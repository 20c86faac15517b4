/*
 * Opens AfterSalesTrackActivity for the tapped return row, passing its id as a string extra read
 * from the adapter's list at click time.
 */
package com.pritavik.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.pritavik.shop.activity.AfterSalesTrackActivity;

class RetreatTrackClickListener implements View.OnClickListener{

	final FragmentRetreatAdapter adapter;
	private final int position;
	RetreatTrackClickListener(FragmentRetreatAdapter adapter,int position) {
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, AfterSalesTrackActivity.class);
		intent.putExtra("id", adapter.items.get(position).getId()+"");
		adapter.activity.startActivity(intent);
	}
}

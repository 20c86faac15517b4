/*
 * Handles a tap on a first-level category. It moves the adapter's selection to the tapped row and
 * redraws the list. It then puts that category's id and path into the "key" and "path" arguments
 * of the fragment FragmentFactory2 returns. Finally it replaces the content area with that
 * fragment and starts its load, the same steps showData takes for row 0.
 */
package com.pritavik.shop.spec;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pritavik.shop.R;
import com.pritavik.shop.cart.BaseLoadFragment;
import com.pritavik.shop.factory.FragmentFactory2;

class CategoryItemClickListener implements OnItemClickListener{
	final CategoryFragment owner;
	CategoryItemClickListener(CategoryFragment categoryFragment) {
		owner = categoryFragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		    	// The position indexes goodsClasses directly, so list rows must map one-to-one
		    	// onto the categories.
		    	BaseLoadFragment frag = FragmentFactory2.getFragment(position, "66649");
			    owner.adapter.setSelectedItem(position);
			    owner.adapter.notifyDataSetChanged();
			    String cId = String.valueOf(owner.goodsClasses.get(position).getId());
			    String path = owner.goodsClasses.get(position).getPath();
			    FragmentTransaction transaction = owner.getFragmentManager().beginTransaction();
			    Bundle bundle = new Bundle();
			    bundle.putString("key", cId);
			    bundle.putString("path", path);
			    if (frag.getArguments() != null) {
					frag.getArguments().putAll(bundle);
				} else {
					frag.setArguments(bundle);
				}
			    transaction.replace(R.id.id_category_content, frag);
			    transaction.commit();
			    // This runs right after commit, which only schedules the replace.
			    frag.loadData();
			    String classUrl = "http://www.store.example/app/goodsclass/" + cId;
	}

}

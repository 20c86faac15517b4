/*
 * Inflates the suggestion layout and fills the question list from the product data, but hides that
 * list and shows the title text instead.
 */
package com.pritavik.shop.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.adapter.QuestionAdapter;

public class ProductListFragment extends Fragment {
    private ListView listView;
    private TextView titleView;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_suggest, container, false);
		listView = (ListView)view.findViewById(R.id.id_question_list);
		QuestionAdapter question = new QuestionAdapter(getActivity(), QuestionAdapter.getProductList());
		listView.setAdapter(question);
		// GONE takes the list out of the layout entirely, so only the title view stays on screen
		// even though the adapter is set.
		listView.setVisibility(View.GONE);
		titleView = (TextView)view.findViewById(R.id.id_title_info);
		titleView.setVisibility(View.VISIBLE);
		return view;
	}
}

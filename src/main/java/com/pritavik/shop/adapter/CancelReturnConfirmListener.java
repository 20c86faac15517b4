/*
 * Sends the cancel-return request when the user confirms the dialog, posting the id of the row at
 * the stored position and handing the reply to CancelReturnCallback.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class CancelReturnConfirmListener implements OnYesButtonClickListener{

	final FragmentRetreatAdapter adapter;
	private final int position;
	
	CancelReturnConfirmListener(FragmentRetreatAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}
	
	@Override
	public void YesButtonListener() {
		Map<String,String> params = new HashMap<String,String>();
		// The item is looked up at confirm time, so the id is whatever sits at this index in the
		// adapter's list then.
		params.put("id", adapter.items.get(position).getId()+"");
		HttpUtil.sendHttp_post(adapter.activity, "http://www.shop.example/user/cancel_return.htm", params, "post", true, adapter.activity.getResources().getString(R.string.tv_dialog_remove), new CancelReturnCallback(CancelReturnConfirmListener.this));
	}

}

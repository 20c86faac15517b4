/*
 * Reacts to the address delete reply. A body of exactly 1 reloads the address list through the
 * activity and reports success. Any other body reports failure, and a null or empty reply reports
 * a request problem.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

class RetreatDeleteCallback implements ResultCallback{

	final AddressDeleteListener host;
	RetreatDeleteCallback(AddressDeleteListener host) {
		this.host=host;
	}
	
	@Override
	public void handleResult(String result) {
		if(result != null && !result.equals("") && result != "doPostError"){
			if(result.equals("1")){
				host.owner.adapter.activity.adressManage(0);
				DialogUtil.show(host.owner.adapter.activity, "成功删除");
			}else{
				DialogUtil.show(host.owner.adapter.activity, "删除失败");
			}
		}else{
			DialogUtil.show(host.owner.adapter.activity, "请求出错,可能是网络的原因");
		}
	}

}

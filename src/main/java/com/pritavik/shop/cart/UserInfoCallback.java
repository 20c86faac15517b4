/*
 * Parses the user-info reply into a User with fastjson, stores it on both the fragment and the
 * application, and redraws the user view; an empty or failed reply still redraws the view and
 * shows a failure dialog.
 */
package com.pritavik.shop.cart;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.DialogUtil;

class UserInfoCallback implements ResultCallback{
	final MeFragment fragment;
	
	UserInfoCallback(MeFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void handleResult(String callbackStr) {
		if(callbackStr!=null&&!callbackStr.equals("")&&!callbackStr.equals("doPostError")){
			try {
				// If parsing throws, the exception is swallowed before the assignment, so
				// loginUser keeps its previous value and nothing is redrawn.
				fragment.loginUser=JSON.parseObject(callbackStr, User.class);
				if(fragment.loginUser!=null){
					BaseApplication.getApplication().setLoginUser(fragment.loginUser);
					fragment.showUserInfo();
				}
			} catch (Exception e) {
			}
		}else{
			fragment.showUserInfo();
			DialogUtil.show(fragment.getActivity(), "请求用户信息失败");
		}
	}
	
}

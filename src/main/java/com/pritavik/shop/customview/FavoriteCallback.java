/*
 * Handles the reply to the add-favorite request from GoodsAttrPopup; a null reply or the
 * "doPostError" marker is ignored. Otherwise the reply is read as an integer with -1 as fallback.
 * A value of 0 or 1 shows a success or already-favorited message and switches the icon to the
 * favorited drawable. Apart from a value of 1, the reply is also parsed as JSON, and a "needlogin"
 * status prompts the user to log in.
 */
package com.pritavik.shop.customview;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;

class FavoriteCallback implements ResultCallback{
	final GoodsAttrPopup popup;
	FavoriteCallback(GoodsAttrPopup popup){
		this.popup=popup;
	}
	@Override
	public void handleResult(final String result) {
		if (result == null || result.equals("doPostError")) {
			// 网络异常
		}else{
		
		int iRet = ConstantBean.parseInt(result, -1);
		if (iRet == 0) {
			// 收藏成功
			DialogUtil.show(popup.context, R.string.favorite_success);
			popup.favoriteIcon.setBackgroundResource(R.drawable.favorite_notes);
		}
		if (iRet == 1) {
			// 已收藏过
			DialogUtil.show(popup.context, R.string.favorite_exist);
			popup.favoriteIcon.setBackgroundResource(R.drawable.favorite_notes);
		} else {
			try {
				JSONObject data = new JSONObject(result);
				String status = data.getString("status");
				if (status.equals("needlogin")) {
					DialogUtil.show(popup.context,R.string.please_login_first);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		}
	}

}

/*
 * Shows the user's referral QR code on SpreadCenterActivity. It reads qrcode from the reply, turns
 * it into an image URL with ImageUrlUtil and loads it into qrCodeImage; a doPostError reply shows
 * a network error instead.
 */
package com.pritavik.shop.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

class SpreadQrcodeCallback implements ResultCallback{

	private final SpreadCenterActivity activity;
	
	SpreadQrcodeCallback(SpreadCenterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleResult(String result) {
		System.out.println(result);
		if (!result.equals("doPostError")){
        	try {
				JSONObject obj = new JSONObject(result);
				// All three keys are read with getString, so a reply missing any of them throws
				// before the image loads and is only logged.
				String qrcode = obj.getString("qrcode");
				String qrsalt = obj.getString("qrsalt");
				String spreadUrl = obj.getString("spreadUrl");
				String imageId = ImageUrlUtil.getUrl(qrcode);
				// 显示二维码
				ImageLoader2.getInstance().showImage(imageId, activity.qrCodeImage, true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        } else {
        	DialogUtil.show(activity, R.string.network_error);
        }
	}
}

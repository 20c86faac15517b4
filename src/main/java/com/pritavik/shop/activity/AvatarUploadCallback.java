/*
 * Handles the avatar upload reply. The msg field is taken as the new image path, expanded to a
 * full URL by ImageUrlUtil and loaded into the account screen's avatar view, unless that view's
 * tag already equals it. A success or failure dialog follows.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class AvatarUploadCallback implements ResultCallback{

    final AvatarPickListener listener;

    AvatarUploadCallback(AvatarPickListener listener){
        this.listener = listener;
    }

    @Override
    public void handleResult(String result) {
        System.out.println(result);
        JSONObject json = null;
        try {
            // result is dereferenced before the null test, so it must be non-null.
            if(!result.equals("doPostError") && !result.equals("") && result != null){
                json = new JSONObject(result);
                String newPicUrl = json.getString("msg");
                newPicUrl = ImageUrlUtil.getUrl(newPicUrl);
                // Comparing with the view's tag skips reloading an image already shown.
                if(null!=newPicUrl && !newPicUrl.equals(listener.activity.avatarImage.getTag())){
                    ImageLoader2.getInstance().showImage(newPicUrl, listener.activity.avatarImage, true);
                }
                DialogUtil.show(listener.activity, "上传成功");
            }else{
                DialogUtil.show(listener.activity, "上传失败");
            }
        } catch (JSONException e) {
            // A malformed reply or a missing msg key shows neither dialog.
            e.printStackTrace();
        }
    }
}

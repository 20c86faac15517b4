/*
 * Receives the image picked for the account avatar and posts it as a file under the key imgpath,
 * with an uploading message. The reply goes to AvatarUploadCallback. Cancelling the pick does
 * nothing.
 */
package com.pritavik.shop.activity;

import android.net.Uri;

import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.cart.PhotoPickListener;
import com.pritavik.shop.util.DialogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class AvatarPickListener implements PhotoPickListener{

    final MyAccountAcivity activity;

    AvatarPickListener(MyAccountAcivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Uri imageUri) {
        if(imageUri != null){
            // The URI's path is taken directly as the file path.
            String imgPath = imageUri.getPath();
            File imgFile = new File(imgPath);
            if(imgFile != null){
                Map<String, File> fileLists = new HashMap<String , File>();
                fileLists.put("imgpath",imgFile);
                HttpUtil.sendHttp_postFile(activity, "http://shop.example/user/save_user_img.htm", fileLists, null, "post", true, "正在上传...", new AvatarUploadCallback(this));
            }
        }else{
            // Only a null URI reaches this message; a cancelled pick goes to onCancel instead.
            DialogUtil.show(activity, "选择图片为空");
        }
    }
}

/*
 * Applies a sex chosen in a selection view on the account screen. The label is shown at once. The
 * value is posted to the account-save endpoint, with the other profile fields blank, only when it
 * differs from the one given at construction.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.customview.SelectListener;
import com.pritavik.shop.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

final class SexSelectListener implements SelectListener{

    final MyAccountAcivity activity;

    SexSelectListener(MyAccountAcivity activity, int currentSex){
        this.activity = activity;
        this.currentSex = currentSex;
    }

    private final int currentSex;

    @Override
    public void onComplete(String selectedText, int selectedValue) {
        activity.sexText.setText(selectedText);
        // currentSex never changes after construction, so picking the original value sends no
        // request.
        if(currentSex != selectedValue){
            String sex = String.valueOf(selectedValue);
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("area_id", "");
            paramMap.put("birthday", "");
            paramMap.put("trueName", "");
            paramMap.put("sex", sex);
            paramMap.put("QQ", "");
            HttpUtil.sendHttp_post(activity, "http://shop.example/user/account_save.htm", paramMap, "post", false, "", new SexSaveCallback(this));
        }
    }
}

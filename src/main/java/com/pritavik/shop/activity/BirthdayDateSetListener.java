/*
 * Turns the date picked in a DatePickerDialog into a birthday string and shows it on the account
 * screen. It stores the string on the logged-in user and posts it to the account-save endpoint
 * with the other profile fields sent empty.
 */
package com.pritavik.shop.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener{

    final MyAccountAcivity activity;

    BirthdayDateSetListener(MyAccountAcivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, hence the +1, and there is no zero padding, so 5 March 2001
        // gives 2001-3-5.
        String birthdayDateString = year + "-" + (monthOfYear+1) + "-" + dayOfMonth;
        activity.birthdayText.setText(birthdayDateString);

        String birthday = activity.birthdayText.getText().toString();
        // The name editor sends the stored birthday again, so it must be the new one.
        BaseApplication.getApplication().getLoginUser().setBirthday(birthday);
        Map<String, String> paramMap = new HashMap<String, String>();
        // Blank values go with the changed field, the same pattern SexSelectListener uses for sex.
        paramMap.put("area_id", "");
        paramMap.put("birthday", birthday);
        paramMap.put("trueName", "");
        paramMap.put("sex", "");
        paramMap.put("QQ", "");
        HttpUtil.sendHttp_post(activity, "http://shop.example/user/account_save.htm", paramMap, "post", false, "", new BirthdaySaveCallback(this));
    }
}

/*
 * Hands the charge reply from MyCheckStand to a payment activity inside the app's own package,
 * named by string, and waits for its result under request code 1. A doPostError reply only shows a
 * failure dialog.
 */
package com.pritavik.shop.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

final class CheckStandPayCallback implements ResultCallback{

    final MyCheckStand stand;

    CheckStandPayCallback(MyCheckStand stand){
        this.stand = stand;
    }

    @Override
    public void handleResult(String result) {
        //支付
        Log.d("abbott","result===="+result);
        String response = result;
        if (!response.equals("doPostError")) {
            Intent intent = new Intent();
            String packageName = stand.getPackageName();

            // The component is built from the runtime package name, so the target class must exist
            // under that package's wxapi subpackage.
            ComponentName componentName = new ComponentName(packageName,
                    packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            // The whole reply string is passed on unparsed as the charge extra.
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", response);
            stand.startActivityForResult(intent, 1);
        }else{
            DialogUtil.show(stand, "支付失败.............");
        }
    }
}

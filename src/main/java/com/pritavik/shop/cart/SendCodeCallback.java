/*
 * Reports problems from the send-code request. A reply of "doPostError" shows a send-failure
 * message. When checkUsed is set, a reply of "1" says the number is already registered. Any other
 * reply shows nothing.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;

/**
 * 发送验证码的回复: "1" 表示手机号已被注册(注册时才提示)
 */
class SendCodeCallback implements ResultCallback {
    final FormController form;
    private final boolean checkUsed;

    SendCodeCallback(FormController form, boolean checkUsed) {
        this.form = form;
        this.checkUsed = checkUsed;
    }

    @Override
    public void handleResult(String result) {
        if (result.equals("doPostError")) {
            DialogUtil.show(form.getActivity(), R.string.regist_code_send_fail);
        } else if (checkUsed && result.trim().equals("1")) {
            DialogUtil.show(form.getActivity(), R.string.toast_regist_usename_exist);
        }
    }
}

/*
 * Base fragment for two-field forms. Subclasses call bindForm with their fields and submit button,
 * sendCode for SMS codes with a 60-second countdown, and passwordOk for password checks; each
 * subclass handles its own clicks.
 */
package com.pritavik.shop.cart;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.util.CountDownButton;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 两个输入框和一个提交按钮的表单: 两个框都有内容时提交按钮才可点击
 */
public abstract class FormController extends Fragment implements View.OnClickListener {
    EditText firstField;
    EditText secondField;
    Button submitButton;

    /**
     * Must run before a subclass reads firstField, secondField or submitButton, which stay null
     * until then.
     */
    final void bindForm(EditText first, EditText second, Button submit) {
        firstField = first;
        secondField = second;
        submitButton = submit;
        submitButton.setBackgroundResource(R.drawable.bg_red);
        // Each field gets its own watcher holding this controller, so edits in either field reach
        // it.
        firstField.addTextChangedListener(new SubmitEnableWatcher(this));
        secondField.addTextChangedListener(new SubmitEnableWatcher(this));
    }

    /** 发送验证码, type 1: 注册, 2: 找回密码, 3: 支付密码; 注册时提示手机号已被注册 */
    final void sendCode(String mobile, Button codeButton, int type) {
        // An invalid number returns before the countdown starts, so the button stays usable.
        if (!AppUtil.isMobile(mobile)) {
            DialogUtil.show(getActivity(), "手机号格式错误");
            return;
        }
        // 60 * 1000 ms with 1000 ms ticks gives sixty one-second steps; the countdown starts
        // before the request, whatever the request's outcome.
        new CountDownButton(60 * 1000L, 1000L, codeButton, "重新获取验证码").start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        HttpUtil.sendHttp_post(getActivity(), "http://shop.example/verify_send_msg.htm", params, "post", false, "", new SendCodeCallback(this, type == 1));
    }

    /** 密码6到20个字符且两次输入一致, 否则提示并返回false */
    final boolean passwordOk(String password, String passwordAgain) {
        // Lengths of 6 and 20 pass, while 5 and 21 fail; the two inputs are compared only once the
        // length is in range.
        if (password.length() < 6) {
            DialogUtil.show(getActivity(), R.string.error_pwd_to_shor);
        } else if (password.length() > 20) {
            DialogUtil.show(getActivity(), R.string.error_pwd_to_long);
        } else if (!password.equals(passwordAgain)) {
            DialogUtil.show(getActivity(), R.string.input_pwd_no_equal);
        } else {
            return true;
        }
        return false;
    }
}

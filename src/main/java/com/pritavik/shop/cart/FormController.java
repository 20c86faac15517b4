package com.pritavik.shop.cart;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pritavik.shop.R;

/**
 * 两个输入框和一个提交按钮的表单: 两个框都有内容时提交按钮才可点击
 */
public abstract class FormController extends Fragment implements View.OnClickListener {
    EditText firstField;
    EditText secondField;
    Button submitButton;

    final void bindForm(EditText first, EditText second, Button submit) {
        firstField = first;
        secondField = second;
        submitButton = submit;
        submitButton.setBackgroundResource(R.drawable.bg_red);
        firstField.addTextChangedListener(new SubmitEnableWatcher(this));
        secondField.addTextChangedListener(new SubmitEnableWatcher(this));
    }
}

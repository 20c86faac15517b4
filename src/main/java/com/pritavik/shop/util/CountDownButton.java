/*
 * A CountDownTimer bound to one button: it disables the button and shows whole seconds left, then
 * re-enables it with finishText.
 */
package com.pritavik.shop.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 按钮倒计时: 计时中按钮不可点并显示剩余秒数, 结束后恢复可点并显示 finishText
 */
public class CountDownButton extends CountDownTimer {

	private final Button button;
	private final String finishText;

	public CountDownButton(long millisInFuture, long countDownInterval, Button button, String finishText) {
		super(millisInFuture, countDownInterval);
		this.button = button;
		this.finishText = finishText;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		// Integer division floors the value, so 59500 ms left shows "59秒后重新获取".
		button.setText(millisUntilFinished / 1000 + "秒后重新获取");
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText(finishText);
	}
}

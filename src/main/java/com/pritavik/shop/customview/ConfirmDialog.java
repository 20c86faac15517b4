/*
 * Confirm dialog built from the dialog_confirm layout, showing the given message as its title
 * text, with yes, no and close controls. Listeners passed to the constructor or set later are both
 * read at click time in onClick, so setting one after construction still takes effect. The
 * controls exist only after onCreate, which makes this dialog the click handler of all three.
 */
package com.pritavik.shop.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;

public class ConfirmDialog extends Dialog implements
		android.view.View.OnClickListener {

	private Button noButton;
	private OnNoButtonClickListener noListener;
	private String message;
	private TextView titleText;
	private Button yesButton;
	private OnYesButtonClickListener yesListener;
	private ImageView closeButton;

	public ConfirmDialog(Context context, int theme, String message,
			OnYesButtonClickListener yesListener,
			OnNoButtonClickListener noListener) {
		super(context, theme);
		this.message = message;
		this.yesListener = yesListener;
		this.noListener = noListener;
	}

	public OnNoButtonClickListener getOnNoButtonListener() {
		return noListener;
	}

	public OnYesButtonClickListener getOnYesButtonListener() {
		return yesListener;
	}

	@Override
	public void onClick(View v) {
		// The no and close controls dismiss the dialog whether or not a listener is set; the no
		// listener, when present, runs before the dismiss.
		switch (v.getId()) {
		case R.id.no_button:
			if (noListener != null) {
				noListener.NoButtonListener();
				this.dismiss();
			} else {
				this.dismiss();
			}
			break;
		case R.id.yes_button:
			if (yesListener != null) {
				yesListener.YesButtonListener();
				this.dismiss();
			}
			break;
		case R.id.dialog_close:
			this.dismiss();
			break;

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because the dialog is cancelable, the back key also closes it, and neither listener is
		// called then.
		this.setCancelable(true);
		setContentView(R.layout.dialog_confirm);

		this.titleText = (TextView) findViewById(R.id.title_tip);
		this.closeButton = (ImageView) findViewById(R.id.dialog_close);
		this.noButton = (Button) findViewById(R.id.no_button);
		this.yesButton = (Button) findViewById(R.id.yes_button);
		this.closeButton.setOnClickListener(this);
		this.noButton.setOnClickListener(this);
		this.yesButton.setOnClickListener(this);
		// The message is applied here rather than in the constructor because titleText is only
		// found after setContentView.
		this.titleText.setText(message);
	}

	public void setOnNoButtonListener(OnNoButtonClickListener noListener) {
		this.noListener = noListener;
	}

	public void setOnYesButtonListener(OnYesButtonClickListener yesListener) {
		this.yesListener = yesListener;
	}

}

/*
 * Shows a dialog with a title and either an image loaded from a URL or a default text block,
 * closed by its close button or the back key. The constructor only stores the title and URL.
 * onCreate inflates image_dialog, looks up its views and picks which block to show, so both values
 * must be set before the dialog is first shown.
 */
package com.pritavik.shop.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.util.ImageLoaderUtil;

public class ImageDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private String title;
	private String imageUrl;
	private TextView titleView;
	private LinearLayout defaultContainer;
	private ImageView closeButton;

	public ImageDialog(Context context, int theme, String title,
			String imageUrl) {
		super(context, theme);
		this.title = title;
		this.imageUrl = imageUrl;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// Matches by view id, so only the close button, the one view given this listener,
		// dismisses the dialog; other ids fall through.
		switch (v.getId()) {
		case R.id.dialog_close_btn:
			this.dismiss();
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setCancelable(true);
		setContentView(R.layout.image_dialog);
		titleView = (TextView) findViewById(R.id.dialog_title);
		defaultContainer = (LinearLayout) findViewById(R.id.dialog_text_layout);
		closeButton = (ImageView) findViewById(R.id.dialog_close_btn);
		ImageView imageContainer = (ImageView) findViewById(R.id.dialog_image);
		// A null or empty URL shows the default text block and removes the image view with GONE,
		// so the image takes no space.
		if (imageUrl == null || imageUrl.equals("")) {
			defaultContainer.setVisibility(View.VISIBLE);
			imageContainer.setVisibility(View.GONE);
		} else {
			defaultContainer.setVisibility(View.GONE);

			ImageLoaderUtil.getImageLoader().displayImage(imageUrl, imageContainer,
					BaseApplication.noStubOptions);
			imageContainer.setVisibility(View.VISIBLE);
		}
		closeButton.setOnClickListener(this);
		titleView.setText(title);
	}
}

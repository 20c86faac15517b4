package com.pritavik.shop.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;

/**
 * 页面顶部标题栏: 左边按钮(图片和文字), 中间标题, 右边文字按钮或两个图片按钮.
 * 末尾可为 null 的参数为 null 时保持布局里的样式
 */
public class TopTitleView extends RelativeLayout {

	private LinearLayout leftLayout;
	private ImageView leftImage;
	private TextView leftText;
	private TextView titleText;
	private TextView rightText;
	private ImageView rightImage;
	private ImageView rightImageTwo;

	public TopTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.top_title_view_layout, this);
		setBackgroundResource(R.color.top_title);
		leftLayout = (LinearLayout) findViewById(R.id.ttv_left);
		leftImage = (ImageView) findViewById(R.id.ttv_left_image);
		leftText = (TextView) findViewById(R.id.ttv_left_text);
		titleText = (TextView) findViewById(R.id.ttv_title);
		rightText = (TextView) findViewById(R.id.ttv_right_text);
		rightImage = (ImageView) findViewById(R.id.ttv_right_image);
		rightImageTwo = (ImageView) findViewById(R.id.ttv_right_image_two);
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	public void setTitle(int resId) {
		titleText.setText(resId);
	}

	/**
	 * 左边按钮: 文字为空时只显示图片, imageResId 为 0 时只显示文字
	 */
	public void setLeftButton(String text, int imageResId, final LeftButtonClickListener listener,
			Integer textColor) {
		setLeftButton(text, imageResId, listener == null ? null : new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onLeftBtnClick(v);
			}
		}, textColor);
	}

	public void setLeftButton(String text, int imageResId, OnClickListener listener, Integer textColor) {
		showImage(leftImage, imageResId);
		leftText.setText(text);
		leftText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
		leftLayout.setOnClickListener(listener);
		leftLayout.setVisibility(VISIBLE);
	}

	/**
	 * 只有图片的左边按钮
	 */
	public void setLeftButtonImage(int imageResId, LeftButtonClickListener listener, Integer backgroundResId) {
		setLeftButton(null, imageResId, listener, null);
	}

	/**
	 * 右边文字按钮; 文字为空时不显示
	 */
	public void setRightButtonText(String text, final RightButtonClickListener listener, Integer textSize,
			Integer backgroundResId, Integer textColor) {
		rightText.setText(text);
		rightText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
		if (textColor != null) {
			rightText.setTextColor(textColor);
		}
		rightText.setOnClickListener(listener == null ? null : new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onRightBtnClick(v);
			}
		});
	}

	/**
	 * 右边两个图片按钮, 第一个交给 listener, 第二个交给 listenerTwo; 图片为 0 的不显示
	 */
	public void setRightButonImageTwo(int imageResId, int imageResIdTwo, final RightButtonClickListener listener,
			final TitleRightClickListener2 listenerTwo, Integer backgroundResId) {
		showImage(rightImage, imageResId);
		showImage(rightImageTwo, imageResIdTwo);
		rightImage.setOnClickListener(listener == null ? null : new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onRightBtnClick(v);
			}
		});
		rightImageTwo.setOnClickListener(listenerTwo == null ? null : new OnClickListener() {
			@Override
			public void onClick(View v) {
				listenerTwo.onRightBtnClick2(v);
			}
		});
	}

	private void showImage(ImageView view, int resId) {
		if (resId != 0) {
			view.setImageResource(resId);
			view.setVisibility(VISIBLE);
		} else {
			view.setVisibility(GONE);
		}
	}
}

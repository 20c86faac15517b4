/*
 * Shows a centered, non-cancelable-looking wait indicator: a spinning progress bar beside a
 * message on a semi-transparent background. The constructor picks the message, then builds the
 * layout in getContentView and installs it. The root RelativeLayout centers a horizontal
 * LinearLayout holding the progress bar and then the text. Focus changes are overridden to do
 * nothing, so the dialog stays up until the caller dismisses it.
 */
package com.pritavik.shop.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;

/**
 * 自定义的等待对话框，
 * 此项目中包括提示信息和进度条
 *
 */
public class CDialog_load extends Dialog {
	//提示信息
	private String m_strMessage="正在加载,请稍候...";
	//对话框所在Activity
	private Context m_context=null;

	public CDialog_load(Context context, String message) {
		super(context, R.style.CDialog_Select);
		m_context=context;
		// An empty string keeps the default message; message must not be null, since equals is
		// called on it.
		if (!message.equals("")){
			m_strMessage=message;
		}
		getWindow().getAttributes().gravity = Gravity.CENTER;
		// getContentView reads m_strMessage, so it must run after the message is chosen above.
		setContentView(getContentView());
	}
	
	/**
	 * 获得对话框布局
	 * @return
	 */
	private View getContentView(){
		RelativeLayout layoutRoot=new RelativeLayout(m_context);
		RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The side margins scale with ConstantBean.REDIO_SCREEN: a factor of 1.5 gives 30 px on
		// each side.
		layoutParams.leftMargin=(int)(ConstantBean.REDIO_SCREEN*20.0F);
		layoutParams.rightMargin=(int)(ConstantBean.REDIO_SCREEN*20.0F);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layoutRoot.setGravity(Gravity.CENTER);
		layoutRoot.setLayoutParams(layoutParams);
		
		//服务器正在连接时的显示布局,包括进度条和提示信息文本
		LinearLayout view=new LinearLayout(m_context);
		int vMargin=(int)(30.0F*ConstantBean.REDIO_SCREEN);
		view.setBackgroundResource(R.drawable.border_green_background);
		// 150 out of 255 makes the background drawable a little more than half opaque.
		view.getBackground().setAlpha(150);
		view.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams layoutParames=
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParames.addRule(RelativeLayout.CENTER_IN_PARENT);
		view.setLayoutParams(layoutParames);
		// Vertical padding is two thirds of horizontal padding: with a factor of 1.5, vMargin is
		// 45 px and top and bottom get 30 px.
		view.setPadding(vMargin, vMargin*2/3, vMargin, vMargin*2/3);
		//添加提示信息容器到布局中
		layoutRoot.addView(view);
		layoutRoot.setGravity(Gravity.CENTER);
		//进度条
		Drawable anim_cycle=((Activity)m_context).getResources().getDrawable(R.drawable.anim_cycle);
		ProgressBar progressBar=new ProgressBar(m_context);
		progressBar.setBackgroundColor(Color.TRANSPARENT);
		progressBar.setIndeterminateDrawable(anim_cycle);
		int vWidth=(int)(40.0F*ConstantBean.REDIO_SCREEN);
		//添加进度条到布局中
		view.addView(progressBar, new LinearLayout.LayoutParams(vWidth, vWidth));
		//在网络正在加载时，会显示一行提示信息，这里是设定提示信息文本的参数变量
		int vTextMarginLeft=(int)(10.0F*ConstantBean.REDIO_SCREEN);
		float vTextSize=24.0F*ConstantBean.REDIO_SCREEN;
		//建立提示信息文本
		TextView vTextView=new TextView(m_context);
		vTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vTextSize);
		vTextView.setGravity(Gravity.LEFT);
		vTextView.setBackgroundColor(Color.TRANSPARENT);
		vTextView.setTextColor(Color.WHITE);
		// Multi-line is allowed so a long message wraps instead of being cut off beside the
		// progress bar.
		vTextView.setSingleLine(false);
		vTextView.setText(m_strMessage);
		LinearLayout.LayoutParams layoutParames2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParames2.leftMargin=vTextMarginLeft;
		//添加文本提示信息到布局中
		view.addView(vTextView, layoutParames2);
		
		return layoutRoot;
	}

	/**
	 * 焦点改变事件，失去焦点时不做处理，对话框保持显示
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}

}

/*
 * Builds a centered, untitled confirmation dialog entirely in code: a message, a horizontal
 * divider and a row holding a cancel button and a commit button. The three-argument constructor
 * stores the texts and listener, creates the root layout and then calls initDialogView, which adds
 * the children in display order. onClick tells the two buttons apart by their Integer tags. Commit
 * calls the listener before dismissing; cancel only dismisses. Because the listener field is
 * static, every instance shares it, and creating a second dialog replaces the listener of one
 * still showing.
 */
package com.pritavik.shop.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;

/**
 * 选择对话框
 * 此对话框显示提示信息，确定按钮，取消按钮，无标题
 */
public class CDialog_Select extends Dialog  implements View.OnClickListener{
	
	/**
	 * Static, so it is shared by all instances; it is set on construction and cleared on either
	 * button click, but not when focus loss dismisses the dialog.
	 */
	private static onCommitClickListener m_listener=null;
	
	/**
	 * Stored as view tags on the buttons and compared in onClick, so the two values must stay
	 * distinct.
	 */
	private final int CLICKID_CHANCLE=1;
	private final int CLICKID_COMMIT=2;
	
	private LinearLayout m_layoutDialogView=null;//对话框根布局容器
	
	private String m_strMessage="确定要离开的吗？";//提示信息
	private String m_strCommitTitle="确定";//确定按钮标题
	private String m_strChancleTitle="取消";//取消按钮标题
	private Context m_context=null;
	
	/**
	 * Applies the dialog style only and builds no content; the layout is created by the
	 * three-argument constructor that chains here.
	 */
	public CDialog_Select(Context context) {
		super(context, R.style.CDialog_Select);
		m_context=context;
	}
	/**
	 * 建立提示对话框按照默认信息
	 * @param context
	 * @param listener 监听确定按钮按下事件
	 */
	public CDialog_Select(Context context,onCommitClickListener listener){
		// A bare null passed to the String... parameter becomes a null array, not a one-element
		// array, which is why the varargs constructor checks ss for null and then keeps all three
		// default texts.
		this(context, listener, null);
		m_context=context;
	}

	/**
	 * 建立对话框
	 * @param context
	 * @param listener 监听确定按钮按下事件
	 * @param ss 依次为提示信息、确定按钮标题、取消按钮标题
	 */
	public CDialog_Select(Context context, onCommitClickListener listener,String ...  ss) {
		this(context);
		m_context=context;
		
		getWindow().getAttributes().gravity = Gravity.CENTER;
		
		// Each text is replaced only when that position exists and is non-null: ("Delete?", null,
		// "No") keeps the default commit title and overrides the other two.
		if (ss!=null){
			if (ss.length>=1&&ss[0]!=null){
				m_strMessage=ss[0];
			}
			if (ss.length>=2&&ss[1]!=null){
				m_strCommitTitle=ss[1];
			}
			if (ss.length>=3&&ss[2]!=null){
				m_strChancleTitle=ss[2];
			}
		}
		m_listener=listener;
		
		int vDialogWidth=(int)(20.0F*ConstantBean.REDIO_SCREEN);
		
		m_layoutDialogView=new LinearLayout(context);
		m_layoutDialogView.setBackgroundResource(R.drawable.select_commit_dialog_background);
		RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		m_layoutDialogView.setLayoutParams(layoutParams);
		m_layoutDialogView.setGravity(Gravity.CENTER);
		m_layoutDialogView.setOrientation(LinearLayout.VERTICAL);
		
		
		// The root must be the content view before initDialogView runs, because that method only
		// adds children to it.
		setContentView(m_layoutDialogView);
		
		initDialogView();
	
	}
	
	/**
	 *  装载真个提示对话框布局
	 */
	private void initDialogView(){
		// Sizes are scaled by ConstantBean.REDIO_SCREEN and applied in raw pixels
		// (COMPLEX_UNIT_PX), so the factor alone sets their size on screen.
		float vTextSize=24.0F*ConstantBean.REDIO_SCREEN;
		
		//对话框提示信息
		TextView vTextViewTitle=new TextView(m_context);
		vTextViewTitle.setText(m_strMessage);
		vTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, vTextSize);
		vTextViewTitle.setTextColor(Color.rgb(91, 41, 22));
		vTextViewTitle.setGravity(Gravity.CENTER);
		int vTextViewMargin=(int)(70.0F*ConstantBean.REDIO_SCREEN);
		LinearLayout.LayoutParams layoutParams=
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Side margins are full and top and bottom are halved with integer division: with a factor
		// of 1.5, 70 becomes 105 px at the sides and 52 px above and below.
		layoutParams.setMargins(vTextViewMargin, vTextViewMargin/2, vTextViewMargin, vTextViewMargin/2);
		layoutParams.gravity=Gravity.CENTER_HORIZONTAL;
		vTextViewTitle.setLayoutParams(layoutParams);
		
		//添加对话框提示信息
		m_layoutDialogView.addView(vTextViewTitle);
		
		//建立分割线
		int vShallowLineWidth=ConstantBean.dip2px(m_context, 1.0F);
		int vShallowLineColor=Color.rgb(200, 200, 200);
		LinearLayout view=new LinearLayout(m_context);
		view.setBackgroundColor(vShallowLineColor);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vShallowLineWidth));
		//添加分隔线
		m_layoutDialogView.addView(view);
		
		
		
		//建立两个按钮(确定和取消)的容器view
		LinearLayout vLineOfBotton=new LinearLayout(m_context);
		vLineOfBotton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Both buttons have width 0 and weight 1 against a sum of 2, so they split the width left
		// after the fixed 1 dp divider between them equally.
		vLineOfBotton.setWeightSum(2);
		vLineOfBotton.setOrientation(LinearLayout.HORIZONTAL);
		vLineOfBotton.setBackgroundColor(Color.TRANSPARENT);
		
		//添加按钮布局到根布局中
		m_layoutDialogView.addView(vLineOfBotton);
		
		//建立操作按钮（确定和取消按钮）
		int vSelectCommitPadding=(int)(10.0F*ConstantBean.REDIO_SCREEN);
		float vSelectCommitTextSize=22.0F*ConstantBean.REDIO_SCREEN;
		int vSelectCommitTextColor=Color.rgb(97, 166, 146);
		
		//取消按钮
		Button vButtonChancle=new Button(m_context);
		vButtonChancle.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		// The tag is read back in onClick with an (Integer) cast, so every view given this
		// listener needs an Integer tag.
		vButtonChancle.setTag(CLICKID_CHANCLE);
		vButtonChancle.setOnClickListener(this);
		vButtonChancle.setText(m_strChancleTitle);
		vButtonChancle.setPadding(0, vSelectCommitPadding*2, 0, vSelectCommitPadding*2);
		vButtonChancle.setTextSize(TypedValue.COMPLEX_UNIT_PX, vSelectCommitTextSize);
		vButtonChancle.setBackgroundResource(R.drawable.selct_rightcornor_button);
		vButtonChancle.setTextColor(vSelectCommitTextColor);
		vButtonChancle.setGravity(Gravity.CENTER);
		//添加取消按钮到布局当中
		vLineOfBotton.addView(vButtonChancle);
		
		//取消和确定按钮隔线
		view=new LinearLayout(m_context);
		view.setBackgroundColor(vShallowLineColor);
		view.setLayoutParams(new LinearLayout.LayoutParams(vShallowLineWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		vLineOfBotton.addView(view);
		
		//确定按钮
		Button vButtonCommit=new Button(m_context);
		vButtonCommit.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		vButtonCommit.setTag(CLICKID_COMMIT);
		vButtonCommit.setOnClickListener(this);
		vButtonCommit.setText(m_strCommitTitle);
		vButtonCommit.setPadding(0, vSelectCommitPadding*2, 0, vSelectCommitPadding*2);
		vButtonCommit.setTextSize(TypedValue.COMPLEX_UNIT_PX, vSelectCommitTextSize);
		vButtonCommit.setBackgroundResource(R.drawable.select_leftcornor_button);
		vButtonCommit.setTextColor(vSelectCommitTextColor);
		vButtonCommit.setGravity(Gravity.CENTER);
		//添加确定按钮到布局中
		vLineOfBotton.addView(vButtonCommit);
		
	}
	
	/**
	 * 监听按钮按下事件
	 */
	@Override
	public void onClick(View v) {
		// Cancel drops the listener without calling it; commit calls it first and then clears it,
		// so a callback runs at most once per dialog.
		int vTag=(Integer)v.getTag();
		if (vTag==CLICKID_CHANCLE){
			m_listener=null;
			dismiss();
		}else if (vTag==CLICKID_COMMIT){
			if (m_listener!=null){
				m_listener.ClickCommitButton();
			}
			m_listener=null;
			dismiss();
		}
	}
	
	/**
	 * 焦点改变事件，如果焦点失去就结束对话框
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Losing focus dismisses the dialog without calling the listener, which acts like cancel
		// except that the static listener is left set.
		if (!hasFocus){
			dismiss();
		}
	}

	public interface onCommitClickListener {
		
		void ClickCommitButton();

	}

}

/*
 * A fixed-height header (dip2px of 50) that inflates title_bar into itself and exposes its title,
 * left and right texts and back button. Both constructors allocate textColors before initView,
 * which looks up the views, wires the click classes (each given this bar) and sets default colors.
 * The setText overloads all end in the four-argument form, which stores the colors and then
 * applies the title and right text through setViewText.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.util.SearchHistoryUtil;

public class TitleBar extends LinearLayout {
    public ImageButton imageButton;
    public TextView leftText;
    public RelativeLayout titleLayout;
    public TextView rightText;
    public TextView titleText;
    private LinearLayout leftLayout;
    TwoButtonTitleBarListener clickListener;
    private LinearLayout rightLayout;

    /**
     * Three color slots. Only slot 1 is read, as the title color, and a null slot leaves the
     * current color unchanged.
     */
    private Integer[] textColors;

    public TitleBar(Context context) {
        super(context);
        textColors = new Integer[3];
        initView();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColors = new Integer[3];
        initView();
    }

    /**
     * Forces a single line. A null text hides the view with INVISIBLE, so it keeps its space,
     * unlike the GONE used by hideLeftButton and hideRightButton.
     */
    private void setViewText(TextView v, CharSequence s) {
        v.setLines(1);
        Integer color = null;
        if (v == this.titleText) {
            color = this.textColors[1];
        }
        if (color != null)
            v.setTextColor(color.intValue());
        if (s != null) {
            v.setText(s);
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    public void hideLeftButton() {
        this.leftText.setVisibility(View.GONE);
    }

    /**
     * Only makes rightText clickable again; showProgressBar does the opposite, and no progress
     * view is touched.
     */
    public void hideProgressBar() {
        this.rightText.setClickable(true);
    }

    public void hideRightButton() {
        this.rightText.setVisibility(View.GONE);
    }

    public void initView() {

        // Width -1 is MATCH_PARENT; RelativeLayout params assume a RelativeLayout parent.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, SearchHistoryUtil.dip2px(getContext(), 50.0F)));
        // Adds title_bar's views under this bar, so the findViewById calls below must follow it.
        inflate(getContext(), R.layout.title_bar, this);
        this.titleLayout = ((RelativeLayout) findViewById(R.id.head));
        this.leftText = ((TextView) findViewById(R.id.header_left_text));
        this.leftLayout = ((LinearLayout) findViewById(R.id.header_left_layout));
        this.rightText =((TextView) findViewById(R.id.header_right_text));
        this.rightLayout = ((LinearLayout) findViewById(R.id.header_right_layout));
        this.imageButton = ((ImageButton) findViewById(R.id.header_go_back_btn));
        this.titleText = ((TextView) findViewById(R.id.header_title));
        this.leftText.setBackgroundColor(0);
        this.rightText.setBackgroundColor(0);
        this.leftText.setOnClickListener(new LeftTextClick(this));
        this.leftLayout.setOnClickListener(new LeftLayoutClick(this));
        this.rightText.setOnClickListener(new RightTextClick(this));
        this.rightLayout.setOnClickListener(new RightLayoutClick(this));
        // setTextSize(float) takes sp units.
        this.titleText.setTextSize(22.0F);
        this.titleText.setOnClickListener(new TitleTextClick(this));
        // Slot 0 stays null, and slot 1 sets the title color used by later setText calls.
        Integer[] defaultColors = new Integer[3];
        defaultColors[1] = Integer.valueOf(-1);
        defaultColors[2] = Integer.valueOf(-4868683);
        setTextColors(defaultColors);
    }

    /**
     * Also resets the size with LinearLayout params, for a LinearLayout parent;
     * setRelativeLayoutBackgroundResource does the same with RelativeLayout params.
     */
    @Override
    public void setBackgroundResource(int resid) {
        setLayoutParams(new LayoutParams(-1, SearchHistoryUtil.dip2px(getContext(), 50.0F)));
        super.setBackgroundResource(resid);
    }

    public void setClickListener(TwoButtonTitleBarListener listener) {
        this.clickListener = listener;
    }

    public void setRelativeLayoutBackgroundResource(int resid) {
        setLayoutParams(new RelativeLayout.LayoutParams(-1, SearchHistoryUtil.dip2px(getContext(), 50.0F)));
        super.setBackgroundResource(resid);
    }

    /**
     * 设置标题栏
     * @param leftResourceId
     * @param title
     * @param rightResourceId
     */
    public void setText(int leftResourceId, String title, int rightResourceId) {
        // A positive id becomes that text view's background. -1 turns the text into null, so the
        // right view is hidden. 0 or any other negative leaves "", and the view stays visible but
        // empty.
        String leftText = "";
        String rightText = "";
        if (leftResourceId > 0)
            this.leftText.setBackgroundResource(leftResourceId);
        else if (-1 == leftResourceId) {
            leftText = null;
        }
        if (rightResourceId > 0)
            this.rightText.setBackgroundResource(rightResourceId);
        else if (-1 == rightResourceId) {
            rightText = null;
        }
        setText(leftText, title, rightText, this.textColors);
    }

    public void setText(int imageResId, String title, String rightText) {
        setText("", title, rightText);
        SpannableString spannableString = new SpannableString(" ");
        spannableString.setSpan(new ImageSpan(getContext(), imageResId), 0, 1, 18);
    }

    public void setText(CharSequence leftText, CharSequence title, CharSequence rightText, Integer[] textColors) {
        // Colors are stored first so the title picks up any new slot 1 color.
        setTextColors(textColors);
        setViewText(this.titleText, title);
        setViewText(this.rightText, rightText);
    }

    public void setText(String leftText, String title, String rightText) {
        setText(leftText, title, rightText, this.textColors);
    }

    /**
     * Copies at most three entries by position, so a two-entry array updates slots 0 and 1 and
     * keeps slot 2. Null entries are copied too, clearing a slot, and a null array changes
     * nothing.
     */
    public void setTextColors(Integer[] colors) {
        if (colors != null) {
            int i = Math.min(3, colors.length);
            for (int j = 0; j < i; j++)
                this.textColors[j] = colors[j];
        }
    }

    public void showProgressBar() {
        this.rightText.setClickable(false);
    }
}

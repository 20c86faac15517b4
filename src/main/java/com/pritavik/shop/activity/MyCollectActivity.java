/*
 * Favourites screen with two tabs, goods and suppliers, each shown as a fragment swapped into one
 * container. currentTab holds "coll" or "supplier" and gates which fragment the edit, select-all
 * and delete actions reach. Edit mode lives in the static isEditMode flag: the edit text toggles
 * it, it is passed to fragments as a "status" argument, and onDestroy resets it. Item check events
 * come back through CollectionCheckedListener, registered with CallbackRegistry, and drive the
 * select-all box. A user who is not logged in is sent to the login screen and this activity
 * closes.
 */
package com.pritavik.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.cart.EmptyFavoriteFragment;
import com.pritavik.shop.cart.FavoriteFragment;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.CollectionCheckedListener;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.vo.collection.GoodsCollection;
import com.pritavik.shop.vo.collection.SupplierCollection;
import com.umeng.analytics.MobclickAgent;

public class MyCollectActivity extends FragmentActivity implements OnClickListener, OnCheckedChangeListener, CollectionCheckedListener {

    /**
     * Static, so the value is shared by all instances and outlives any one of them; onDestroy sets
     * it back to false.
     */
    public static boolean isEditMode = false;
    public static boolean isCollectionMode = false;

    private TextView titleText;
    private ImageView backButton;
    private TextView editText;
    private RelativeLayout deleteLayout;
    private CheckBox selectAllCheckBox;
    private Button deleteButton;

    private RadioGroup tabGroup;
    private RadioButton collectionTab;
    private RadioButton supplierTab;
    private View indicatorLine;
    private View fragmentContainer;

    /**
     * X position the indicator animation starts from. It begins at 0, and lineScroll moves it to
     * the end point of each move.
     */
    private int indicatorOffset;

    private GoodsCollection goodsCollection = null;
    private SupplierCollection supplierCollection = null;
    private FavoriteFragment goodsFragment = null;
    private EmptyFavoriteFragment supplierFragment = null;

    /**
     * "coll" for the goods tab, "supplier" for the supplier tab, always compared with equals.
     */
    private String currentTab = "coll";
    private FragmentManager fragmentManager = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_collect);

        // The login check comes before any view setup, so for a logged-out user initViews never
        // runs and the view fields stay null.
        if (!BaseApplication.getApplication().isLogin()) {
            startActivity(new Intent(MyCollectActivity.this, LoginActivity.class));
            MyCollectActivity.this.finish();
        } else {
            initViews();
        }
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.collect_text);
        editText = (TextView) findViewById(R.id.collect_edit_text);
        editText.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.top_back);
        backButton.setOnClickListener(this);

        deleteLayout = (RelativeLayout) findViewById(R.id.delete_layout);
        selectAllCheckBox = (CheckBox) findViewById(R.id.select_all_button);
        selectAllCheckBox.setOnClickListener(this);
        deleteButton = (Button) findViewById(R.id.delete_button);
        deleteButton.setOnClickListener(this);

        tabGroup = (RadioGroup) findViewById(R.id.collection_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        collectionTab = (RadioButton) findViewById(R.id.collection_tab_coll);
        collectionTab.setOnClickListener(this);
        supplierTab = (RadioButton) findViewById(R.id.collection_tab_supplier);
        supplierTab.setOnClickListener(this);
        indicatorLine = findViewById(R.id.collect_line_indicator);

        fragmentContainer = findViewById(R.id.fragment_container);

        editText.setText("编辑");
        editText.setVisibility(View.VISIBLE);
        titleText.setText("我的收藏");
        initIndicator();
        // Registers this activity to receive item check events from the fragments.
        CallbackRegistry.setOnCheckedCollResult(this);

        // The goods tab is the one shown first.
        showCollectionFragment();
    }

    /**
     * Replaces whatever fragment is in the container. Tab switches use it, while
     * showCollectionFragment builds its own transaction.
     */
    private void showFragment(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    /**
     * While the goods tab is live, hands the select-all box to the goods fragment's allChecked.
     */
    private void onSelectAll(CheckBox checkbox) {
        if (currentTab.equals("coll") && goodsFragment != null) {
            goodsFragment.allChecked(checkbox);
        }

        if (currentTab.equals("supplier") && supplierFragment != null) {
            goodsFragment.allChecked(checkbox);
        }
    }

    /**
     * Resets both tabs to black and then paints the given one red, so exactly one tab is
     * highlighted.
     */
    private void highlightTab(RadioButton button) {
        collectionTab.setTextColor(Color.BLACK);
        supplierTab.setTextColor(Color.BLACK);
        button.setTextColor(Color.RED);
    }

    /**
     * On the goods tab, pushes the new edit state to the goods fragment through isStatus.
     */
    private void setEditStatus(boolean status) {
        if (currentTab.equals("coll") && goodsFragment != null) {
            goodsFragment.isStatus(status);
        }

        if (currentTab.equals("supplier")) {

        }
    }

    /**
     * Measures with UNSPECIFIED specs to get natural widths before layout has run. The line is 140
     * scaled by REDIO_SCREEN wide and 2 px high. Its left margin centres the measured line width
     * under the tab, e.g. a 200 px button and a 100 px line give 50.
     */
    private void initIndicator() {
        int toSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int toSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        collectionTab.measure(toSpecWidth, toSpecHeight);
        indicatorLine.measure(toSpecWidth, toSpecHeight);
        int buttonWidth = collectionTab.getMeasuredWidth();
        int lineWidth = indicatorLine.getMeasuredWidth();
        int newWidth = (int) (140 * ConstantBean.REDIO_SCREEN);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(newWidth, 2);
        int marginLeft = (buttonWidth - lineWidth) / 2;
        lineParams.leftMargin = marginLeft;
        indicatorLine.setLayoutParams(lineParams);
        highlightTab(collectionTab);
    }

    /**
     * Always builds a new goods fragment, passes the edit flag as the string "true" or "false"
     * under "status", and marks the goods tab as current.
     */
    private void showCollectionFragment() {
        FragmentManager fragmentManager = MyCollectActivity.this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        goodsFragment = new FavoriteFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("status", String.valueOf(isEditMode));
        goodsFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fragment_container, goodsFragment);
        fragmentTransaction.commit();
        currentTab = "coll";
    }

    /**
     * On the goods tab, the selected items are removed through removeGoodsById.
     */
    private void deleteSelected() {
        if (currentTab.equals("coll") && goodsFragment != null) {
            goodsFragment.removeGoodsById();
        }

        if (currentTab.equals("supplier")) {

        }
    }

    @Override
    public void OnCollectionCheckedListener(boolean checked, int position) {
        // Any item checked ticks the select-all box and any item unchecked clears it; the position
        // argument does not change this.
        if (checked) {
            if (!selectAllCheckBox.isChecked()) {
                selectAllCheckBox.setChecked(true);
            }
        } else {
            selectAllCheckBox.setChecked(false);
        }
    }

    /**
     * 滚动
     * 
     * @param childIndex position
     */
    public void lineScroll(int childIndex) {
        RadioButton button = (RadioButton) tabGroup.getChildAt(childIndex);
        int[] location = new int[2];
        int width = indicatorLine.getWidth();
        button.getLocationInWindow(location);
        // Animates from indicatorOffset to the window x of the tab at childIndex. fillAfter keeps
        // the line at the end point after the 50 ms run, and indicatorOffset ends as that x, so
        // the next move starts where this one stopped.
        TranslateAnimation ta = new TranslateAnimation(indicatorOffset, location[0], 0, 0);
        ta.setDuration(50);
        ta.setFillAfter(true);
        indicatorOffset = location[0] + (collectionTab.getWidth() - width) / 2;
        indicatorOffset = location[0];
        indicatorLine.startAnimation(ta);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // position stays 0 unless the supplier branch runs, so every other case sends the
        // indicator to the first tab.
        int position = 0;
        switch (checkedId) {
            case R.id.collection_tab_coll:
                // Work is done only when the checked tab differs from currentTab, which keeps a
                // repeated check from rebuilding the fragment.
                if (currentTab.equals("supplier")) {
                    currentTab = "coll";

                    editText.setVisibility(View.VISIBLE);

                    // An existing goods fragment is reused, but it gets fresh arguments carrying
                    // the current edit flag.
                    if (goodsFragment == null) {
                        goodsFragment = new FavoriteFragment(this);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("status", String.valueOf(isEditMode));
                    goodsFragment.setArguments(bundle);
                    showFragment(goodsFragment);
                    highlightTab(collectionTab);
                    position = 0;
                }
                break;

            case R.id.collection_tab_supplier:
                if (currentTab.equals("coll")) {
                    // The edit toggle and the delete bar are hidden while the supplier tab is
                    // shown.
                    editText.setVisibility(View.GONE);
                    deleteLayout.setVisibility(View.GONE);
                    currentTab = "supplier";
                    if (supplierFragment == null) {
                        supplierFragment = new EmptyFavoriteFragment(this);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("status", String.valueOf(isEditMode));
                    supplierFragment.setArguments(bundle);
                    showFragment(supplierFragment);
                    highlightTab(supplierTab);
                    position = 1;
                }

                break;
        }
        // The select-all box is cleared on every tab change, so a tick from one tab does not carry
        // over to the other.
        CheckBox seleAll = (CheckBox) findViewById(R.id.select_all_button);
        if (seleAll.isChecked()) {
            seleAll.setChecked(false);
        }
        lineScroll(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_all_button:
                onSelectAll(selectAllCheckBox);
                break;

            case R.id.top_back:
                finish();
                break;
            case R.id.collect_edit_text:

                // The delete bar, the label and the static flag flip together, and the new state
                // is then pushed to the live fragment.
                if (!isEditMode) {
                    deleteLayout.setVisibility(View.VISIBLE);
                    editText.setText("完成");
                    isEditMode = true;
                } else {
                    deleteLayout.setVisibility(View.GONE);
                    editText.setText("编辑");
                    isEditMode = false;
                }
                setEditStatus(isEditMode);
                break;

            case R.id.delete_button:
                deleteSelected();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Resetting the static flag makes the next opening of the screen start out of edit mode.
        super.onDestroy();
        isEditMode = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}

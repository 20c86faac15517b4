/*
 * Builds a six-digit payment password keypad and submits the order once the password is complete.
 * The constructor calls getDecorView, which stores the order fields, inflates
 * account_keyboard_layout and lets xUtils fill the annotated fields before click listeners are
 * attached. Each key press goes through onClick to handleKey with a BargainWebChromeClient
 * constant, whose getType picks the branch. handleKey keeps inputDigits, and refreshDigits mirrors
 * it onto six text views. On sure, the digits are joined into payPassword and submitOrder posts
 * the order, with PayResultHandler reading the reply and calling back through PayCallback.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnLongClick;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.MyCheckStand;
import com.pritavik.shop.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 支付密码键盘
public class PasswordKeyboard implements View.OnClickListener {
	/**
	 * Filled from rootView by ViewUtils.inject in getDecorView; until then every annotated field
	 * is null.
	 */
	@ViewInject(R.id.keyboard_zero_button)
	public ImageView zeroKey;
	@ViewInject(R.id.keyboard_one_button)
	public ImageView oneKey;
	@ViewInject(R.id.keyboard_two_button)
	public ImageView twoKey;
	@ViewInject(R.id.keyboard_three_button)
	public ImageView threeKey;
	@ViewInject(R.id.keyboard_four_button)
	public ImageView fourKey;
	@ViewInject(R.id.keyboard_five_button)
	public ImageView fiveKey;
	@ViewInject(R.id.keyboard_six_button)
	public ImageView sixKey;
	@ViewInject(R.id.keyboard_seven_button)
	public ImageView sevenKey;
	@ViewInject(R.id.keyboard_eight_button)
	private ImageView eightKey;
	@ViewInject(R.id.keyboard_nine_button)
	private ImageView nineKey;
	@ViewInject(R.id.keyboard_delete_button)
	public ImageView deleteButton;
	@ViewInject(R.id.keyboard_cancel_button)
	public TextView cancelButton;
	@ViewInject(R.id.keyboard_sure_button)
	public TextView sureButton;
	/**
	 * Entered digits in order; handleKey keeps this at six entries or fewer and only ever removes
	 * the last one.
	 */
	@ViewInject(R.id.garment_list_et)
	private ArrayList<String> inputDigits = new ArrayList<String>();

	/**
	 * digitView1 to digitView6 show inputDigits positions 0 to 5.
	 */
	@ViewInject(R.id.keyboard_item_first_tv)
	public TextView digitView1;

	@ViewInject(R.id.keyboard_item_second_tv)
	public TextView digitView2;

	@ViewInject(R.id.keyboard_item_third_tv)
	private TextView digitView3;

	@ViewInject(R.id.keyboard_item_four_tv)
	public TextView digitView4;

	@ViewInject(R.id.keyboard_item_five_tv)
	public TextView digitView5;

	@ViewInject(R.id.keyboard_item_six_tv)
	public TextView digitView6;

	private View rootView;
	/**
	 * Built only when sure is pressed, starting empty each time.
	 */
	private String payPassword = "";
	/**
	 * Package-private so PayResultHandler, in the same package, can read callback and context to
	 * report results and start activities.
	 */
	PayCallback callback;
	Context context;
	private String addressId;
	private String goodCartId;
	private String postage;
	private String logisticsId;
	private String couponId;
	private String cashMoney;
	private String goldMoney;
	private String testValue;

	/**
	 * The ten arguments are in a different order from the fields, with testValue third. All but
	 * two are Strings, so a swapped pair still compiles; callers must follow this order, which
	 * getInstance repeats.
	 */
	public PasswordKeyboard(String addressId, String goodCartId,
			String testValue, String postage, String couponId,
			String goldMoney, String cashMoney, String logisticsId,
			Context context, PayCallback callback) {
		Log.d("devtag", "111111111====");
		getDecorView(addressId, goodCartId, testValue, postage, couponId,
				goldMoney, cashMoney, logisticsId, context, callback);
	}

	// 支付提交
	private void submitOrder() {
		// The keys are the names the server reads. The postagess key carries logisticsId, while
		// postage itself is only logged.
		Map<String, String> map = new HashMap<String, String>();
		map.put("goodCartId", goodCartId);
		map.put("addr_id", addressId);
		map.put("test", testValue);
		map.put("postagess", logisticsId);
		map.put("pay_password", payPassword);
		map.put("coupon_id", couponId);
		map.put("checkbox_money", cashMoney);
		map.put("checkbox_money_gold", goldMoney);
		Log.d("devtag", "coupon_id====" + couponId);
		Log.d("devtag--", "logistics_Id==pivew==" + logisticsId);
		// The reply goes to a new PayResultHandler bound to this keyboard, which decides between
		// success, checkstand and error.
		HttpUtil.sendHttp_post(
				context,
				"https://www.shop.example/new_goods_cart3.htm",
				map,
				"post",
				true,
				"正在提交订单...",
				new PayResultHandler(PasswordKeyboard.this));
	}

	/**
	 * Dispatches on action.getType(). Add appends action.getValue() only below six entries, so a
	 * seventh press is ignored. Delete drops the newest digit. Cancel calls onCancelPay but keeps
	 * the digits. longClick only redraws.
	 */
	private void handleKey(BargainWebChromeClient action) {
		if (action.getType() == PasswordAction.add) {
			if (inputDigits.size() < 6) {
				inputDigits.add(action.getValue());
				refreshDigits();
			}
		} else if (action.getType() == PasswordAction.delete) {
			if (inputDigits.size() > 0) {
				// Removes by index, so the last entered digit always goes.
				inputDigits
						.remove(inputDigits.size() - 1);
				refreshDigits();
			}
		} else if (action.getType() == PasswordAction.cancel) {
			Log.d("devtag", "postagess====" + postage);
			callback.onCancelPay();
		} else if (action.getType() == PasswordAction.sure) {
			// The list never passes six entries, so this needs exactly six digits; e.g.
			// [1,2,3,4,5,6] joins to "123456". inputDigits is left unchanged after submitting, so
			// pressing sure again posts the same password.
			if (inputDigits.size() >= 6) {
				this.payPassword = "";
				for (int i = 0; i < inputDigits.size(); i++) {
					this.payPassword = (this.payPassword + inputDigits
							.get(i));
				}
				Log.d("devtag", "addr_id====" + addressId);
				Log.d("devtag", "goodCartId====" + goodCartId);
				Log.d("devtag", "test====" + testValue);
				Log.d("devtag", "postagess====" + postage);
				Log.d("devtag", "coupon_id====" + couponId);
				Log.d("devtag", "checkbox_money_gold====" + goldMoney);
				Log.d("devtag", "checkbox_money====" + cashMoney);
				submitOrder();
			} else {
				// Fewer than six digits gives a short toast and sends no request.
				Toast.makeText(context, "支付密码必须6位", Toast.LENGTH_SHORT)
						.show();
			}

		} else if (action.getType() == PasswordAction.longClick) {
			refreshDigits();
		}
	}

	/**
	 * Called by PayResultHandler when pay_success is false; the comma-joined order ids go to
	 * MyCheckStand as the of_id extra.
	 */
	void openCheckStand(String of_Ids) {
		Intent intent = new Intent(context, MyCheckStand.class);
		intent.putExtra("of_id", of_Ids);
		context.startActivity(intent);
	}
	/**
	 * Shows the first n digits in order and blanks the rest; e.g. three digits fill views 1 to 3
	 * and clear 4 to 6. A size above six would leave the views unchanged, which handleKey
	 * prevents.
	 */
	private void refreshDigits() {
		if (inputDigits.size() == 0) {
			digitView1.setText("");
			digitView2.setText("");
			digitView3.setText("");
			digitView4.setText("");
			digitView5.setText("");
			digitView6.setText("");
		} else if (inputDigits.size() == 1) {
			digitView1.setText(inputDigits.get(0));
			digitView2.setText("");
			digitView3.setText("");
			digitView4.setText("");
			digitView5.setText("");
			digitView6.setText("");
		} else if (inputDigits.size() == 2) {
			digitView1.setText(inputDigits.get(0));
			digitView2.setText(inputDigits.get(1));
			digitView3.setText("");
			digitView4.setText("");
			digitView5.setText("");
			digitView6.setText("");
		} else if (inputDigits.size() == 3) {
			digitView1.setText(inputDigits.get(0));
			digitView2.setText(inputDigits.get(1));
			digitView3.setText(inputDigits.get(2));
			digitView4.setText("");
			digitView5.setText("");
			digitView6.setText("");
		} else if (inputDigits.size() == 4) {
			digitView1.setText(inputDigits.get(0));
			digitView2.setText(inputDigits.get(1));
			digitView3.setText(inputDigits.get(2));
			digitView4.setText(inputDigits.get(3));
			digitView5.setText("");
			digitView6.setText("");
		} else if (inputDigits.size() == 5) {
			digitView1.setText(inputDigits.get(0));
			digitView2.setText(inputDigits.get(1));
			digitView3.setText(inputDigits.get(2));
			digitView4.setText(inputDigits.get(3));
			digitView5.setText(inputDigits.get(4));
			digitView6.setText("");
		}
		else if (inputDigits.size() == 6) {
			digitView1.setText(inputDigits.get(0));
			digitView2.setText(inputDigits.get(1));
			digitView3.setText(inputDigits.get(2));
			digitView4.setText(inputDigits.get(3));
			digitView5.setText(inputDigits.get(4));
			digitView6.setText(inputDigits.get(5));
		}
	}

	/**
	 * Builds a new keyboard on every call; nothing is cached or shared between instances.
	 */
	public static PasswordKeyboard getInstance(String addressId,
			String goodCartId, String testValue, String postage,
			String couponId, String goldMoney, String cashMoney,
			String logisticsId, Context context, PayCallback callback) {
		Log.d("devtag", "222222222====");
		return new PasswordKeyboard(addressId, goodCartId, testValue, postage,
				couponId, goldMoney, cashMoney, logisticsId, context, callback);
	}

	/**
	 * Runs from the constructor. Inflating with a null parent means the layout root's layout_
	 * attributes take effect only once the caller adds getView() to a parent.
	 */
	public void getDecorView(String addressId, String goodCartId,
			String testValue, String postage, String couponId,
			String goldMoney, String cashMoney, String logisticsId,
			Context context, PayCallback callback) {
		this.callback = callback;
		this.context = context;
		this.addressId = addressId;
		this.goodCartId = goodCartId;
		this.logisticsId = logisticsId;
		this.testValue = testValue;
		this.postage = postage;
		this.couponId = couponId;
		this.goldMoney = goldMoney;
		this.cashMoney = cashMoney;

		rootView = LayoutInflater.from(context).inflate(
				R.layout.account_keyboard_layout, null);

		// Must come before the listener calls below, since the injected fields are null until this
		// runs.
		ViewUtils.inject(this, rootView);
		zeroKey.setOnClickListener(this);
		oneKey.setOnClickListener(this);
		twoKey.setOnClickListener(this);
		threeKey.setOnClickListener(this);
		fourKey.setOnClickListener(this);
		fiveKey.setOnClickListener(this);
		sixKey.setOnClickListener(this);
		sevenKey.setOnClickListener(this);
		eightKey.setOnClickListener(this);
		nineKey.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
	}

	public View getView() {
		return rootView;
	}

	/**
	 * Matches the clicked view by identity against the injected fields; a view not listed here
	 * does nothing.
	 */
	@Override
	public void onClick(View v) {
		Log.d("devtag", "v====" + v.toString());
		if (v == zeroKey) {
			handleKey(BargainWebChromeClient.zero);
		} else if (v == oneKey) {
			handleKey(BargainWebChromeClient.one);
		} else if (v == twoKey) {
			handleKey(BargainWebChromeClient.two);
		} else if (v == threeKey) {
			handleKey(BargainWebChromeClient.three);
		} else if (v == fourKey) {
			handleKey(BargainWebChromeClient.four);
		} else if (v == fiveKey) {
			handleKey(BargainWebChromeClient.five);
		} else if (v == sixKey) {
			handleKey(BargainWebChromeClient.sex);
		} else if (v == sevenKey) {
			handleKey(BargainWebChromeClient.seven);
		} else if (v == eightKey) {
			handleKey(BargainWebChromeClient.eight);
		} else if (v == nineKey) {
			handleKey(BargainWebChromeClient.nine);
		} else if (v == cancelButton) {
			handleKey(BargainWebChromeClient.cancel);
		} else if (v == sureButton) {
			handleKey(BargainWebChromeClient.sure);
		} else if (v == deleteButton) { // deleteButton可以被短按
			handleKey(BargainWebChromeClient.del);
		}
	}

	/**
	 * xUtils binds this to the delete button by id during inject. Returning false leaves the long
	 * press unconsumed, so Android also delivers onClick on release, which removes the last digit.
	 */
	@OnLongClick(R.id.keyboard_delete_button)
	public boolean onLongClick(View v) {
		handleKey(BargainWebChromeClient.longdel);// deleteButton可以被长按
		return false;
	}
}

/*
 * Shows the logged-in user's account settings: avatar, user name, sex, birthday, addresses, login
 * and pay passwords, and logout. onCreate sends a user who is not logged in to LoginActivity and
 * closes this screen; otherwise initViews binds each row to onClick and fills the fields from the
 * cached User. The rows open dialogs or other activities, and the dialogs report through listener
 * classes built with this activity. Every onResume posts to the user-home endpoint with
 * PayPasswordCallback; hasPayPassword then decides whether the pay-password row opens the edit
 * screen or the setup screen.
 */
package com.pritavik.shop.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.customview.SexDialog;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.cart.PictureDialogFragment;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.util.IntentUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class MyAccountAcivity extends FragmentActivity implements View.OnClickListener{
	private RelativeLayout addressLayout, sexLayout, birthdayLayout, avatarLayout, payPasswordLayout, passwordLayout, accountLayout;
	private Button logoutButton;
	ImageView avatarImage;
	TextView userNameText;
	private TextView mobileText;
	TextView sexText, birthdayText;
	/**
	 * Read once in onCreate from the application and not refreshed on resume.
	 */
	private  User user = null;

	private PictureDialogFragment pictureDialog;
	private SexDialog sexDialog;


	/**
	 * These three hold today's date when the birthday picker opens, not the stored birthday.
	 */
	private int birthYear;   
	private int birthMonth;  
	private int birthDay;   
	
	/**
	 * Stays false until something sets it, so until then the pay-password row opens the setup
	 * screen.
	 */
	boolean hasPayPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_my_account);

		user = BaseApplication.getApplication().getLoginUser();
		
		// Finishing right after starting the login screen keeps this screen from staying under it.
		if(!BaseApplication.getApplication().isLogin()){
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else {
			// load data
			initViews();
		}
		
		
	}
	
	private void confirmLogout(){
		if (!BaseApplication.getApplication().isLogin()) {
			DialogUtil.show(this, "请先登录");
		} else {
			ConfirmDialog dialog = new ConfirmDialog(MyAccountAcivity.this, R.style.CommonDialog, getResources().getString(R.string.regist_layout_msg), new LogoutConfirmListener(MyAccountAcivity.this), null);
			dialog.show();
		}
	}
	
	/**
	 * The sex code is 0 for female, 1 for male and 2 for any other value, matching the mapping in
	 * initViews. The dialog slides up from the bottom, and its listener is attached after show.
	 */
	private void showSexDialog(int sex){
		sexDialog = new SexDialog(this, R.style.CommonDialog, sex); 
        Window window = sexDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); 
        window.setWindowAnimations(R.style.DialogBottomAnim); // 添加动画  
		sexDialog.show();
		sexDialog.setOnSetSexListener(new SexSelectListener(this, sex));
	}

	private void initViews() {
		initTitleBar();
		avatarLayout = (RelativeLayout) findViewById(R.id.layout_avatar);
		avatarLayout.setOnClickListener(this);
		avatarImage = (ImageView) findViewById(R.id.image_view_avatar);

		addressLayout = (RelativeLayout) findViewById(R.id.layout_address);
		addressLayout.setOnClickListener(this);

		payPasswordLayout = (RelativeLayout) findViewById(R.id.layout_pay_password);
		payPasswordLayout.setOnClickListener(this);

		logoutButton = (Button) findViewById(R.id.btn_logout);
		logoutButton.setOnClickListener(this);

		accountLayout = (RelativeLayout) findViewById(R.id.layout_account);

		mobileText = (TextView) findViewById(R.id.text_view_mobile);

		sexLayout = (RelativeLayout) findViewById(R.id.layout_sex);
		sexLayout.setOnClickListener(this);

		sexText = (TextView) findViewById(R.id.text_view_sex);

		birthdayLayout = (RelativeLayout) findViewById(R.id.layout_birthday);
		birthdayLayout.setOnClickListener(this);
		birthdayText = (TextView) findViewById(R.id.text_view_birthday);

		passwordLayout = (RelativeLayout) findViewById(R.id.layout_password);
		passwordLayout.setOnClickListener(this);

		accountLayout = (RelativeLayout) findViewById(R.id.layout_account);
		accountLayout.setOnClickListener(this);

		userNameText = (TextView) findViewById(R.id.text_view_username);

		// With no cached user, the rows keep their layout defaults.
		if (user != null) {
			// The account row is the user name (the name editor's result is shown there too).
			String userName = user.getUserName();
			int sex = user.getSex();
			// Codes map to text as 0 → female, 1 → male, and any other value → undisclosed;
			// onClick maps the text back to a code.
			String sexString = sex == 0 ? "女" : sex == 1 ? "男"
					: "保密";

			mobileText.setText(userName);
			sexText.setText(sexString);

			String birthday = user.getBirthday();
			if (birthday != null) {
				birthdayText.setText(birthday);
			}
			// The avatar URL comes from the application's current login user. A null URL, or one
			// equal to the view's tag, shows the default icon; any other URL loads through
			// ImageLoader2.
			String img = ImageUrlUtil.getUrl(BaseApplication.getApplication()
					.getLoginUser().getImg());
			if (img == null || img.equals(avatarImage.getTag())) {
				avatarImage.setImageResource(R.drawable.my_account_default_user_icom);
			} else
				ImageLoader2.getInstance().showImage(img, avatarImage, true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only the result code is checked. RETURN_USERNAME is also the request code used when the
		// name editor is started.
		if(resultCode == ConstantBean.RETURN_USERNAME){

			String name = intent.getStringExtra("userName");
			mobileText.setText(name);
		}
	}
	private void initTitleBar() {
		TopTitleView titleView =(TopTitleView) findViewById(R.id.top_title);
		titleView.setTitle("我的账户");
		titleView.setLeftButton("", R.drawable.ic_header_left, new AccountLeftBtnListener(this),null);

	}

	/**
	 * Posts with no parameters; the reply goes to PayPasswordCallback.
	 */
	private void loadUserInfo(){
		HttpUtil.sendHttp_post(this, "https://www.mall.example/mobile/user/mobile_user_home.htm", null, "post", false, "", new PayPasswordCallback(this));
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_logout:
			// 点击退出
			confirmLogout();
			break;

		case R.id.layout_address:
			// 点击管理收货地址
			Intent intentGetAddress = new Intent(MyAccountAcivity.this,
					ManageAdressActivity.class);
			intentGetAddress.putExtra("adress_type", "userInfo");
			startActivity(intentGetAddress);
			break;
		case R.id.layout_avatar:
			showPictureDialog();
			break;
		case R.id.layout_sex:
			// Reverse of the mapping in initViews: "男" → 1, "女" → 0, and any other text keeps the
			// default 2.
			String curSex = sexText.getText().toString().trim();
			int selectedSex = 2;
			if(curSex.equals("男")){
				selectedSex = 1;
			} else if(curSex.equals("女")){
				selectedSex = 0;
			}
			showSexDialog(selectedSex);
			break;
		case R.id.layout_birthday:
			settingBirthday();
			break;
		case R.id.layout_account:
			Intent nameIntent = new Intent(this, UpdateUserNameActivity.class);
			// The editor receives the name and sex exactly as currently shown.
			nameIntent.putExtra("userName", mobileText.getText().toString());
			nameIntent.putExtra("sex", sexText.getText().toString());
			startActivityForResult(nameIntent, ConstantBean.RETURN_USERNAME);
			break;
		case R.id.layout_password:
			IntentUtil.startActivity(this, UpdateUserPwdActivity.class);
			break;
		case R.id.layout_pay_password:
			if(hasPayPassword){
				IntentUtil.startActivity(this, EditPayPwdActivity.class);
			} else {
				Intent intent  = new Intent(this, SettingPayPwdActivity.class);
				this.startActivityForResult(intent, 11);
			}
			
			break;

		default:
			break;
		}
	}
	 
	private void showPictureDialog(){
		// The picture dialog is built once with argument 1 and reused on later taps.
		if(pictureDialog == null){
			pictureDialog = PictureDialogFragment.newInstance(1);
			pictureDialog.setOnGetPictureListener(new AvatarPickListener(this));
		}
		
		pictureDialog.show(getSupportFragmentManager(), "getPic");  
	}

	/**
	 * The picker starts at today's date. Calendar.MONTH is 0-based, which is what DatePickerDialog
	 * expects.
	 */
	public void settingBirthday() {   

		Calendar ca = Calendar.getInstance();   
		birthYear = ca.get(Calendar.YEAR);   
		birthMonth = ca.get(Calendar.MONTH);   
		birthDay = ca.get(Calendar.DAY_OF_MONTH);   
		Dialog dialog = new DatePickerDialog(this, new BirthdayDateSetListener(this), birthYear, birthMonth, birthDay);   
		dialog.show();   
	}   
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		
		super.onResume();
		// Runs on every resume, including each return from a child screen, so the pay-password
		// state is fetched again each time.
		loadUserInfo();
		MobclickAgent.onResume(this);
	}
}

/*
 * Lets the signed-in user change their user name. The box is prefilled from the Intent's userName
 * extra. On save, the trimmed name is posted together with the rest of the profile, taken from the
 * application's login user, and the reply goes to UpdateUserNameResultHandler. onCreate must set
 * userName, sex and user before initViews, since initViews copies userName into the box and
 * onClick later reads the other two.
 */
package com.pritavik.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息编辑
 */
public class UpdateUserNameActivity extends FragmentActivity implements View.OnClickListener {
	private TopTitleView titleView;
	EditText nameEdit;
	private Button saveButton;
	private User user = null;
	private String userName = "";
	private String sex = "";

	private void initViews() {
		this.titleView = ((TopTitleView) findViewById(R.id.top_title));
		this.nameEdit = ((EditText) findViewById(R.id.userName));
		nameEdit.setText(userName);
		this.saveButton = ((Button) findViewById(R.id.btn_save));
		this.saveButton.setOnClickListener(this);
		this.titleView.setTitle(R.string.update_uesrname_page_title);
		this.titleView.setLeftButtonImage(R.drawable.back_icon, new UpdateUserNameBackListener(this), null);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save:
			// A name made only of spaces trims to empty and is rejected with a dialog, and nothing
			// is sent.
			if (this.nameEdit.getText().toString().trim().equals("")) {
				DialogUtil.show(this, R.string.update_uesrname_empty_false);
				return;
			}
			// With no login user the tap does nothing, because the other profile fields cannot be
			// filled.
			if (user != null) {
				String areaId = "";
				String name = "";
				String qq = "";
				String birthebay = "";
				// Each profile field is resent as it is, with a missing value sent as an empty
				// string. An area id of 0 counts as missing, so 0 becomes "" while 15 becomes
				// "15".
				int area_id = user.getArea_id();
				if (area_id != 0) {
					areaId = String.valueOf(area_id);
				}
				String trueName = user.getTrueName();
				if (trueName != null) {
					name = trueName;
				}
				String qqStr = user.getQQ();
				if (qqStr != null) {
					qq = qqStr;
				}
				String bir = user.getBirthday();
				if (bir != null) {
					birthebay = bir;
				}
				String state = "";
				// The sex label from the Intent is mapped to the server code: 男 becomes 1, 女
				// becomes 0 and 保密 becomes 2. Any other label leaves the code empty.
				if (sex.equals("男")) {
					state = "1";
				}
				if (sex.equals("女")) {
					state = "0";
				}
				if (sex.equals("保密")) {
					state = "2";
				}
				String url = "http://www.shop.example/user/account_save.htm";
				Map<String, String> params = new HashMap<String, String>();
				// The name is trimmed again here, so " abc " is saved as "abc".
				params.put("userName", this.nameEdit.getText().toString().trim());
				params.put("area_id", areaId);
				params.put("birthday", birthebay);
				params.put("trueName", name);
				params.put("sex", state);
				params.put("QQ", qq);
				HttpUtil.sendHttp_post(this, url, params, "post", true, "正在更新...",
						new UpdateUserNameResultHandler(this));
			}

			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_userinfo_name);
		this.userName = getIntent().getStringExtra("userName");
		this.sex = getIntent().getStringExtra("sex");
		this.user = BaseApplication.getApplication().getLoginUser();
		initViews();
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

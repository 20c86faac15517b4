/*
 * Shows the spread center for the logged-in user: a QR code and a user list, fetched from two
 * server endpoints. onCreate prepares spreadList and the views first. It then either sends a guest
 * to LoginActivity and finishes, or starts both requests. The replies go to SpreadQrcodeCallback
 * and SpreadUserListCallback, each given this activity. The package-private fields qrCodeImage,
 * spreadListView, spreadAdapter and spreadList are the ones those callbacks can reach.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.AddressAdapter2;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.User;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpreadCenterActivity extends Activity {
	private TopTitleView titleView;
	private LinearLayout qrContainer;
	ImageView qrCodeImage;
	private LinearLayout spreadContainer;
	private ImageView spreadAvatar;
	private TextView spreadNameText;
	private LinearLayout emptyLayout;
	ListView spreadListView;
	AddressAdapter2 spreadAdapter;
	private User user = null;
	List<Map<String, String>> spreadList;

	private void initViews() {
		titleView = (TopTitleView) findViewById(R.id.title);
		titleView.setTitle(R.string.spread_center_title);
		qrContainer = (LinearLayout) findViewById(R.id.s_qrcode_container);
		qrCodeImage = (ImageView) findViewById(R.id.s_qr);
		spreadContainer = (LinearLayout) findViewById(R.id.s_user_container);
		spreadAvatar = (ImageView) findViewById(R.id.s_user_avatar);
		spreadNameText = (TextView) findViewById(R.id.s_user_name);
		emptyLayout = (LinearLayout) findViewById(R.id.s_empty);
		spreadListView = (ListView) findViewById(R.id.s_list);
		titleView.setLeftButtonImage(R.drawable.ic_back, new SpreadCenterLeftClickListener(this), null);
	}

	private void loadSpreadData() {
		// The QR request carries no parameters. The list request asks for page "0", with the
		// numeric user id turned into text, so id 42 becomes "42".
		HttpUtil.sendHttp_post(this, "http://www.mall.example/user/QRcode.htm",
				null, "post", true, "正在载入...", new SpreadQrcodeCallback(this));
		Map<String, String> params = new HashMap<String, String>();
		// Called only from the logged-in branch of onCreate, where the user was read from the
		// application.
		params.put("id", String.valueOf(user.getUser_id()));
		params.put("currentPage", "0");
		HttpUtil.sendHttp_post(this, "http://www.mall.example/user/webSpread.htm",
				params, "post", false, "正在载入...",
				new SpreadUserListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_spread);
		spreadList = new ArrayList<Map<String, String>>();
		user = BaseApplication.getApplication().getLoginUser();
		// Runs before the login check, so the views exist even when the screen is about to finish.
		initViews();
		if (!BaseApplication.getApplication().isLogin()) {
			// A guest is sent to the login screen and this one closes; nothing here opens it again
			// after login.
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		} else {
			loadSpreadData();
		}
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}

/*
 * Shows the user's account page: it binds the layout's account, order-status and service entries,
 * sends their taps to the matching activities, and on every resume brings the display in line with
 * the application's login state. onCreateView inflates the layout, and initViews caches the views
 * and makes this fragment their one click listener, so it must run before refreshLoginState
 * touches avatarView, mobileText or the badges. When logged in, refreshLoginState sends up to
 * three POST requests, each with a callback built around this fragment. showUserInfo reads the
 * user held by BaseApplication, so that user must be non-null when it runs. Analytics page timing
 * starts in onResume and ends in onPause.
 */
package com.pritavik.shop.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.AllOrderActivity;
import com.pritavik.shop.activity.FeedBackActivity;
import com.pritavik.shop.activity.FinanceCenterActivity;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.MyAccountAcivity;
import com.pritavik.shop.activity.MyCollectActivity;
import com.pritavik.shop.activity.MyCoupon;
import com.pritavik.shop.activity.ObligationActivity;
import com.pritavik.shop.activity.SettingActivity;
import com.pritavik.shop.activity.SpreadCenterActivity;
import com.pritavik.shop.activity.ViewHistoryActivity;
import com.pritavik.shop.activity.WaitEvaluateActivity;
import com.pritavik.shop.activity.WaitReceiveActivity;
import com.pritavik.shop.activity.WaitRetreatActivity;
import com.pritavik.shop.customview.CircleImageView;
import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.model.User;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.util.IntentUtil;
import com.pritavik.shop.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * One listener serves every tappable view, and onClick tells them apart by view id.
 */
public class MeFragment extends BaseLoadFragment implements View.OnClickListener{
	private TextView mobileText; // 手机号用户名
	private CircleImageView avatarView; // 用户头像
	private ImageView settingsButton; // 设置按钮
	private TextView accountText; // 账户余额
	private RelativeLayout obligationLayout; // 代付款
	private RelativeLayout waitReceiveLayout; // 代收货
	private RelativeLayout waitEvaluateLayout; // 待评价
	private RelativeLayout waitRetreatLayout; // 待退货
	/**
	 * Unlike the views above, this and receiveBadge are package-private, so code in the same
	 * package can reach them; they only display counts and get no click listener.
	 */
	TextView payBadge; // 代付款数量
	TextView receiveBadge; // 代收货数量
	private LinearLayout allOrdersLayout; // 全部订单
	private LinearLayout financeLayout; // 财富中心
	private LinearLayout spreadLayout; // 推广中心
	private LinearLayout couponLayout; // 优惠券
	private LinearLayout collectLayout; // 我的收藏
	private LinearLayout historyLayout; // 浏览历史
	private LinearLayout feedbackLayout; // 意见反馈
	/**
	 * refreshLoginState takes a non-null value to mean logged-in details are still shown, and on
	 * logout it clears them along with the cart tab's unread count.
	 */
	User loginUser = null; // 登录用户
	
	
	/**
	 * Returns no view; this fragment builds its view in its own onCreateView override.
	 */
	@Override
	protected View createContentView() {
		return null;
	}

	@Override
	public LoadResult onLoadData(String data) {
		return null;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 1 and 2 come from onClick for the payment and receipt lists. Only the
		// result code is printed here, but onResume runs refreshLoginState on return anyway.
		System.out.println(resultCode);
	}
	/**
	 * Each lookup is cast to the type the layout is expected to hold. A missing id gives null and
	 * fails at the next setOnClickListener call.
	 */
	private void initViews(View view){
		mobileText = (TextView)view.findViewById(R.id.mobileText);
		avatarView = (CircleImageView)view.findViewById(R.id.avatarView);
		avatarView.setOnClickListener(this);
		settingsButton = (ImageView)view.findViewById(R.id.settingsButton);
		settingsButton.setOnClickListener(this);
		accountText = (TextView)view.findViewById(R.id.accountText);
		accountText.setOnClickListener(this);
		obligationLayout = (RelativeLayout)view.findViewById(R.id.obligationLayout);
		obligationLayout.setOnClickListener(this);
		waitReceiveLayout = (RelativeLayout)view.findViewById(R.id.waitReceiveLayout);
		waitReceiveLayout.setOnClickListener(this);
		waitEvaluateLayout = (RelativeLayout)view.findViewById(R.id.waitEvaluateLayout);
		waitEvaluateLayout.setOnClickListener(this);
		waitRetreatLayout = (RelativeLayout)view.findViewById(R.id.waitRetreatLayout);
		waitRetreatLayout.setOnClickListener(this);
		payBadge = (TextView)view.findViewById(R.id.payBadge);
		receiveBadge = (TextView)view.findViewById(R.id.receiveBadge);
		allOrdersLayout = (LinearLayout)view.findViewById(R.id.allOrdersLayout);
		allOrdersLayout.setOnClickListener(this);
		financeLayout = (LinearLayout)view.findViewById(R.id.financeLayout);
		financeLayout.setOnClickListener(this);
		spreadLayout = (LinearLayout)view.findViewById(R.id.spreadLayout);
		spreadLayout.setOnClickListener(this);
		couponLayout = (LinearLayout)view.findViewById(R.id.couponLayout);
		couponLayout.setOnClickListener(this);
		collectLayout = (LinearLayout)view.findViewById(R.id.collectLayout);
		collectLayout.setOnClickListener(this);
		historyLayout = (LinearLayout)view.findViewById(R.id.historyLayout);
		historyLayout.setOnClickListener(this);
		feedbackLayout = (LinearLayout)view.findViewById(R.id.feedbackLayout);
		feedbackLayout.setOnClickListener(this);
	}
	/**
	 * 刷新登录状态
	 */
	private void refreshLoginState(){
		// 获取用户信息
		if(!BaseApplication.getApplication().isLogin()){
			// This reset runs once per logout: clearing loginUser stops the cart tab from being
			// zeroed again on later resumes.
			if(loginUser!=null){
				loginUser=null;
				avatarView.setImageResource(R.drawable.user_default_image);
				mobileText.setText("");
				MainActivity.cartIndicator.setTabUnread(0);
			}
			// Drops the user kept by the application so that nothing reads a stale user after
			// logout.
			if(BaseApplication.getApplication().getLoginUser()!=null){
				BaseApplication.getApplication().setLoginUser(null);
			}
			// This runs even when loginUser was already null, so a newly inflated view also starts
			// blank, with the badges hidden.
			mobileText.setText("");
			avatarView.setImageResource(R.drawable.user_default_image);
			payBadge.setVisibility(View.GONE);
			receiveBadge.setVisibility(View.GONE);
		}else{ // 请求用户信息
			// Fetches the user's details. The response goes to UserInfoCallback, which is handed
			// this fragment.
			HttpUtil.sendHttp_post(getActivity(), "https://www.shop.example/user/iphome_index.htm", null, "post", false,"", new UserInfoCallback(this));
			// 请求订单数量
			loadUserCounts();
			
		}
		// Called in both branches, but loadCartCount checks login itself, so when logged out it
		// sends nothing.
		loadCartCount(); // 请求购物车数量
	}
	/**
	 * Package-private and final; it dereferences getLoginUser() without a null check. A null image
	 * URL, or one whose file name is empty before ".jpg", falls back to the bundled default icon
	 * instead of loading.
	 */
	final void showUserInfo(){
		mobileText.setText(BaseApplication.getApplication().getLoginUser().getMobile());
		String imageUrl=ImageUrlUtil.getUrl(BaseApplication.getApplication().getLoginUser().getImg());
		if(imageUrl!=null&&!imageUrl.equals("http://www.images.example/v1/user/.jpg"))
			ImageLoader2.getInstance().showImage(imageUrl, avatarView,true);
		else avatarView.setImageResource(R.drawable.default_avatar_icon);
	}
	private void loadUserCounts() { // 获取用户订单数量
		// Order counts are requested separately from the user details; OrderCountCallback also
		// receives this fragment.
		HttpUtil.sendHttp_post(getActivity(), "http://www.shop.example/mobile/user/mobile_user_home.htm", null, "post", false,"", new OrderCountCallback(this));
	}
	private void loadCartCount() { // 获取购物车数量
		// Only a logged-in user has a cart count to request.
		if(BaseApplication.getApplication().isLogin()){
			HttpUtil.sendHttp_post(getActivity(), "http://www.shop.example/shopping_cart.htm", null, "post", false,"", new CartCountCallback(this));
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.activity_me, container, false);
		initViews(view);
		return view;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.settingsButton: // 设置
			IntentUtil.startActivity(getActivity(), SettingActivity.class);
			break;
		case R.id.avatarView: // 点击头像
			// A tap on the avatar opens login when logged out and the account page otherwise.
			if(!BaseApplication.getApplication().isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				// Passes the extra "index" with value 3 to LoginActivity.
				intent.putExtra("index", 3);
				getActivity().startActivity(intent);
			}else{
				startActivity(new Intent(getActivity(),MyAccountAcivity.class));
			}
			break;
		case R.id.accountText:
			// Unlike the avatar, the balance text opens the account page without checking login.
			startActivity(new Intent(getActivity(),MyAccountAcivity.class));
			break;
		case R.id.obligationLayout: // 代付款
			// Starting from the fragment, not the activity, sends the result back to this
			// fragment's onActivityResult with code 1, or 2 for the receipt list.
			startActivityForResult(new Intent(getActivity(), ObligationActivity.class), 1);
			break;
		case R.id.waitReceiveLayout: // 代收货
			startActivityForResult(new Intent(getActivity(), WaitReceiveActivity.class), 2);
			break;
		case R.id.waitEvaluateLayout: // 待评价
			// The remaining entries start plain activities through IntentUtil and expect no
			// result.
			IntentUtil.startActivity(getActivity(), WaitEvaluateActivity.class);
			break;
		case R.id.waitRetreatLayout: // 待退货
			IntentUtil.startActivity(getActivity(), WaitRetreatActivity.class);
			break;
		case R.id.allOrdersLayout: // 全部订单
			IntentUtil.startActivity(getActivity(), AllOrderActivity.class);
			break;
		case R.id.financeLayout: // 财富中心
			IntentUtil.startActivity(getActivity(), FinanceCenterActivity.class);
			break;
		case R.id.spreadLayout: // 推广中心
			IntentUtil.startActivity(getActivity(), SpreadCenterActivity.class);
			break;
		case R.id.couponLayout: // 我的优惠券
			IntentUtil.startActivity(getActivity(), MyCoupon.class);
			break;
		case R.id.collectLayout: // 我的收藏
			IntentUtil.startActivity(getActivity(), MyCollectActivity.class);
			break;
		case R.id.historyLayout: // 浏览历史
			IntentUtil.startActivity(getActivity(), ViewHistoryActivity.class);
			break;
		case R.id.feedbackLayout: // 意见反馈
			IntentUtil.startActivity(getActivity(), FeedBackActivity.class);
			break;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(getActivity());
		// Runs on every resume, so coming back from login, settings or an order list refreshes the
		// user info, the badges and the cart count.
		refreshLoginState();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Closes the analytics session opened in onResume; the two calls must stay paired.
		MobclickAgent.onPause(getActivity());
	}
}

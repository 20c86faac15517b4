/*
 * Drives a product detail screen. onCreate binds the views, reads the goods id from the intent,
 * then fires HTTP posts for photos, areas, ratings and goods data. Each request is answered by a
 * separate handler object that receives this activity and writes back into its package-visible
 * fields such as goodsInfo, goodsProperty, storeId and cartLimit. onClick later reads those fields
 * and packs id, SKU code, price, stock and the chosen attribute tags into one map for the cart
 * popup or the buy fragment. A radio tab group swaps three fragments in the bottom container and
 * slides an underline under the checked tab, while share SDK results come back as messages that
 * handleMessage turns into toasts.
 */
package com.pritavik.shop.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.cart.GoodsBuyFragment;
import com.pritavik.shop.cart.GoodsInfoFragment;
import com.pritavik.shop.cart.GoodsPropertyFragment;
import com.pritavik.shop.cart.ProductListFragment;
import com.pritavik.shop.customview.AutoNextLineLinearlayout;
import com.pritavik.shop.customview.ClistView_NoScroll;
import com.pritavik.shop.customview.GoodsAttrPopup;
import com.pritavik.shop.customview.GoodsViewPager;
import com.pritavik.shop.customview.ObservableScrollView;
import com.pritavik.shop.customview.OnDismissClickListener;
import com.pritavik.shop.customview.ScrollViewContainer;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.SearchsEntity;
import com.pritavik.shop.model.goods.Goods;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.LogUtil;
import com.pritavik.shop.vo.goods.GantStore;
import com.pritavik.shop.vo.goods.Goods2;
import com.pritavik.shop.vo.goods.GoodsInfo;
import com.pritavik.shop.vo.goods.GoodsProperty;
import com.pritavik.shop.vo.goods.GoodsRate;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * 商品详情页
 */
@SuppressLint("NewApi")
public class GoodsActivity extends FragmentActivity implements Handler.Callback,
		View.OnClickListener, View.OnTouchListener,AdapterView.OnItemClickListener,RadioGroup.OnCheckedChangeListener,
		PlatformActionListener,
		OnDismissClickListener{
	//各个布局实例化对象
	private RadioGroup tabGroup;
	private RadioButton tabGoods;
	private RadioButton tabDetail;
	private RadioButton tabComment;
	private FrameLayout topFragmentContainer;
	private FrameLayout bottomFragmentContainer;
	private ImageView backToTopIcon;
	TextView sellerView;//销售数量
	private TextView quantityView,specTextView,specTitleView;
	TextView commentCountView;//评论数
	ImageView goodsImageView;
	ClistView_NoScroll commentListView;
	TextView shareCountView,stockTipView;
	RelativeLayout shopCartLayout;//加入购物车
	private RelativeLayout buyLayout,specLayout;//立即购买,已选规格
	TextView priceView,shippingPriceView,salePriceView,marketPriceView;//价格,货郎价,优惠价,市场价
	private TextView shippingLabel,marketLabel,promoView;//货郎价标签,市场价标签
	TextView storeNameView,babyDescView,descInfoView,servicesView,serInfoView,shipView,shipInfoView;//商家名，宝贝描述文字，描述信息，售后服务文字，售后服务信息，发货速度文字，发货速度信息
	private ImageView dotView;//轮播点
	ImageView bottomIcon;
	private TextView cartText,buyText;//加入购物车提示,立即购买提示
	private LinearLayout priceLayout;//价格布局
	TextView areaTipView;//配送区域提示文字
	Spinner spinnerFirst,spinnerSecond,spinnerThird;//区域下拉框
	LinearLayout areaLayout;//区域布局
	private RelativeLayout promoLayout;//优惠布局
	private LinearLayout serviceLayout,favoriteLayout,cartLayout,storeLayout;//送货字样布局,我的收藏布局,购物车布局，进店布局
	LinearLayout spinnerLayout;//下拉列表布局
	private LinearLayout dotsContainer;//商品图片轮播点点容器
	private ImageView favoriteIcon,storeIcon;//我的收藏图片,进店图片
	private TextView favoriteText,storeText;//我的收藏文字,进店文字
	TextView resetButton;//重新选择
	TopTitleView titleBar;
	private GoodsViewPager bannerPager;//商品轮播
	AutoNextLineLinearlayout propertyContainer;//动态添加TextView的布局
	private ScrollViewContainer scrollContainer;
	private ScrollView rootScroll;
	private ObservableScrollView scrollView;
	/**
	 * Indexed like bannerViews: dotViews[i] is the dot for banner page i, and the array is rebuilt
	 * on every showBanner call.
	 */
	ImageView[] dotViews;//商品图片对应的点点view数组
	ArrayList<View> bannerViews;//轮播view列表
	/**
	 * These option lists stay null until something fills them; clearSpinners and onDestroy skip
	 * any list that is still null.
	 */
	List<Map<String,String>> spinnerOptionsFirst = null;//选配第一项数组
	List<Map<String,String>> spinnerOptionsSecond = null;//选配第二项数组
	List<Map<String,String>> spinnerOptionsThird = null;//选配第三项数组
	ArrayList<String> imageUrls = null;//商品图片路径
	private List<Map<String,String>> listHolder = null;
	private GoodsAttrPopup propertyPopup;
	boolean isBusy = false;
	private TextView popupTextView = null;
	/**
	 * The goods, detail and third-tab fragments are created once and reused on tab switches, while
	 * buyFragment is rebuilt on every buy tap.
	 */
	private com.pritavik.shop.cart.GoodsInfoFragment goodsInfoFragment;
	private com.pritavik.shop.cart.GoodsPropertyFragment commentFragment;
	private com.pritavik.shop.cart.ProductListFragment specFragment;
	com.pritavik.shop.cart.GoodsBuyFragment buyFragment;
	private View tabIndicator;//下划线
	private LayoutInflater inflater;
	private Goods goodsDetail = null;//商品信息
	Goods2 goodsInfo = null;//商品信息
	GantStore gantStoreInfo = null;//保税区商品实体
	GoodsProperty goodsProperty = null;//商品属性
	private GoodsInfo goodsInfoBean = null;//商品基本信息实体类
	GoodsRate goodsRate = null;//商品评价实体类
	private Dialog loadingDialog = null;
	String isCollectedText = "true";//商品收藏状态
	/**
	 * Left x, in window coordinates, where the underline's last slide ended; lineScroll uses it as
	 * the start of the next slide, and it starts at 0.
	 */
	private int indicatorX;
	private String pendingText = "";
	int skuCode = 0;//商品skuCode
	int goodsCode = 0;//商品goodsCode
	/**
	 * Used for every request when the launching intent has no "goodsId" extra; saveBrowseHistory
	 * parses it as an int, so it must stay numeric.
	 */
	private String goodsId = "150859";
	private String goodsName = "";
	private String spareText = "";
	
	/**
	 * Becomes true once the buy fragment has been added over the top container in onClick; nothing
	 * shown here sets it back.
	 */
	boolean isFragmentShown = false;
	
	String storeId = "";//商家Id
	String storeLogoPath = "";//商家logo路径
	int isStoreCollected = 0;//商家收藏状态
	/**
	 * Starts at -1, so until a callback sets it, a cart tap goes to addFavorite rather than to the
	 * refusal dialog.
	 */
	int cartLimit = -1;//是否进入购物车0为不可进入
	int storeCount = 0;
	private static boolean flagShowing = false;
	/**
	 * Created in onCreate; saveBrowseHistory uses its first entry, if any, as the stored record
	 * image.
	 */
	ArrayList<String> photoUrls = null;
	String shareTitleText = "";//分享标题
	/**
	 * Default share image; showBanner replaces it with the first photo URL once the photo list
	 * arrives.
	 */
	String shareImageUrl = "http://www.shop-img.example/v1/advert/T1NtVTBQCv1RXrhCrK.jpg";//分享图片
	/**
	 * onCreate replaces this with a link built from the goods id whenever the intent supplies one.
	 */
	String shareLinkUrl = "http://www.shop-web.example/view/goods/index.shtml?id=131950";//分享链接
	String shareContentText = "";
	String shareTitle;
	String shareContent;
	String shareUrl;
	/**
	 * Put in msg.what by all three share callbacks; handleMessage ignores it and switches only on
	 * arg1.
	 */
	private static final int MSG_LOGIN = 2;
	//分享popupwindow
	PopupWindow sharePopup = null;
	
	/**
	 * While true, addStoreFavorite shows a failure dialog and sends no request at all.
	 */
	boolean isStoreFavoriteFailed = false;//收藏商家失败标志
	boolean isBonded = false;//是否是保税区
	boolean isGf = false;//是否是官方商品
	/**
	 * initialize views
	 */
	private void initViews(){
		titleBar = (TopTitleView)findViewById(R.id.topTitleView);//标题栏
		scrollContainer = (ScrollViewContainer)findViewById(R.id.scrollViewContainer);//scroll容器
		rootScroll = (ScrollView)findViewById(R.id.rootScrollView);
		priceLayout = (LinearLayout) findViewById(R.id.priceBlock);
        priceView = (TextView) findViewById(R.id.price);
        shippingLabel = (TextView) findViewById(R.id.shipping);
        shippingPriceView = (TextView) findViewById(R.id.shippingPrice);
        salePriceView = (TextView) findViewById(R.id.salePrice);
        marketLabel = (TextView) findViewById(R.id.marketLabel);
        marketPriceView = (TextView) findViewById(R.id.marketPrice);//市场价格
        propertyContainer = (AutoNextLineLinearlayout)findViewById(R.id.property_container);//动态添加TextView的布局
        quantityView = (TextView)findViewById(R.id.specQuantity);
        specTextView = (TextView)findViewById(R.id.specName);//规格名称
        shopCartLayout = (RelativeLayout)findViewById(R.id.shopCartLayout);//加入购物车,弹出规格选择层
        specLayout = (RelativeLayout)findViewById(R.id.layoutSpec);//已选规格布局
        spinnerLayout = (LinearLayout)findViewById(R.id.spinnerContainer);
        //重新选择区域按钮
        resetButton = (TextView)findViewById(R.id.resetButton);
        // The reset button is wired here but starts hidden, as do the area tip and area layout
        // below; loadAreaList hides the area views again on each reload.
        resetButton.setOnClickListener(this);
        resetButton.setVisibility(View.GONE);
        spinnerFirst = (Spinner)findViewById(R.id.spinnerFirst);
        spinnerSecond = (Spinner)findViewById(R.id.spinnerSecond);
        spinnerThird = (Spinner)findViewById(R.id.spinnerThird);
        areaTipView = (TextView)findViewById(R.id.areaSpinner);
        areaTipView.setVisibility(View.GONE);
        areaLayout = (LinearLayout)findViewById(R.id.spinnerLayout);
        areaLayout.setVisibility(View.GONE);
        specTitleView = (TextView)findViewById(R.id.tvCommentMore);
        commentListView = (ClistView_NoScroll)findViewById(R.id.lv_middleScore);//评价listView
        shareCountView = (TextView)findViewById(R.id.shareCount);
        stockTipView = (TextView)findViewById(R.id.stockTip);
        scrollView = (ObservableScrollView)findViewById(R.id.bottomScrollView);
        goodsImageView = (ImageView)findViewById(R.id.storeImageView);//店家logo
        storeNameView = (TextView)findViewById(R.id.storeName);//店家名称
        sellerView = (TextView)findViewById(R.id.tv_seller);//销售数量
        babyDescView = (TextView)findViewById(R.id.babyDescription);//宝贝描述
        descInfoView = (TextView)findViewById(R.id.baby_desc_text);//描述信息
        servicesView = (TextView)findViewById(R.id.services);//服务态度
        serInfoView = (TextView)findViewById(R.id.service_attitude_text);//服务值
        shipView = (TextView)findViewById(R.id.speed_attitude);//发货速度
        shipInfoView = (TextView)findViewById(R.id.speed_attitude_text);//发货速度信息
        commentCountView = (TextView)findViewById(R.id.commentCount);//评论
        buyLayout = (RelativeLayout)findViewById(R.id.buyNowLayout);

        promoView = (TextView)findViewById(R.id.promoTipText);
        promoLayout = (RelativeLayout)findViewById(R.id.promo_layout);
        favoriteLayout = (LinearLayout)findViewById(R.id.favoriteLayout);
        favoriteLayout.setOnClickListener(this);
        favoriteIcon = (ImageView)findViewById(R.id.favoriteIcon);
        favoriteText = (TextView)findViewById(R.id.favoriteText);
        storeLayout = (LinearLayout)findViewById(R.id.storeLayout);
        storeLayout.setOnClickListener(this);
        storeIcon = (ImageView)findViewById(R.id.storeIcon);
        storeText = (TextView)findViewById(R.id.storeText);
        serviceLayout = (LinearLayout)findViewById(R.id.serviceIconLayout);
        bottomFragmentContainer = (FrameLayout)findViewById(R.id.bottomFragmentContainer);
    	tabGroup = (RadioGroup)findViewById(R.id.radioTabGroup);
    	tabGoods = (RadioButton)findViewById(R.id.goodsTab);
    	tabDetail = (RadioButton)findViewById(R.id.detailTab);
    	tabComment = (RadioButton)findViewById(R.id.commentTab);
    	tabIndicator = findViewById(R.id.tabLine);
    	cartLayout = (LinearLayout)findViewById(R.id.cartLayout);
    	bottomIcon = (ImageView)findViewById(R.id.bottomIcon);
    	cartLayout.setOnClickListener(this);
    	cartText = (TextView)findViewById(R.id.primeText);
    	buyText = (TextView)findViewById(R.id.goBuyText);
        topFragmentContainer = (FrameLayout)findViewById(R.id.topFragmentContainer);
        backToTopIcon = (ImageView)findViewById(R.id.backTopTop);
        backToTopIcon.setOnClickListener(this);
        backToTopIcon.setVisibility(View.GONE);
        inflater.inflate(R.layout.goods_tab_padding, null);
        dotsContainer = (LinearLayout)findViewById(R.id.dotsContainer);
        // Must run after tabGoods and tabIndicator are bound above, because it measures both;
        // initBanner then needs the view pager from the inflated layout.
        adjustIndicatorWidth();
        initBanner();
	}
	
	//根据flag显示或隐藏view
	public void setBackgroundBlack(View v,int flag){
		// Flag 0 shows the view, flag 1 hides it with GONE so it takes no space, and any other
		// value leaves visibility as it was.
		switch (flag) {
		case 0:
			v.setVisibility(View.VISIBLE);
			break;
		case 1:
			v.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
	
	//商品类型 1:普通商品 2:官方商品(底部图标已由GoodsLoadTask设置)
	final void setGoodsType(int type){
	}

	/**
	 * Resets the title bar and price labels to placeholders, then starts the area, rating and
	 * fragment loads; onCreate calls it after goodsId is set, so all three use the right id.
	 */
	private void initPriceAndTitle() {
		titleBar.setTitle("商品详情");
		titleBar.setLeftButtonImage(R.drawable.icon_back_button, new GoodsBackClickListener(this), null);
		// The right side gets two icons, cart and share, each with its own listener that holds
		// this activity.
		titleBar.setRightButonImageTwo(R.drawable.icon_cart_button2, R.drawable.icon_share_button, new GoodsRightClickListener(this), new GoodsShareClickListener(this), null);
		//商品价格
		priceView.setText("");
		//货郎价标签
		shippingLabel.setText("货郎价:");
		//货郎价
		shippingPriceView.setText("￥0.00");
		//市场标签
		marketLabel.setText("市场价:");
		//市场价
		marketPriceView.setText("￥0.00");
		//中间线
		marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		
		//设置区域显示
		loadAreaList();
		//获取评价评分
		getGoodsRate(goodsId);
		//设置商品fragment
		showGoodsFragment();
	}
	
	/**
	 * Builds a new GoodsInfoFragment with the current goodsId and stores it, so onCheckedChanged
	 * can reuse the same instance when the goods tab is picked again.
	 */
	private void showGoodsFragment(){
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		goodsInfoFragment = new GoodsInfoFragment();
    	Bundle args = new Bundle();
    	args.putString("goodsId", goodsId);
    	goodsInfoFragment.setArguments(args);
		ft.replace(R.id.bottomFragmentContainer, goodsInfoFragment);
		ft.commit();
	}
	
	/**
	 * Exactly 2 draws the favourited icon, red text and the selected background; any other value
	 * restores the unfavourited look. Both branches set ConstantBean.dip2px(10) padding on every
	 * side after changing the background, because the new background can carry its own padding.
	 */
	void setTabState(int len){
		if(len==2){
			favoriteIcon.setBackgroundResource(R.drawable.icon_has_favorite);
			favoriteText.setTextColor(getResources().getColor(R.color.red_default));
			favoriteText.setText(R.string.goods_favorited);
			favoriteLayout.setBackgroundResource(R.drawable.balle_selected_backgroud);
			int p = ConstantBean.dip2px(GoodsActivity.this, 10);
			favoriteLayout.setPadding(p, p, p, p);
		}else{
			favoriteIcon.setBackgroundResource(R.drawable.icon_favorite);
			favoriteText.setTextColor(getResources().getColor(R.color.black));
			favoriteText.setText(R.string.goods_to_favorite);
			favoriteLayout.setBackgroundResource(R.drawable.unselected_balle_backgroud);
			int p = ConstantBean.dip2px(GoodsActivity.this, 10);
			favoriteLayout.setPadding(p, p, p, p);
		}
	}
	
	private void initBanner(){
		resetBanner();
	}
	
	/**
	 * Puts one placeholder page, inflated from goods_view_pager, into bannerViews and attaches a
	 * fresh adapter, so the pager has content before the photo request answers. showBanner later
	 * rebuilds the list the same way, with one page per URL.
	 */
	private void resetBanner(){
		if(bannerViews!=null){
			bannerViews.clear();
			bannerViews = null;
		}
		bannerViews = new ArrayList<View>();
		View view = LayoutInflater.from(this).inflate(R.layout.goods_view_pager, null);
		bannerViews.add(view);
		bannerPager = (GoodsViewPager)findViewById(R.id.viewPager);
    	GoodsImagePagerAdapter bia = new GoodsImagePagerAdapter(this);
    	bannerPager.setAdapter(bia);
	}
	

	/**
	 * 检查是否登录
	 */
	private void checkPermission() {
		// Reached from the favourite button tap; posts with no parameters and no progress text,
		// and GoodsLoginCheckHandler gets the result together with this activity.
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/user/checkPermission.htm", null, "post",
				false, "", new GoodsLoginCheckHandler(this));
	}
	
	/**
	 * 收藏供应商
	 */
	final void addStoreFavorite(){
		// Sends the current storeId as the "id" parameter, so a store info callback must have
		// filled it first; an empty id is sent unchanged.
		if(isStoreFavoriteFailed){
			DialogUtil.show(this, "收藏供应商失败");
		}else{
			String id = this.storeId;
			Map<String,String> params = new HashMap<String, String>();
			params.put("id", id);
			HttpUtil.sendHttp_post(this, "http://www.shop-api.example/user/store_favorite.htm", params, "post", true, "正在收藏供应商...", new GoodsPurchaseStateHandler(this));
		}
	}
	
	final void loadGantStore(String id){
		// The id is joined straight into the URL path without encoding, so it must be a plain path
		// segment.
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/app/gant_store/" + id + ".htm", null, "post", false, "", new GoodsStoreInfoCallback(this));
	}

	/**
	 * Sends empty "pathUrl" and "type" parameters with the goods id in the path; onCreate calls it
	 * last, after the popup and all listeners exist.
	 */
	private void loadGoodsData(String goodsId){
		Map<String,String> params = new HashMap<String, String>();
		params.put("pathUrl", "");
		params.put("type", "");
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/goods/goods_data/" + goodsId + ".htm", params, "post", 
				false, "", new GoodsStatusHandler(this));
	}

	void runLoadAttrTask(String goodsId, String isFlashGoods) {
		// Each call creates a new GoodsLoadTask and passes the goods id and flash flag as its two
		// execute arguments.
		GoodsLoadTask task = new GoodsLoadTask(this);
		task.execute(goodsId, isFlashGoods);
	}

	/**
	 * Posts goods id, spec and code together; GoodsPriceCallback receives the reply.
	 */
	final void loadSpecBySku(String goodsId,String spec,String code) {
		Map<String,String> params = new HashMap<String, String>();
		params.put("goods_id", goodsId);
		params.put("spec", spec);
		params.put("code", code);
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/goods_sgspec.htm", params, "post", false, "", new GoodsPriceCallback(this));
	}
	
	/**
	 * 加入收藏
	 * @param goodsId 商品Id
	 */
	private void addFavorite(String goodsId,boolean isShowDialog){
		// A logged-out user gets no request, and sees the no-login dialog only if isShowDialog is
		// true, so silent callers get no feedback. For a logged-in user the same flag decides
		// whether the progress text is shown.
		if(!BaseApplication.getApplication().isLogin()){
			if(isShowDialog){
				DialogUtil.show(this,R.string.no_login);
			}
		}else{
			Map<String,String> params = new HashMap<String, String>();
			params.put("id", goodsId);
			HttpUtil.sendHttp_post(this, "http://www.shop-api.example/add_goods_favorite.htm", params, "post", isShowDialog, "正在收藏商品，请稍后...", new GoodsCollectStatusHandler(this));
		}
	}
	
	/**
	 * setup banner
	 */
    void showBanner(ArrayList<String> urlStrings) {
    	// Throws away the previous page list and inflates one page per URL, each image loaded by
    	// the shared image loader with goodsOptions. An empty list gives no pages and a
    	// zero-length dot array.
    	if(bannerViews!=null){
    		bannerViews.clear();
    		bannerViews = null;
    	}
    	bannerViews = new ArrayList<View>();
    	for(int i=0;i<urlStrings.size();i++){
    		View view = LayoutInflater.from(this).inflate(R.layout.goods_view_pager, null);
        	ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
        	AppUtil.getImageLoader().displayImage(urlStrings.get(i), imageView, BaseApplication.goodsOptions);
        	// Each pass writes the first URL, so after the loop the share image is
        	// urlStrings.get(0).
        	shareImageUrl = urlStrings.get(0);
        	// Each listener keeps its own index i and the whole URL list, so a tap knows which
        	// photo was opened among all of them.
        	imageView.setOnClickListener(new GoodsImageClickListener(this,i,urlStrings));
    		bannerViews.add(view);
    	}
    	// One dot per page, with only the first drawn as selected: three URLs give selected,
    	// normal, normal. GoodsPageChangeListener handles the dots after that.
    	dotViews = new ImageView[bannerViews.size()];
    	for(int i=0;i<bannerViews.size();i++){
    		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
    				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 5, 5);
			dotView = new ImageView(this);
			LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
					15, 15);
			dotView.setLayoutParams(viewParams);
			dotViews[i] = dotView;
			if(i==0){
				dotViews[i].setBackgroundResource(R.drawable.seletced_dots);	
			}else{
    			dotViews[i].setBackgroundResource(R.drawable.normal_dots);
    		}
			dotsContainer.addView(dotViews[i], params);
		}
    	// A new adapter is set after the list is rebuilt, so the pager shows the new pages instead
    	// of the placeholder from resetBanner.
    	bannerPager = (GoodsViewPager)findViewById(R.id.viewPager);
    	GoodsImagePagerAdapter bia = new GoodsImagePagerAdapter(this);
    	bannerPager.setAdapter(bia);
    	bannerPager.setOnPageChangeListener(new GoodsPageChangeListener(this));
    }


	//设置底部Tab选中颜色
	private void highlightTab(RadioButton rb){
		// Paints all three tabs black, then the given one red, so exactly one tab is highlighted
		// whichever was red before.
		tabGoods.setTextColor(Color.BLACK);
		tabDetail.setTextColor(Color.BLACK);
		tabComment.setTextColor(Color.BLACK);
		rb.setTextColor(Color.RED);
	}
	
	/**
     * switch fragment
     * @param fragment
     */
    private void switchFragment(Fragment fragment){
    	// Uses replace, so the fragment that held bottomFragmentContainer is removed; reused
    	// instances keep the arguments set when they were created.
    	FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    	ft.replace(R.id.bottomFragmentContainer, fragment);
    	ft.commit();
    }
	
	/**
	 * 加载选择区域
	 */
	protected void loadAreaList(){
		// Hides the area row and tip and empties every spinner option list before asking for the
		// top-level areas, so a reload from the reset button starts from an empty selection.
		areaLayout.setVisibility(View.GONE);
		areaTipView.setVisibility(View.GONE);
		clearSpinners();
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/area.htm", null, "post", false, "", new AddressProvinceLoadHandler(this));
	}
	
	final void loadArea(String areaId){
		// Loads the child areas of areaId, sent as a URL path segment; AddressCityLoadHandler
		// receives the reply.
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/area/" + areaId + ".htm", null, "post", false, "", new AddressCityLoadHandler(this));
	}

	final void loadSelectArea(String addre){
		// Posts the selected address as a path segment; GoodsOperationCallback receives the reply.
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/select_area/" + addre + ".htm", null, "post", false, "", new GoodsOperationCallback(this));
	}
	
	/**
	 * Hides all three spinners and empties each option list that exists; lists still null are
	 * skipped, so this can run before the first area reply.
	 */
	final void clearSpinners(){
		spinnerFirst.setVisibility(View.GONE);
		spinnerSecond.setVisibility(View.GONE);
		spinnerThird.setVisibility(View.GONE);
		if(spinnerOptionsFirst!=null){
			spinnerOptionsFirst.clear();
		}
		if(spinnerOptionsSecond!=null){
			spinnerOptionsSecond.clear();
		}
		if(spinnerOptionsThird!=null){
			spinnerOptionsThird.clear();
		}
	}
	
	/**
	 * 保存浏览记录
	 */
	final void saveBrowseHistory(){
		// Writes a browse record only for a logged-in user. goodsId goes through Integer.parseInt,
		// and a NumberFormatException is not covered by the DbException catch below. photoUrls and
		// goodsInfo must already be filled when this runs.
		boolean login = BaseApplication.getApplication().isLogin();
		try {
			if(login){
				DbUtils db = DbUtils.create(getApplicationContext());
				SearchsEntity entity = new SearchsEntity();
				entity.setUserName(BaseApplication.getApplication().getLoginUser().getUserName());
				entity.setId(Integer.parseInt(goodsId));
				// With no photos the record's image field is simply left unset.
				if(photoUrls.size()>0){
					entity.setAccessory_url(photoUrls.get(0));
				}
				entity.setGoods_name(goodsInfo.getGoods_name());
				// Price fallback order is current price, then goods price, then store price: a
				// goods with only a store price of 59.90 is saved with 59.90.
				if(goodsInfo.getGoods_current_price()!=null){
					entity.setGoods_price(goodsInfo.getGoods_current_price().doubleValue());
				}else{
					BigDecimal goodsPrice = goodsInfo.getGoods_price();
					System.out.println(goodsPrice);
					if(goodsPrice!=null){
						entity.setGoods_price(goodsInfo.getGoods_price().doubleValue());
					}else{
						entity.setGoods_price(goodsInfo.getStore_price().doubleValue());
					}
				}
				db.save(entity);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 加载商品规格
	 * @param goods_id
	 */
	final void loadGoodsSpec(String goods_id){
		// The goods id goes both into the request and to GoodsPropertyCallback, so the callback
		// knows which goods the reply belongs to.
		Map<String,String> params = new HashMap<String, String>();
		params.put("goods_id", goods_id);
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/goods_spec.htm", params, "post", false, "", new GoodsPropertyCallback(this,goods_id));
	}

	//调整下划线位置
	public void lineScroll(int checkedId) {
		// checkedId is a child index here (0, 1 or 2 from onCheckedChanged), not a view id,
		// because it is passed to getChildAt.
		RadioButton rb = (RadioButton) tabGroup.getChildAt(checkedId);
		int[] location = new int[2];
		int lineWidth = tabIndicator.getWidth();
		rb.getLocationInWindow(location);
		
		// Slides from the stored x to this tab's left x over 50 ms; fillAfter keeps the line drawn
		// there, because a view animation does not move the view's layout position.
		TranslateAnimation animation = new TranslateAnimation(
				indicatorX, location[0], 0, 0);// 平移动画
		animation.setDuration(50);
		animation.setFillAfter(true);// 动画终止时停留在最后一帧，不然会回到没有执行前的状态
		indicatorX = location[0] + (tabGoods.getWidth() - lineWidth) / 2;
		// The stored start for the next slide is the tab's left x, which is where this animation
		// ends.
		indicatorX = location[0];
		tabIndicator.startAnimation(animation);
	}

	/**
	 * 切换底部Group的Tab对应的Fragment
	 * @param checkedId
	 * 当前点击的ID
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Maps the checked radio id to index 0, 1 or 2 for lineScroll; an unknown id leaves the
		// index at 0 and sends the line back under the first tab.
		int tabIndex = 0;
		getSupportFragmentManager().beginTransaction();
		switch (checkedId) {
	    case R.id.goodsTab:
	    	// Each fragment is created only on first use and then reused; the goods and detail
	    	// fragments get goodsId as an argument, the third gets none.
	    	if (goodsInfoFragment == null) {
	    		goodsInfoFragment = new GoodsInfoFragment();
	        	Bundle args = new Bundle();
	        	args.putString("goodsId", goodsId);
	        	goodsInfoFragment.setArguments(args);
	    	}
	    	switchFragment(goodsInfoFragment);
	    	highlightTab(tabGoods);
	    	break;
	    case R.id.detailTab:
	    	tabIndex = 1;
	    	if (commentFragment == null) {
	    		commentFragment = new GoodsPropertyFragment();
	        	Bundle args = new Bundle();
	        	args.putString("goodsId", goodsId);
	        	commentFragment.setArguments(args);
	    	}
	    	switchFragment(commentFragment);
	    	highlightTab(tabDetail);
	    	break;
	    case R.id.commentTab:
	    	tabIndex = 2;
	    	if(specFragment==null){
	    		specFragment = new ProductListFragment();
	    	}
	    	switchFragment(specFragment);
	    	highlightTab(tabComment);
	    	break;
	    default:
	    	break;
		}
		lineScroll(tabIndex);
	}

	//获取评价
	public void getGoodsRate(String id){
		// The rating reply goes to GoodsRateCallback; onClick later passes the stored goodsRate
		// into the buy fragment.
		HttpUtil.sendHttp_post(this, "http://www.shop-api.example/goods_evaluation/" + id + ".htm", null, "post", false, "", new GoodsRateCallback(this));
	}

	private void adjustIndicatorWidth(){
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		tabGoods.measure(w, h);
		tabIndicator.measure(w, h);
		int tabGoodsWidth = tabGoods.getMeasuredWidth();
		int indicatorWidth = tabIndicator.getMeasuredWidth();
		int newWidth = (int)(110 * ConstantBean.REDIO_SCREEN);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(newWidth, 2);
		int px2dip = ConstantBean.px2dip(this, (tabGoodsWidth-indicatorWidth)/2);
		System.out.println(px2dip);
		params.leftMargin = px2dip;
		tabIndicator.setLayoutParams(params);
	}
	
	//点击事件
	@Override
	public void onClick(View v) {
		// Every tap, on whichever view, first rebuilds the property map from current state.
		// imageUrls must be non-null, which onCreate ensures, and an empty list gives an empty
		// image source.
		Map<String,Object> propertyMap = new HashMap<String, Object>();
		propertyMap.put("goodsId",goodsId);
		propertyMap.put("goodsCode",goodsCode);
		propertyMap.put("code",skuCode);
		propertyMap.put("gf", String.valueOf(isGf));
		if(imageUrls.size()==0){
			propertyMap.put("good_img_src", "");
		}else{
			propertyMap.put("good_img_src", imageUrls.get(0));
		}
		if(goodsInfo!=null){
			propertyMap.put("product_name", goodsInfo.getGoods_name());
			// good_price holds the store price object itself when there is no current price, and
			// the current price as a string otherwise, so whoever reads the map gets either type.
			if(goodsInfo.getGoods_current_price()==null){
				propertyMap.put("good_price", goodsInfo.getStore_price());
			}else{
				propertyMap.put("good_price", goodsInfo.getGoods_current_price().toString());
			}
			propertyMap.put("good_inventory", goodsInfo.getGoods_inventory()+"");
		}else{
			propertyMap.put("product_name", "");
			propertyMap.put("good_price", "");
			propertyMap.put("good_inventory", "");
		}
		if(goodsProperty!=null){
			propertyMap.put("product_attr_one", goodsProperty.getMaps());
		}else{
			propertyMap.put("product_attr_one", null);
		}
		//初始化选择
		String productCount = "1";
		// Walks the attribute tags. The tag marked "X" carries the quantity, passed through
		// ConstantBean.removeX, and every other tag's text is joined with commas. Tags Red, XL and
		// X2 give other info "Red,XL" and a count taken from "X2". Every child needs a non-null
		// tag, or getTag().toString() throws.
		StringBuffer stringBuffer = new StringBuffer();
		int count = propertyContainer.getChildCount();
		for(int i=0;i<count;i++){
			TextView tagTextView = (TextView)propertyContainer.getChildAt(i);
			if(tagTextView!=null){
				if(tagTextView.getTag().toString().equals("X")){
					productCount = ConstantBean.removeX(tagTextView.getText().toString());
				}else{
					String countString = tagTextView.getText().toString();
					stringBuffer.append(countString+",");
				}
			}
		}
		// Drops the comma appended after the last tag.
		if(stringBuffer.length()>0){
			stringBuffer.deleteCharAt(stringBuffer.length()-1);
		}
		String product_other_info = stringBuffer.toString();
		if(!product_other_info.equals("")){
			propertyMap.put("product_other_info", product_other_info);
		}else{
			propertyMap.put("product_other_info", "");
		}
		propertyMap.put("product_count", productCount);
		
		System.out.println("propertyMap:" + propertyMap);
		switch (v.getId()) {
		// The cart layout and the two bottom texts all open the same attribute popup, anchored to
		// the view that was tapped.
		case R.id.shopCartLayout:
			//加入购物车popupwindow打开
			propertyPopup.showAsDropDown(v,propertyMap);
			break;
		case R.id.buyNowLayout:
			//开启购买Fragment
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    		// A new buy fragment is built on each tap and added over topFragmentContainer rather
    		// than replacing anything. The custom animations are set before add, because they only
    		// apply to operations added after them in the transaction.
    		buyFragment = new GoodsBuyFragment(this,propertyMap,goodsRate);
	    	//将fragment 从底部进入
	    	ft.setCustomAnimations(R.anim.push_up_in, R.anim.push_down_out);  
	    	Bundle args = new Bundle();
	    	args.putString("goodId", goodsId);
	    	buyFragment.setArguments(args);
			ft.add(R.id.topFragmentContainer, buyFragment);
			ft.commit();
			isFragmentShown = true;
			titleBar.setTitle(R.string.buy_now);
			break;
		case R.id.favoriteLayout:
			checkPermission();
			break;
		case R.id.backTopTop:
			//点击置顶
			scrollContainer.setScorllViewY();
			break;
		case R.id.cartLayout://判断是否可以进入购物车
			// cartLimit 0 refuses with a dialog; any other value, including the initial -1, goes
			// to addFavorite with its dialog enabled.
			if(cartLimit==0){
				DialogUtil.show(GoodsActivity.this, R.string.no_in_carlist);
			}else{
				addFavorite(goodsId,true);
			}
			break;
		case R.id.storeLayout:
			// Passes store id, collect state and storeCount as a string, plus the store name and
			// rating texts exactly as the views show them now.
			Intent intent = new Intent(GoodsActivity.this,SuppliersActivity.class);
			intent.putExtra("storeId", storeId);
			intent.putExtra("isColl", isStoreCollected);
			intent.putExtra("storeName", storeNameView.getText().toString());
			String relath = "";
			// An empty logo path is sent as an empty string instead of a bare host prefix.
			if(!storeLogoPath.equals("")){
				relath = "http://www.shop-api.example/" + storeLogoPath;
			}
			intent.putExtra("storeLogo", relath);
			String babyDescript = babyDescView.getText().toString();
			String desInfo = descInfoView.getText().toString();
			String services = servicesView.getText().toString();
			String serInfo = serInfoView.getText().toString();
			String ship = shipView.getText().toString();
			String shipInfo = shipInfoView.getText().toString();
			intent.putExtra("babyDescript", babyDescript);
			intent.putExtra("desInfo", desInfo);
			intent.putExtra("services", services);
			intent.putExtra("serInfo", serInfo);
			intent.putExtra("ship", ship);
			intent.putExtra("shipInfo", shipInfo);
			intent.putExtra("storeCount", String.valueOf(storeCount));
			startActivity(intent);
			break;
		case R.id.goBuyText:
			propertyPopup.showAsDropDown(v,propertyMap);
			break;
		case R.id.primeText:
			propertyPopup.showAsDropDown(v,propertyMap);
			break;
		case R.id.resetButton:
			loadAreaList();
			break;
		default:
			break;
		
		}
	}

	/**
	 * A non-empty name updates popupTextView; an empty one shows a no-address dialog and leaves
	 * the text unchanged.
	 */
	public void ClickPopWindowListener(String nameString){
		if(!nameString.equals("")){
			popupTextView.setText(nameString);
		}else{
			DialogUtil.show(this, "没有发货地址");
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ConstantBean.initData runs before initViews, whose indicator sizing reads
		// ConstantBean.REDIO_SCREEN, and the share SDK is set up before any share popup can be
		// built.
		ConstantBean.initData(this);
		ShareSDK.initSDK(this);

		// The lists and the inflater must exist before initViews, which calls inflater.inflate,
		// and before any callback or onDestroy touches them.
		imageUrls = new ArrayList<String>();
		photoUrls = new ArrayList<String>();
		listHolder = new ArrayList<Map<String, String>>();
		inflater = LayoutInflater.from(this);
		setContentView(R.layout.activity_goods);
		initViews();
		String _goodsId = getIntent().getStringExtra("goodsId");
		// Without a goodsId extra, a dialog is shown but loading still goes on with the default
		// id.
		if(_goodsId!=null){
			goodsId = _goodsId;
			shareLinkUrl = "http://www.shop-api.example/goods/" + goodsId + ".htm";
			loadGoodsPhotos(goodsId);
		}else{
			DialogUtil.show(this, "没有商品Id");
			loadGoodsPhotos(goodsId);
		}
		// The popup is created after initViews and before the click listeners are attached,
		// because onClick calls showAsDropDown on it.
		propertyPopup = new GoodsAttrPopup(this);
		propertyPopup.setOnItemClickListener(this);
		//初始化商品价格+标题栏
		initPriceAndTitle();
		//添加事件监听
		cartText.setOnClickListener(this);
		buyText.setOnClickListener(this);
		buyLayout.setOnClickListener(this);
		shopCartLayout.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(this);
		propertyPopup.setOnDissmissClickListener(this);
		//加载商品数据
		loadGoodsData(goodsId);
	}

	/**
	 * 加载商品图片
	 * @param goodsId 商品Id
	 */
	private void loadGoodsPhotos(String goodsId) {
		// This request shows a progress text, and GoodsPhotoLoadHandler gets the goods id along
		// with the activity.
		String url = "http://www.shop-api.example/app/goods_photos/" + goodsId + ".htm";
		System.out.println(url);
		HttpUtil.sendHttp_post(this, url, null, "post", true, "正在载入...", new GoodsPhotoLoadHandler(this,goodsId));
	}

	@Override
	protected void onDestroy(){
		// Empties the URL, holder and spinner lists after the superclass call; spinner lists never
		// created stay null and are skipped.
		super.onDestroy();
		imageUrls.clear();
		photoUrls.clear();
		listHolder.clear();
		if(spinnerOptionsFirst!=null){
			spinnerOptionsFirst.clear();
		}
		if(spinnerOptionsSecond!=null){
			spinnerOptionsSecond.clear();
		}
		if(spinnerOptionsThird!=null){
			spinnerOptionsThird.clear();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the call in onPause, so the analytics agent sees each period the screen is
		// in front.
		MobclickAgent.onResume(this);//友盟统计
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false, so the touch is never consumed and passes on to other handlers.
		return false;
	}
	
	@Override
	public void DissminssClickListener(String st,String hand,String newP) {
		//点击购物车popupwindow控件消失
		//点击，回显到主界面
		quantityView.setText("X"+hand);
		// A non-empty new price updates the shown price and whichever price goodsInfo already
		// uses, then shows market price minus new price as the saving. If the market text reduces
		// to 100.00 and newP is 80, it shows ¥20.00. goodsInfo must be non-null, and both strings
		// must parse as BigDecimal or a NumberFormatException is thrown.
		if(!newP.equals("")){
			//更新
			shippingPriceView.setText("¥"+newP);
			String source = marketPriceView.getText().toString();
			source = ConstantBean.removeRMB(source);
			BigDecimal bCurrent = new BigDecimal(newP);
			if(goodsInfo.getGoods_current_price()==null){
				goodsInfo.setStore_price(bCurrent);
			}else{
				goodsInfo.setGoods_current_price(bCurrent);
			}
			BigDecimal bSource = new BigDecimal(source);
			BigDecimal newPrice = bSource.subtract(bCurrent);
			salePriceView.setText("¥"+newPrice);
		}
		// A spec with a comma after position 0 is split, and child i gets strTemp[i], so the
		// values line up only when the X tag comes after them. Children Red, XL, X1 with st
		// "Blue,L" become Blue, L and X plus hand. Without such a comma, each non-X child gets the
		// whole string.
		if(!st.equals("")){
			//更新
			if(st.indexOf(",")>0){
				String[] strTemp = st.split(",");
				int count = propertyContainer.getChildCount();
				for(int i=0;i<count;i++){
					TextView tagTextView = (TextView)propertyContainer.getChildAt(i);
					if(tagTextView!=null){
						if(tagTextView.getTag().toString().equals("X")){
							tagTextView.setText("X"+hand);
						}else{
							tagTextView.setText(strTemp[i].toString());
						}
					}
				}
			}else{
				int count = propertyContainer.getChildCount();
				for(int i=0;i<count;i++){
					TextView tagTextView = (TextView)propertyContainer.getChildAt(i);
					if(tagTextView!=null){
						if(tagTextView.getTag().toString().equals("X")){
							tagTextView.setText("X"+hand);
						}else{
							tagTextView.setText(st);
						}
					}
				}
			}
		}
	}
	
	//ListView每一项点击器
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		
	}
	

	//分享回调
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// Each share callback builds a message with arg1 set to 1, 2 or 3, the action in arg2 and
		// the platform or error in obj. It posts the message through the SDK's UI handler with
		// this activity as callback, so handleMessage shows the toast on the UI thread. The
		// platform account is removed afterwards.
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = platform;
		com.mob.tools.utils.UIHandler.sendMessage(msg, this);
		platform.removeAccount(true);
		System.out.println("---"+msg.obj);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		// The error path prints the stack trace first and carries the Throwable itself in obj,
		// with arg1 2.
		t.printStackTrace();
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.arg1 = 2;
		msg.arg2 = action;
		msg.obj = t;
		com.mob.tools.utils.UIHandler.sendMessage(msg, this);
		platform.removeAccount(true);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// The cancel path uses arg1 3 and carries the platform in obj.
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.arg1 = 3;
		msg.arg2 = action;
		msg.obj = platform;
		com.mob.tools.utils.UIHandler.sendMessage(msg, this);
		platform.removeAccount(true);

	}

	@Override
	public boolean handleMessage(Message msg) {
		// Picks the toast from arg1 alone; returns false, so the message is not reported as
		// handled.
		switch (msg.arg1) {
		case 1:{//成功
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
		}
			break;
		case 2:{//失败
			Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
		}
		break;
		case 3:{//取消
			Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
		}
		break;
		default:
		break;
		}
		return false;
	}
	
	/**
	 * 分享相关
	 */
	public void ShareinitmPopupWindowView() {
		// 获取分享布局的视图
		View view = getLayoutInflater().inflate(R.layout.share_layout, null);
		// Each of the five share entries gets its own listener holding this activity, and the
		// cancel button gets a dismiss listener.
		TextView wechat_text = (TextView) view.findViewById(R.id.wechat_text);
		TextView wechatFriend_text = (TextView) view.findViewById(R.id.wechatFriend_text);
		TextView qZone_text = (TextView) view.findViewById(R.id.qZone_text);
		TextView sinaMicroblog_text = (TextView) view.findViewById(R.id.sinaMicroblog_text);
		TextView qq_text = (TextView) view.findViewById(R.id.qq_text);
		Button share_cancel_btn = (Button) view.findViewById(R.id.share_cancel_btn);
		// Logs the share title, text, image and link as they stand when the popup is built, not
		// when a share is sent.
		LogUtil.d("shareDebug", "title===" + shareTitleText);
		LogUtil.d("shareDebug", "content===" + shareContentText);
		LogUtil.d("shareDebug", "img===" + shareImageUrl);
		LogUtil.d("shareDebug", "link===" + shareLinkUrl);
		wechat_text.setOnClickListener(new WechatShareClickListener(this));
		wechatFriend_text.setOnClickListener(new WechatMomentsShareClickListener(this));
		qq_text.setOnClickListener(new QQShareClickListener(this));
		sinaMicroblog_text.setOnClickListener(new SinaWeiboShareClickListener(this));
		qZone_text.setOnClickListener(new QZoneShareClickListener(this));
		share_cancel_btn.setOnClickListener(new GoodsDialogDismissListener(this));

		// 初始化popwindow.传入自定义好的图层
		sharePopup = new PopupWindow(this);
		// A new PopupWindow is built each time this runs, full width and as tall as its content.
		sharePopup.setContentView(view);
		sharePopup.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
		sharePopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		// 点击外面时是否取消
		sharePopup.setFocusable(true);
		// Focusable plus outside-touchable lets a tap outside close the popup; the content view's
		// touch listener receives the view itself as well.
		sharePopup.setOutsideTouchable(true);
		// 为PopupWindow设置动画
		sharePopup.setAnimationStyle(R.style.AnimBottom);
		view.setOnTouchListener(new GoodsDialogTouchListener(this,view));
	}
}

/*
 * Shows the logged-in user's cart with checkout, delete and favorite actions over the goods the
 * user selects. Each resume resets the selection. If the user is logged in, it posts a cart
 * request, and CartResultHandler applies the response to this fragment's package-private views and
 * lists; otherwise a login prompt is shown. Selection lives in static lists and fields (cart-entry
 * ids, goods ids, price, isAllSelected), which select-all, the CallbackRegistry callbacks and the
 * action methods all read and write. The edit button swaps between two bottom panels, each with
 * its own select-all box.
 */
package com.pritavik.shop.cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.GoodsActivity;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.activity.WriteOrderActivity;
import com.pritavik.shop.adapter.CartShopAdapter2;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.CartClickListener;
import com.pritavik.shop.callback.GoodDetailListener;
import com.pritavik.shop.callback.ParentSelectListener;
import com.pritavik.shop.customview.PullRefreshListener;
import com.pritavik.shop.customview.PullToRefreshLayout;
import com.pritavik.shop.customview.PullableListView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.loading.LoadResult;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.model.goodscart.CartShop;
import com.pritavik.shop.model.goodscart.GoodsCarts;
import com.pritavik.shop.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车页面
 *
 */
public class CartFragment extends BaseLoadFragment implements OnClickListener, 
CartClickListener, GoodDetailListener, ParentSelectListener, PullRefreshListener {

	TextView titleTextView;
	TextView editTextView;
	TextView totalPriceTextView;
	private ImageView backImageView;
	private Button goHomeButton; //去首页逛逛
	RelativeLayout mNullLayout;//购物车为空界面
	LinearLayout mCartLayout;//购物车列表框界面
	//购物车列表
	PullToRefreshLayout mRefreshLayout;
	PullableListView mListView;
	CartShopAdapter2 adapter; 
	List<CartShop> shops;//购物车商品列表
	GoodsCarts cartsList;

	/**
	 * Goods count from the last parsed cart response, set by CartResultHandler and shown in the
	 * title and tab badge; it is static, so it is shared across instances.
	 */
	public static int cartCount = 0;
	/**
	 * true in normal mode and false while the edit panel is shown; onClick flips it,
	 * CartResultHandler resets it to true on each non-empty load, and goods details open only when
	 * it is true.
	 */
	boolean editFrag = true;
	/**
	 * Index of the last adapter row, recomputed after each load and used with scrollFrag to jump
	 * near the bottom.
	 */
	int lastPosition = 0;

	RelativeLayout mBottomPanelLayout;//结算布局
	RelativeLayout mSettlePanelLayout;//编辑布局
	private Button settleBtn;//结算按钮
	/**
	 * These lists are static and recreated in onCreate, so a new instance replaces them for every
	 * reader; settleOrder, addToFavorites and deleteGoods each drop duplicate entries before use.
	 */
	public static ArrayList<String> allGoodsIdList,selectedIdList,selectedGoodIdList; //全部集合，选中的集合(用于收藏商品),选中的购物车的集合（用于提交订单和删除商品）
	/**
	 * Summed through ConstantBean.add and rounded only when displayed.
	 */
	public static double price = 0.0;//计算选中商品的总价格
	private BigDecimal bigDecimal = null;
	/**
	 * When true, CartResultHandler scrolls the list to lastPosition-1 after binding.
	 */
	boolean scrollFrag = false;
	/**
	 * Static all-selected flag set by selectAll, deselectAll and ClickOnCartListener; the edit
	 * toggle copies it into whichever select-all box becomes visible.
	 */
	public static boolean isAllSelected = false;
	private CheckBox allSelectedCheckBox;
	private CheckBox allSelectedCheckBox2;
	private Button deleteBut;
	private Button collectBut;
	private LinearLayout mNullLinearLayout;
	private Button loginButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The lists are created here, before onCreateView, because onResume's resetView and the
		// click handlers clear and fill them.
		super.onCreate(savedInstanceState);
		allGoodsIdList = new ArrayList<String>();
		selectedIdList = new ArrayList<String>();
		selectedGoodIdList = new ArrayList<String>();
		shops = new ArrayList<CartShop>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates its own layout without calling the base onCreateView, so no LoadingView wraps
		// this fragment.
		View view = inflater.inflate(R.layout.order_list, container,false);	
		bindingViews(view);
		setLayoutAttribute(view);
		return view;
	}

	/**
	 * Looks up every view, routes all clicks to this fragment's onClick, and registers this
	 * fragment with CallbackRegistry for the three listener interfaces it implements.
	 */
	private void bindingViews(View view) {
		//顶部标题：数量，全选按钮栏
		titleTextView =  (TextView) view.findViewById(R.id.txt_return);
		totalPriceTextView =  (TextView) view.findViewById(R.id.mTotalPrice_TextView);
		editTextView = (TextView) view.findViewById(R.id.txt_shopping);
		editTextView.setVisibility(View.VISIBLE);
		titleTextView.setText("购物车");
		editTextView.setOnClickListener(this); //编辑
		backImageView = (ImageView) view.findViewById(R.id.img_return);
		backImageView.setVisibility(View.GONE);
		goHomeButton = (Button) view.findViewById(R.id.btn_goBuyButton);
		goHomeButton.setOnClickListener(this);
		mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
		mRefreshLayout.setOnRefreshListener(this);
		mListView = ((PullableListView) view.findViewById(R.id.listview));
		mNullLayout = ((RelativeLayout) view.findViewById(R.id.mEmptyLayout));
		mNullLinearLayout = ((LinearLayout) view.findViewById(R.id.mNullLinearLayout));
		mNullLinearLayout.setVisibility(View.GONE);
		loginButton = (Button) view.findViewById(R.id.btn_loginButton);
		loginButton.setOnClickListener(this);
		mCartLayout = ((LinearLayout) view.findViewById(R.id.mCartLayout));
		mBottomPanelLayout = (RelativeLayout) view.findViewById(R.id.panel_bottom);
		mSettlePanelLayout = (RelativeLayout) view.findViewById(R.id.panel_bottom2);
		allSelectedCheckBox = (CheckBox) view.findViewById(R.id.checkAllBox);
		settleBtn = (Button) view.findViewById(R.id.btn_settle);//结算按钮
		settleBtn.setOnClickListener(this);
		allSelectedCheckBox.setOnClickListener(this);	
		
		allSelectedCheckBox2 = (CheckBox) view.findViewById(R.id.checkAllBox2);
		allSelectedCheckBox2.setOnClickListener(this);
		deleteBut = (Button) view.findViewById(R.id.btn_delete);//删除按钮
		deleteBut.setOnClickListener(this);
		collectBut = (Button) view.findViewById(R.id.btn_collect);//收藏按钮
		collectBut.setOnClickListener(this);

		CallbackRegistry.setOnCheckedResult(this);
		CallbackRegistry.setOnSelectGoodDetialResult(this);
		CallbackRegistry.setOnParentSelectResult(this);
	}

	@Override
	public void onResume() {
		// Runs on every resume, so coming back from detail, order or login screens always
		// refetches the cart and clears the previous selection.
		super.onResume();
		
		MobclickAgent.onResume(getActivity());
		
		refreshView();
	}
	
	private void refreshView(){
		//刷新
		resetView();

		//登录状态
		boolean loginState = BaseApplication.getApplication().isLogin();
		//未登录情况下：不显示商品列表，显示未登录购物车界面
		if (!loginState) {
			mNullLinearLayout.setVisibility(View.VISIBLE);
			mRefreshLayout.setVisibility(View.GONE);
			mCartLayout.setVisibility(View.GONE);
		} else {
			mNullLinearLayout.setVisibility(View.GONE);
			// Only logged-in users trigger the request; the list and empty layouts are switched
			// later by CartResultHandler.
			getGoodsCart();
		}
	}

	@Override public void onPause() {
		super.onPause();
		MobclickAgent.onPause(getActivity());
	}
	
	/**
	 * 设置布局
	 * @param view
	 */
	private void setLayoutAttribute(View view) {
		//全选按钮
		int paddingLeft = 20 ;
		int paddingLeft2 = 15 ;
		int textSize = 22 ;
		int butPadding = 30 ;
		// Base sizes are multiplied by ConstantBean.REDIO_SCREEN and truncated to int; with a
		// ratio of 1.5, paddingLeft becomes 30, paddingLeft2 22 (22.5 truncated), textSize 33 and
		// butPadding 45.
		paddingLeft = (int) (paddingLeft*ConstantBean.REDIO_SCREEN); //动态适配
		paddingLeft2 = (int) (paddingLeft2*ConstantBean.REDIO_SCREEN); //动态适配
		textSize = (int) (textSize*ConstantBean.REDIO_SCREEN); //动态适配
		butPadding = (int) (butPadding*ConstantBean.REDIO_SCREEN); //动态适配
		//复选框布局
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.leftMargin = paddingLeft2;
		allSelectedCheckBox.setLayoutParams(layoutParams);
		allSelectedCheckBox.setPadding(butPadding,0, butPadding,0);
		// Sizes are applied in raw pixels because they are already scaled.
		allSelectedCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mCheckBoxLinearLayout);
		LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams2.leftMargin = paddingLeft ;
		// Places the price row to the right of the select-all box, so that box must keep the id
		// checkAllBox.
		layoutParams2.addRule(RelativeLayout.RIGHT_OF,R.id.checkAllBox);
		layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
		linearLayout.setLayoutParams(layoutParams2);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);		
		
		TextView liveTextView = (TextView) view.findViewById(R.id.mLivewriteOrderTextView); 
		liveTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		liveTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); 
		//总价textView
		LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Half the scaled left padding, for example 15px at ratio 1.5.
		layoutParams4.leftMargin = paddingLeft/2;
		totalPriceTextView.setLayoutParams(layoutParams4);
		totalPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); 
		//去结算button
		int w = (int) (140*ConstantBean.REDIO_SCREEN);
		LayoutParams layoutParams6 = new LayoutParams(w, LayoutParams.MATCH_PARENT);
		layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		settleBtn.setLayoutParams(layoutParams6);
		settleBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}
	/**
	 * 获取购物车
	 */
	public void getGoodsCart() {
		// The loading message shows only until the first non-empty cart has been bound, because
		// CartResultHandler increments loadTimes only in that branch; later refreshes load without
		// it.
		boolean isShow = (loadTimes==0)?true:false;
		HttpUtil.sendHttp_post(getActivity(),
				"http://www.shop.example/mobile/goods_cart1.htm", 
				null, "post", isShow, "正在载入...", 
				new CartResultHandler(this));
	}
	int loadTimes = 0;
	/**
	 * 选择全部商品
	 */
	private void selectAll() {
		//清空
		selectedIdList.clear();
		// Selection is rebuilt from scratch: both id lists and price are cleared before every
		// goods is added, so repeated select-all never piles up entries.
		selectedGoodIdList.clear();
		price = 0.0;
		// Reads cartsList rather than the shops field; with no cart or an empty cart it shows an
		// error dialog, and the count and total below still show zero.
		List<CartShop> shops = (this.cartsList != null) ? this.cartsList.getCart() : null;
		if (shops != null && shops.size() > 0) {
			for (int i = 0; i < shops.size();i++) {
				shops.get(i).setGoodsFlag("true");
				//点击全选按钮后，商品全部选中
				int tmpCount2 = mListView.getChildCount();
				for (int j = 0; j < tmpCount2; j++) {
					LinearLayout linearLayout = (LinearLayout) mListView.getChildAt(j);
					CheckBox checkBox = (CheckBox) linearLayout.findViewById(R.id.itemCheckbox);
					if (checkBox != null) checkBox.setChecked(true);//点击全选，商品店铺全部选中
					ListView list =(ListView) linearLayout.findViewById(R.id.goodsList);
					if (list != null) {
						int count = list.getChildCount();
						for (int k = 0; k < count; k++) {
							LinearLayout linearLayout02 = (LinearLayout) list.getChildAt(k);
							CheckBox checkBox02 = (CheckBox) linearLayout02.findViewById(R.id.cart_goods_item_cb);
							if (checkBox02 != null) {
								if (!checkBox02.isChecked()) {
									checkBox02.setChecked(true);//点击全选，商品全部选中
								}
							}
						}
					}
				}
				//把所有的购物车id和商品id加入到选中的数据中
				List<CartGoods> goods = shops.get(i).getGoods1();
				if (goods!= null && goods.size() > 0) {
					for (int j = 0; j < goods.size(); j++) {
						goods.get(j).setStoreFlag("true");
						String id = String.valueOf(goods.get(j).getId());
						String goodId = String.valueOf(goods.get(j).getGoodId());
						selectedIdList.add(id);
						selectedGoodIdList.add(goodId);
						// Each goods adds unit price times quantity; for example, goods at 12.5×2
						// and 3.0×1 give a price of 28.0.
						int count = goods.get(j).getCount();
						double p = goods.get(j).getStorePrice();
						double pCount = p * count;
						price = ConstantBean.add(price, pCount);
					}
				} 
				isAllSelected = true ;
			}
		} else DialogUtil.show(getActivity(), "获取数据有误");
		// The settle count is the number of cart-entry ids; the total is rounded by
		// ConstantBean.round and prefixed with ¥.
		updateJieSuan(selectedIdList.size());
		double roundPrice = ConstantBean.round(price);
		String totalStr = "¥" + roundPrice ;
		totalPriceTextView.setText(totalStr); //显示总金额
	}

	/**
	 * 清空选择商品
	 */
	private void deselectAll() {
		// Clears selectedIdList up front, then walks every shop to clear flags and visible
		// checkboxes and to remove each goods id from selectedGoodIdList.
		selectedIdList.clear();//清空数据
		bigDecimal = null;
		List<CartShop> shops = this.cartsList.getCart();
		if (shops != null && shops.size() > 0) {
			for (int i = 0; i < shops.size(); i++) {
				shops.get(i).setGoodsFlag("false");
				//取消全选后，商品全部取消选中
				int tmpCount2 = mListView.getChildCount();
				for (int j = 0; j < tmpCount2; j++) {
					LinearLayout linearLayout = (LinearLayout) mListView.getChildAt(j);
					CheckBox checkBox = (CheckBox) linearLayout.findViewById(R.id.itemCheckbox);
					if (checkBox != null) checkBox.setChecked(false);//店铺反选
					ListView list =(ListView) linearLayout.findViewById(R.id.goodsList);
					if (list != null) {
						int count = list.getChildCount();
						for (int k = 0; k < count; k++) {
							LinearLayout linearLayout02 = (LinearLayout) list.getChildAt(k);
							CheckBox checkBox02 = (CheckBox) linearLayout02.findViewById(R.id.cart_goods_item_cb);
							if (checkBox02 != null) {
								if (checkBox02.isChecked()) {
									checkBox02.setChecked(false); //商品反选
								}
							}
						}
					}
				}
				List<CartGoods> goods = shops.get(i).getGoods1();
				if (goods!= null && goods.size() > 0) {
					for (int j = 0; j < goods.size(); j++) {
						goods.get(j).setStoreFlag("false");
						//当前商品的id
						String id = String.valueOf(goods.get(j).getId());
						String goodId = String.valueOf(goods.get(j).getGoodId());
						//把所有的购物车id和商品id，从选中的集合中移除
						if (selectedIdList.size() > 0) {
							for (int k = 0; k < selectedIdList.size(); k++) {
								String ids = selectedIdList.get(i);
								if (ids.equals(id)) selectedIdList.remove(id);
							}
						}

						if (selectedGoodIdList.size() > 0) {
							// Walks backwards so that removing by index does not skip the next
							// element; every copy of a matching goods id is removed.
							for (int k = selectedGoodIdList.size() - 1; k >= 0; k--) {
								String selectedGoodsId = selectedGoodIdList.get(k);
								if (selectedGoodsId.equals(goodId)) selectedGoodIdList.remove(k);
							}
						}

					}
				} 
				isAllSelected = false;  //标记没有全选
			}
		} else DialogUtil.show(getActivity(), "获取数据有误");
		// Price is set to 0.0 after the loop rather than reduced per goods, so the display always
		// reads ¥0.0.
		updateJieSuan(selectedIdList.size());
		price = 0.0;
		String totalStr = "¥" + price ;
		totalPriceTextView.setText(totalStr); //显示总金额
	}

	/**
	 * 重置布局 清空数据集合
	 */
	final void resetView() {
		// Clears the shared selection state and both select-all boxes without touching list rows
		// or model flags.
		price = 0.0;
		selectedIdList.clear(); 
		selectedGoodIdList.clear();
		allSelectedCheckBox.setChecked(false);
		allSelectedCheckBox2.setChecked(false);
	}

	/**
	 * 结算
	 */
	private void settleOrder() {
		Intent intent = new Intent(getActivity(), WriteOrderActivity.class);
		
		// Keeps the first occurrence of each goods id and preserves order; for example,
		// ["7","9","7"] becomes ["7","9"].
		ArrayList<String> mGoodIdArrayList = new ArrayList<String>();//去除重复的集合
		for (String goodId : selectedGoodIdList) {
		    if (Collections.frequency(mGoodIdArrayList, goodId) < 1)
				mGoodIdArrayList.add(goodId);
		}
		
		// The order screen receives the ids under the key goodCartId; with nothing selected, only
		// a prompt is shown.
		if (mGoodIdArrayList != null && mGoodIdArrayList.size() > 0) {
			intent.putStringArrayListExtra("goodCartId", mGoodIdArrayList);
			
			startActivity(intent);
		}
		else DialogUtil.show(getActivity(), "请选择要购买的商品");
	}
	/**
	 * Points at selectedIdList itself while adding to favorites; deleteGoods, onDestroy and
	 * onDestroyView set it back to null.
	 */
	private ArrayList<String> ids;
	private void addToFavorites() {
		ids = selectedIdList;
		ArrayList<String> idsArrayList = new ArrayList<String>();//去除重复的集合
		for (String goodId : ids) {
		    if (Collections.frequency(idsArrayList, goodId) < 1)
		    	idsArrayList.add(goodId);
		}
		
		if (idsArrayList != null) {
			if (idsArrayList.size() > 0) {
				// Exactly one distinct cart-entry id is accepted, so the loop sends a single
				// request, answered through CollectCallback; several ids get a single-only message
				// and none gets a select-goods message.
				if (idsArrayList.size() == 1) {
					for (int i = 0; i < idsArrayList.size(); i++) {
						Map<String, String> params = new HashMap<String, String>();
						params.put("id", String.valueOf(idsArrayList.get(i)));
						HttpUtil.sendHttp_post(getActivity(),
								"http://www.shop.example/mobile/add_goods_favorite.htm", 
								params, "post", true, "移入收藏中...", 
								new CollectCallback(this));
					}
				} else DialogUtil.show(getActivity(),"只能单个收藏"); 
			} else DialogUtil.show(getActivity(),"请选择要收藏的商品");
		}	
	}
	
	/**
	 * 删除已选的商品
	 */
	private void deleteGoods() {
		ids = null;
		
		ArrayList<String> selectedGoodIdsArrayList = new ArrayList<String>();//去除重复的集合
		for (String selectedGoodId : selectedGoodIdList) {
		    if (Collections.frequency(selectedGoodIdsArrayList, selectedGoodId) < 1)
		    	selectedGoodIdsArrayList.add(selectedGoodId);
		}
		
		if (selectedGoodIdsArrayList != null) {
			if (selectedGoodIdsArrayList.size() > 0) {
				// Two cases are allowed. One distinct goods id deletes that item through
				// DeleteCallback. A count equal to cartsList.getCountGoods() clears the whole cart
				// through DeleteAllCallback without sending ids. For example, 3 selected in a cart
				// counting 3 deletes everything, while 2 of 3 is rejected.
				if (selectedGoodIdsArrayList.size() == 1) { //单个商品，只删除一个
					for (int i = 0; i < selectedGoodIdsArrayList.size(); i++) {
						Map<String, String> params = new HashMap<String, String>();
						params.put("id", String.valueOf(selectedGoodIdsArrayList.get(i)));
						
						HttpUtil.sendHttp_post(getActivity(),
								"http://www.shop.example/mobile/remove_goods_cart.htm", 
								params, "post", true, "努力删除中...", 
								new DeleteCallback(this));
					}
				} else if (selectedGoodIdsArrayList.size() == cartsList.getCountGoods()) { //删除全部商品
					HttpUtil.sendHttp_post(getActivity(),
							"http://www.shop.example/mobile/remove_goods_cartAll.htm", 
							null, "post", true, "正在删除全部购物车...", 
							new DeleteAllCallback(this));
				}
				else DialogUtil.show(getActivity(), "只能单个删除或全部删除");
			} 
			else DialogUtil.show(getActivity(), "请选择您要删除的商品");
		}	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		ids = null;
	}
	/**
	 * Because the lists are static, clearing them here also empties them for any other reader; the
	 * checkboxes and total are reset so the next view starts at zero.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ids = null;
		selectedIdList.clear();
		selectedGoodIdList.clear();
		allGoodsIdList.clear();
		allSelectedCheckBox.setChecked(false);
		allSelectedCheckBox2.setChecked(false);
		totalPriceTextView.setText("¥0.0");
	}
	
	/**
	 * 各种点击事件
	 */
	@Override
	public void onClick(View v) {
		// A CheckBox has already toggled when onClick fires, so isChecked gives the new state:
		// checked selects everything and unchecked clears it.
		switch (v.getId()) {
		case R.id.btn_settle://结算
			settleOrder();
			break;
		case R.id.checkAllBox://全选
			// findViewById with the view's own id returns that same view.
			CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkAllBox);
			if (checkBox.isChecked()) selectAll();
			else deselectAll();
			break;	
		case R.id.checkAllBox2://全选
			CheckBox checkBox2 = (CheckBox) v.findViewById(R.id.checkAllBox2);
			if (checkBox2.isChecked()) selectAll();
			else deselectAll();
			break;	
		case R.id.btn_delete://删除
			deleteGoods();
			break;
		case R.id.btn_collect://收藏
			addToFavorites();
			break;
		case R.id.txt_shopping://编辑
			// Edit mode swaps the two bottom panels and copies isAllSelected into the select-all
			// box of the panel being shown, so that box matches the current selection.
			if (editFrag) {
				editTextView.setText("完成");
				mBottomPanelLayout.setVisibility(View.GONE);
				mSettlePanelLayout.setVisibility(View.VISIBLE);
				if (isAllSelected) allSelectedCheckBox2.setChecked(true);
				else allSelectedCheckBox2.setChecked(false);
				editFrag = false;
			}else {
				editTextView.setText("编辑");
				mBottomPanelLayout.setVisibility(View.VISIBLE);
				mSettlePanelLayout.setVisibility(View.GONE);
				if (isAllSelected) allSelectedCheckBox.setChecked(true);
				else  allSelectedCheckBox.setChecked(false);
				editFrag = true;
			}
			break;
		case R.id.btn_loginButton://登录
			Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
			loginIntent.putExtra("index", 2);
			startActivity(loginIntent);
			break;
		case R.id.btn_goBuyButton: //去首页逛逛
			// Switches to the first tab through MainActivity's static tab host and updates both
			// indicators by hand.
			MainActivity.homeIndicator.setTabSelected(true);
			MainActivity.cartIndicator.setTabSelected(false);
			MainActivity.tabHost.setCurrentTab(0);
			break;
		}	
	}

	@Override
	public void ClickOnCartListener(Boolean checked, String totalPrice,String goodsNumber) {
		// The settle label uses goodsNumber as given. The total has its ¥ stripped, is parsed and
		// rounded, then displayed again. The local price hides the static field, which is left
		// unchanged.
		settleBtn.setText("去结算(" + goodsNumber + ")"); //修改数量
		totalPrice = ConstantBean.removeRMB(totalPrice);
		System.out.println(totalPrice);
		double price = ConstantBean.stringByDoubule(totalPrice);
		price = ConstantBean.round(price);
		totalPrice = "¥" + price ;
		totalPriceTextView.setText(totalPrice); //显示总金额
		isAllSelected = checked;
		if (checked) {
			allSelectedCheckBox.setChecked(true);
			allSelectedCheckBox2.setChecked(true);
		}else {
			allSelectedCheckBox.setChecked(false);
			allSelectedCheckBox2.setChecked(false);
		}
	}
	
	@Override //当前所有商品的选择状态
	public void ClickOnCheckedSelectListener(int goodsCount,CartShop shop,CheckBox checkBox) {
		// The shop is fully checked only when goodsCount equals its goods count; for example, 2 of
		// 3 clears the shop box and 3 of 3 sets it.
		int goodsNumber = shop.getGoods1().size(); //当前商品的数量
		DialogUtil.show(getActivity(), "goodsCount:" + goodsCount + " goodsNumber:" + goodsNumber);
		if (goodsCount == goodsNumber) {
			shop.setGoodsFlag("true");
			if (!checkBox.isChecked()) checkBox.setChecked(true);
		} else {
			shop.setGoodsFlag("false");
			if (checkBox.isChecked()) checkBox.setChecked(false);
		}
		
		// Only the visible shop checkbox belonging to this shop's own row is set from its result.
		int count2 = mListView.getChildCount();
		for (int i = 0; i < count2; i++) {
			LinearLayout linearLayout = (LinearLayout) mListView.getChildAt(i);
			CheckBox checkBox2 = (CheckBox) linearLayout.findViewById(R.id.itemCheckbox);
			if (checkBox2 != null && checkBox2 == checkBox) {
				if (goodsNumber == goodsCount) checkBox2.setChecked(true); 
				else checkBox2.setChecked(false);
			}
		}
		
	}
	
	@Override
	public void ClickOnGoodDetialListener(Boolean checked, String goodsId,int position) {
		// Goods details open only outside edit mode; the selection and price are cleared on
		// leaving, and onResume clears them again on return.
		Boolean editFrag = this.editFrag;
		System.out.println(editFrag);
		if (editFrag) {
			Intent intent = new Intent(getActivity(), GoodsActivity.class);
			intent.putExtra("goodsId", goodsId);
			startActivity(intent);
			
			selectedIdList.clear();
			selectedGoodIdList.clear();
			price = 0.0;
		}else DialogUtil.show(getActivity(), "处于编辑状态");
	}
	
	public void updateJieSuan(int count) {
		// Callers pass selectedIdList.size(), so the label counts cart-entry ids.
		settleBtn.setText("去结算(" + count + ")");
	}

	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		// No more data is fetched: after 3 seconds the layout is told loading finished with DONE,
		// on a Handler bound to the calling thread's looper.
		new Handler()
        {
            public void handleMessage(android.os.Message msg) 
            { //加载更多数据
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.DONE);
            }  
        }.sendEmptyMessageDelayed(0, 3000);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) { //刷新
		// Posts an immediate message to a RefreshHandler built with this fragment and the pulled
		// layout.
		new RefreshHandler(this, pullToRefreshLayout).sendEmptyMessage(0);
	}


	@Override
	protected android.view.View createContentView() {
		return null;
	}

	@Override
	public LoadResult onLoadData(String dataId) {
		return null;
	}
}

/*
 * Bottom sheet for picking a product's spec options and quantity, then adding it to the cart,
 * buying it at once or adding it to favorites. The class extends PopupWindow but builds and shows
 * a separate inner PopupWindow around the inflated layout, and showAsDropDown fills it from a map
 * of product data. Selected specs are read back from the list's option views, whose tags hold a
 * selected flag and a spec id. Each GoodAttrListener event requests a new price, which
 * SpecPriceCallback writes into goodsPrice. Dismissing reports the chosen spec names, count and
 * price to the dismiss listener.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.LoginActivity;
import com.pritavik.shop.adapter.GoodsAttrAdapter;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.GoodAttrListener;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.vo.goods.GPropertyAttr;
import com.pritavik.shop.vo.goods.GPropertyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品属性分类列表
 * 
 */
public class GoodsAttrPopup extends PopupWindow implements View.OnClickListener,
		PopupWindow.OnDismissListener,GoodAttrListener {
	/**
	 * Used for inflating, messages and starting activities; the callback classes in this package
	 * read it as well.
	 */
	Context context;
	/**
	 * All showing and dismissing goes through this inner window, not through the PopupWindow this
	 * class extends.
	 */
	PopupWindow popupWindow;
	private ImageView goodsImage;// 商品图
	private TextView goodsName;// 商品名称
	private TextView minusButton, addButton, buyNowButton, addToCartButton;
	private ImageView closeButton;
	/**
	 * Package-visible so that FavoriteCallback can switch the icon after a favorite request.
	 */
	ImageView favoriteIcon;
	/**
	 * Quantity field; onClick and addToCart read it as an int, and an empty field counts as 0.
	 */
	EditText countEdit;
	//添加到最爱
	private LinearLayout favoriteButton;
	private TextView stockText;// 库存
	private ClistView_NoScroll attrListView;
	private AdapterView.OnItemClickListener itemClickListener;// 属性分类列表项的单击事件
	private String goodsId = "";// 商品id
	private String goodsCode = "";// 商品类型
	/**
	 * Parsed from the "code" entry in showAsDropDown. addToCart and buyNow send a request only
	 * when it is 0; for 800, 801, 802 or any other value they show a message instead.
	 */
	private int statusCode = 0;// 商品状态码(0-上架,其它-未上架)
	private String selectedSpec = "";// 当前选中的规格id，以逗号分隔
	private String selectedSpecName = "";// 当前选中的规格名称，以逗号分隔
	private int minCount = 0;// 商品的最小起购数量
	private int maxCount = 0;// 商品的最大起购数量
	private String goodsFlag = "";// 商品收藏状态
	private List<Map<String, Object>> attrList = null;
	private GoodsAttrAdapter attrAdapter = null;
	private OnDismissClickListener dismissListener = null;// popwindow隐藏的回调监听
	/**
	 * Package-visible so that SpecPriceCallback can replace the price text after a spec change.
	 */
	TextView goodsPrice;// 商品的价格

	/**
	 * Inflates popup_goodsattr and routes every button to onClick. It registers this object as the
	 * GoodAttrListener and wraps the layout in the inner window at full width and content height.
	 */
	public GoodsAttrPopup(Context context) {
		super(context, null);
		this.context = context;
		View popupView = LayoutInflater.from(this.context).inflate(R.layout.popup_goodsattr, null);
		// 初始化控件
		this.goodsImage = (ImageView) popupView.findViewById(R.id.goods_img);
		this.goodsName = (TextView) popupView.findViewById(R.id.goods_name);
		this.goodsPrice = (TextView) popupView.findViewById(R.id.goods_price);

		this.stockText = (TextView) popupView.findViewById(R.id.stock);
		this.attrListView = (ClistView_NoScroll) popupView.findViewById(R.id.attr_list);
		// 初始化数量控件
		this.countEdit = (EditText) popupView.findViewById(R.id.count_edit);
		this.addButton = (TextView) popupView.findViewById(R.id.add_button);
		this.minusButton = (TextView) popupView.findViewById(R.id.minus_button);
		this.addToCartButton = (TextView) popupView.findViewById(R.id.add_to_cart_button);
		this.buyNowButton = (TextView) popupView.findViewById(R.id.buy_button);
		this.closeButton = (ImageView) popupView.findViewById(R.id.close);
		this.favoriteButton = (LinearLayout) popupView.findViewById(R.id.favorite_layout);
		this.favoriteIcon = (ImageView) popupView.findViewById(R.id.favorite_icon);
		// 设置按钮响应事件
		this.addToCartButton.setOnClickListener(this);
		this.buyNowButton.setOnClickListener(this);
		this.favoriteButton.setOnClickListener(this);
		this.addButton.setOnClickListener(this);
		this.minusButton.setOnClickListener(this);
		this.closeButton.setOnClickListener(this);

		// Makes ClickOnGoodAttrListener the receiver of spec events; showAsDropDown registers
		// again each time it shows.
		CallbackRegistry.setOnGoodAttrResult(this);

		this.popupWindow = new PopupWindow(popupView,
				LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		this.popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		this.popupWindow.setOnDismissListener(this);

		ColorDrawable dw = new ColorDrawable(0x88000000);
		// 设置弹出窗体的半透明背景
		popupWindow.setBackgroundDrawable(dw);
		// Taps above the inner content area close the popup.
		popupView.setOnTouchListener(new PopupTouchListener(this,popupView));
		
		this.countEdit.setOnFocusChangeListener(new CountFocusListener(this));
	}
	//添加到最爱
	private void addFavorite() {
		// When logged out, this only shows a prompt; addToCart and buyNow also open LoginActivity.
		// When logged in, it posts the goods id, and FavoriteCallback handles the reply.
		String goodsId = this.goodsId;
		if (!BaseApplication.getApplication().isLogin()) {
			DialogUtil.show(this.context, R.string.please_login_first);
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("id", goodsId);
			String requestUrl = "http://shop.example/add_goods_favorite.htm";

			HttpUtil.sendHttp_post(this.context, requestUrl, params, "post", true,
					"正在收藏商品，请稍后...", new FavoriteCallback(this));
		}
	}
	
	/**
	 * Posts the goods id, the comma-separated selected spec ids and the goods code without a
	 * progress dialog; SpecPriceCallback then updates the price.
	 */
	private void requestSpecUpdate(String goodsId, String specIds,
			String goodsType) {
		String requestUrl = "http://shop.example/goods_sgspec.htm";
		Map<String, String> params = new HashMap<String, String>();
		// 把规格信息添加到请求参数
		params.put("goods_id", goodsId);
		params.put("spec", specIds);
		params.put("code", goodsType);

		HttpUtil.sendHttp_post(this.context, requestUrl, params, "post",
				false, "", new SpecPriceCallback(this));

	}

	/**
	 * Checks quantity, then login, then sale status, in that order, before posting. For example,
	 * an empty field gives count 0 and the least-limit message without any login check.
	 */
	private void addToCart()// 加入购物车
	{
		String goodsId = this.goodsId;
		String countStr = this.countEdit.getText().toString().trim();
		int count = countStr.equals("") ? 0 : Integer.parseInt(countStr);

		// The minus button stops at 0, so 0 is the lowest count that the buttons produce.
		if (count==0) {
			DialogUtil.show(this.context, R.string.least_limit);
		} else {
			// 先判断是否登录
			if (!BaseApplication.getApplication().isLogin()) {
				// Opens LoginActivity without the "index" extra that buyNow passes.
				DialogUtil.show(this.context, R.string.please_login);
				Intent intent=new Intent(this.context, LoginActivity.class);
				this.context.startActivity(intent);
				
			} else {
				if (this.statusCode == 0) {
					// 商品已经上架，可以购买
					String specIds = this.getSelectedSpecIds();
					
					// 发起加入到购物车的请求
					String requestUrl = "http://shop.example/add_goods_cart.htm";
					Map<String, String> params = new HashMap<String, String>();
					params.put("id", goodsId);
					params.put("count", String.valueOf(count));
					params.put("gsp", specIds);
					HttpUtil.sendHttp_post(this.context, requestUrl, params,
							"post", true, "正在加入购物车，请稍后...",
							new AddCartCallback(this));
				} else if (this.statusCode == 800) {
					DialogUtil.show(this.context, "预览页面无法购买商品");
				} else if (this.statusCode == 801) {
					DialogUtil.show(this.context, "系统错误,无法获取商品价格");
				} else if (this.statusCode == 802) {
					DialogUtil.show(this.context, "库存不足");
				} else {
					DialogUtil.show(this.context, "商品还未上架,无法购买");
				}
			}
		}
		

	}

	/**
	 * Unlike addToCart, this sends the trimmed quantity text unparsed and adds type_cart=1 to the
	 * same cart request. BuyNowCallback then opens the order screen.
	 */
	private void buyNow() {
		String goodsId = this.goodsId;
		String count = this.countEdit.getText().toString().trim();
		String specIds = this.getSelectedSpecIds();
		if (!BaseApplication.getApplication().isLogin()) {
			DialogUtil.show(this.context, R.string.please_login_first);
			
			Intent intent=new Intent(this.context, LoginActivity.class);
			// The login screen gets an "index" extra of 4 here.
			intent.putExtra("index", 4);
			this.context.startActivity(intent);
		} else {
			if (this.statusCode == 0) {
				// 商品已经上架，可以购买
				// 发起加入到购物车的请求
				String requestUrl = "http://shop.example/add_goods_cart.htm";
				Map<String, String> params = new HashMap<String, String>();
				params.put("id", goodsId);
				params.put("count", count);
				params.put("gsp", specIds);
				params.put("type_cart", "1");
				HttpUtil.sendHttp_post(this.context, requestUrl, params,
						"post", true, "立即购买，请稍后...", new BuyNowCallback(this));
			} else if (this.statusCode == 800) {
				DialogUtil.show(this.context, "预览页面无法购买商品");
			} else if (this.statusCode == 801) {
				DialogUtil.show(this.context, "系统错误,无法获取商品价格");
			} else if (this.statusCode == 802) {
				DialogUtil.show(this.context, "库存不足");
			} else {
				DialogUtil.show(this.context, "商品还未上架,无法购买");
			}
		}
	}

	// 获取规格列表中当前选中项的id
	private String getSelectedSpecIds() {
		// Walks each row view of the attr list and each option view in that row's
		// listive_goods_info_attr_container. Each option's tag has the form "flag-specId", and
		// options whose flag is 1 contribute their spec id. For example, tags "1-12", "0-13" and
		// "1-20" give "12,20", and no selection gives an empty string.
		int size = this.attrListView.getChildCount();
		StringBuffer sBuf = new StringBuffer();
		// getChildCount counts only row views that currently exist, so rows that are not laid out
		// are skipped.
		for (int i = 0; i < size; i++) {
			LinearLayout layout = (LinearLayout) this.attrListView.getChildAt(i);
			AutoNextLineLinearlayout autoLineLayout = (AutoNextLineLinearlayout) layout
					.findViewById(R.id.listive_goods_info_attr_container);
			if (autoLineLayout != null) {
				int count = autoLineLayout.getChildCount();
				for (int j = 0; j < count; j++) {
					TextView guigeText = (TextView) autoLineLayout
							.getChildAt(j);
					if (guigeText != null) {
						int tag = (Integer) Integer.parseInt(guigeText.getTag().toString()
								.split("-")[0].toString());

						if (tag == 1) {
							String guigeSpecId = guigeText.getTag()
									.toString().split("-")[1].toString();
							sBuf.append(guigeSpecId + ",");
						}

					}
				}

			}

		}
		// Drops the trailing comma left by the loop; this is skipped when nothing was selected.
		if (sBuf.length() > 0) {
			sBuf.deleteCharAt(sBuf.length() - 1);
		}
		return sBuf.toString();
	}

	// 获取选中的规格名称
	private String getSelectedSpecNames() {
		// Same walk as getSelectedSpecIds, but collects each selected option's displayed text
		// instead of the id from its tag, joined with commas.
		int size = this.attrListView.getChildCount();
		StringBuffer sBuf = new StringBuffer();
		for (int i = 0; i < size; i++) {
			LinearLayout layout = (LinearLayout) this.attrListView.getChildAt(i);
			AutoNextLineLinearlayout autoLineLayout = (AutoNextLineLinearlayout) layout
					.findViewById(R.id.listive_goods_info_attr_container);

			System.out.println(autoLineLayout);
			if (autoLineLayout != null) {
				int count = autoLineLayout.getChildCount();
				System.out.println(count);
				for (int j = 0; j < count; j++) {
					TextView guigeText = (TextView) autoLineLayout
							.getChildAt(j);
					if (guigeText != null) {
						guigeText.getTag().toString();
						int tag = (Integer) Integer.parseInt(guigeText.getTag().toString()
								.split("-")[0].toString());

						if (tag == 1) {
							// 获取当前项中的name
							String guigeSpecName = guigeText
									.getText().toString();
							sBuf.append(guigeSpecName + ",");
						}

					}
				}

			}

		}
		if (sBuf.length() > 0) {
			sBuf.deleteCharAt(sBuf.length() - 1);
		}
		return sBuf.toString();
	}

	/**
	 * Rereads the selected spec ids from the list views and requests the price for that
	 * combination using the current goods id and code.
	 */
	@Override
	public void ClickOnGoodAttrListener() {
		String goodsId = this.goodsId;
		String goodsType = this.goodsCode;
		String specIds = this.getSelectedSpecIds();

		this.requestSpecUpdate(goodsId, specIds, goodsType);
	}

	/** 在弹出窗口中取消显示 */
	public void dissmiss() {
		// Does nothing when the window is already hidden; a real dismissal fires onDismiss and so
		// reaches the dismiss listener.
		if (this.popupWindow != null && this.popupWindow.isShowing()) {
			this.popupWindow.dismiss();
		}
	}

	/**
	 * Sends the selected spec names, the quantity and the price text after ConstantBean.removeRMB
	 * to the listener. Nothing is sent when no listener is set or the quantity field is empty.
	 */
	public void getDissMissResule() {
		if (dismissListener != null) {

			String specNames = this.getSelectedSpecNames();
			String price = ConstantBean
					.removeRMB(this.goodsPrice.getText().toString());
			String count = this.countEdit.getText().toString().trim();
			if (!count.equals(""))
				dismissListener.DissminssClickListener(specNames, count, price);
		}

	}

	@Override
	public void onClick(View v) {
		String countText = this.countEdit.getText().toString().trim();
		// The count is parsed once for the plus and minus buttons. For example, "3" becomes 4 on
		// plus and 2 on minus, while minus at 0 shows count_least and writes back 0.
		int count = countText.equals("") ? 0 : Integer.parseInt(countText);
		switch (v.getId()) {
		
		case R.id.buy_button://立即购买
			this.buyNow();
			break;
		case R.id.add_to_cart_button://加入购物车
			this.addToCart();
			break;
		case R.id.favorite_layout://添加到最爱
			this.addFavorite();
			break;
		case R.id.add_button:// 添加商品购买数量
			count++;
			this.countEdit.setText(count + "");
			break;
		case R.id.minus_button:// 减少商品购买数量
			if (count <= 0) {
				DialogUtil.show(this.context, R.string.count_least);
				this.countEdit.setText("0");
			} else {
				count--;
				this.countEdit.setText(count + "");
			}
			break;
		case R.id.close:// 关闭
			this.dissmiss();
			break;
		}

	}



	/**
	 * Runs on every dismissal of the inner window, whether it comes from dissmiss,
	 * PopupTouchListener or the window itself.
	 */
	@Override
	public void onDismiss() {
		this.getDissMissResule();
	}

	// 设置弹窗隐藏的回调监听
	public void setOnDissmissClickListener(OnDismissClickListener Listener) {
		dismissListener = Listener;
	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Shows the inner window at the bottom, then fills the fields from retMap. The map must hold
	 * good_img_src, goodsId, goodsCode, code, gf, good_price, product_name, product_count and
	 * product_other_info, because each is read with toString; product_attr_one may be absent.
	 */
	public void showAsDropDown(View anchor, Map<String, Object> retMap) {
		CallbackRegistry.setOnGoodAttrResult(this);
		this.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);// 从底部弹出
		this.popupWindow.setFocusable(true);
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.update();
		String strImgSrc = retMap.get("good_img_src").toString();
		System.out.println(strImgSrc);
		if (!retMap.get("good_img_src").equals("")) {
			ImageLoader2.getInstance().showImage(retMap.get("good_img_src") + "",this.goodsImage,true);
		}
		this.goodsId = retMap.get("goodsId").toString();
		this.goodsCode = retMap.get("goodsCode").toString();
		String strStatusCode = retMap.get("code").toString();
		this.goodsFlag = retMap.get("gf").toString();
		this.statusCode = Integer.parseInt(strStatusCode);

		String good_price = retMap.get("good_price").toString(); // 商品价格
		System.out.println(good_price);
		this.goodsPrice.setText("¥" + retMap.get("good_price"));
		String product_name = retMap.get("product_name").toString(); // 商品名字
		this.goodsName.setText(product_name);
		this.stockText.setText("库存" + retMap.get("good_inventory") + "件");// 库存

		// 添加到最爱
		if (this.goodsFlag.equals("true")) {
			this.favoriteIcon.setBackgroundResource(R.drawable.favorite_notes);
		} else {
			this.favoriteIcon.setBackgroundResource(R.drawable.favorites_notes);
		}

		String count = retMap.get("product_count").toString();// 商品数量
		String gso = retMap.get("product_other_info").toString();// 商品其他的信息

		// The quantity field starts at product_count, and the plus and minus buttons step from
		// there.
		this.countEdit.setText(count);

		// 商品属性
		List<GPropertyType> ls = (List<GPropertyType>) retMap
				.get("product_attr_one");

		// Each GPropertyType becomes one row map with its name, option list, goods id, goods code
		// and product_other_info. When product_attr_one is absent, the list keeps whatever adapter
		// it had before.
		if (ls != null) {
			this.attrList = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < ls.size(); i++) {
				Map<String, Object> m_map = new HashMap<String, Object>();
				String name = ls.get(i).getName();
				List<GPropertyAttr> value = ls.get(i).getValue();
				m_map.put("name", name);
				m_map.put("goods_id", goodsId);
				m_map.put("goodsCode", goodsCode);
				m_map.put("value", value);
				m_map.put("product_other_info", gso);
				this.attrList.add(m_map);
			}
			System.out.println("m_mapList:" + this.attrList);
			// 初始化属性列表
			this.attrAdapter = new GoodsAttrAdapter(this.context,
					this.attrList);
			this.attrListView.setAdapter(attrAdapter);
		}

	}

}

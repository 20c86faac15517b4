/*
 * Lists one shop's cart goods in a ListView, building each row from a recycled view holder. Each
 * row gets three click listeners that share its model object and views: one raises the count, one
 * lowers it and one toggles selection. Prices, counts, icons and the check state are refilled on
 * every getView call. Layout sizes are set only once per inflated row, scaled by
 * ConstantBean.REDIO_SCREEN. The goods list comes from the shop given to the three-argument
 * constructor; the no-argument constructor sets no list.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.goodscart.CartGoods;
import com.pritavik.shop.model.goodscart.CartShop;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.math.BigDecimal;
import java.util.List;

public class CartShopAdapter<OnShoppingCartGoodsListener> extends BaseAdapter {
	/**
	 * Package-visible; the cart listeners and the count result handler use it for requests and
	 * dialogs.
	 */
	Context context;
	double money;
	private BigDecimal total = null;
	public int selectedCount = 0;
	CartShop shop = null;
	CheckBox shopCheckBox = null;
	public long cartId;
	private List<CartGoods> goods;
	public static double totalPrice;
	public static long cartCount;

	public CartShopAdapter() {
	}

	public CartShopAdapter(Context context, CartShop shop, CheckBox shopCheckBox) {
		this.context = context;
		// The adapter reads this list for its size and rows, so it must be set before the adapter
		// is attached.
		this.goods = shop.getGoods1();
		this.shop = shop;
		this.shopCheckBox = shopCheckBox;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they do not follow an item if the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CartGoods good = goods.get(position);
		CartGoodViewHolder holder;
		// New rows inflate the layout and look up their views once, keeping the holder in the tag;
		// recycled rows read the holder back and skip the layout setup.
		if (null == convertView) {
			holder = new CartGoodViewHolder(this);
			// Inflated without a parent, so the root's XML layout params are not applied;
			// initLayoutParams sizes the children in code instead.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_cart_goods, null);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cart_goods_item_cb);
			holder.goodsImage = (ImageView) convertView.findViewById(R.id.cart_goods_item_img);
			holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.countSubButtonLayout);
			holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.subtotalLayout);
			holder.nameView = (TextView) convertView.findViewById(R.id.cart_goods_item_tv_name);
			holder.specView = (TextView) convertView.findViewById(R.id.cart_goods_item_tv_spec);
			holder.countView = (TextView) convertView.findViewById(R.id.cart_goods_item_tv_count2);
			holder.priceView = (TextView) convertView.findViewById(R.id.cart_goods_item_tv_price2);
			holder.subtotalView = (TextView) convertView.findViewById(R.id.cart_goods_item_tv_subtotal);
			holder.minusIcon = (ImageView) convertView.findViewById(R.id.zero_image);
			holder.plusIcon = (ImageView) convertView.findViewById(R.id.cart_goods_item_iv_sub);
			initLayoutParams(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (CartGoodViewHolder) convertView.getTag();
		}
		String imageUrl = ImageUrlUtil.getUrl(good.getGoods_img());
		// Loading is skipped when the image tag already equals the URL; a null URL loads nothing,
		// so a recycled row keeps its previous image.
		if (null != imageUrl && !imageUrl.equals(holder.goodsImage.getTag())) {
			ImageLoader2.getInstance().showImage(imageUrl, holder.goodsImage, true);
		}
		System.out.println("money" + money);
		holder.nameView.setText(good.getGoods_name());
		holder.specView.setText(good.getSpecInfo());
		double storePrice = good.getStorePrice();
		// Product of count and store price, rounded through ConstantBean.round as the count
		// update does. For example, 3 × 19.9 gives 59.7.
		double subtotal = ConstantBean.round(good.getCount() * good.getStorePrice());
		// countView shows the money subtotal and subtotalView shows the item count. The listeners
		// below take them in that order as their count and subtotal views.
		holder.countView.setText("¥" + subtotal);
		holder.priceView.setText("¥" + good.getStorePrice());
		holder.subtotalView.setText(String.valueOf(good.getCount()));
		// Counts of one or less get the transparent image; larger counts get the image
		// CartCountAddListener sets once a count is positive.
		if (good.getCount() <= 1) {
			holder.plusIcon.setImageResource(R.drawable.numbull_transparent);
		} else {
			holder.plusIcon.setImageResource(R.drawable.hui_numbull);
		}
		// Copied to locals so each new listener binds this row's views. Every bind replaces the
		// row's earlier listeners, so a recycled row never acts on its old goods.
		CheckBox checkBoxTemp = holder.checkBox;
		ImageView plusIconTemp = holder.plusIcon;
		ImageView minusIconTemp = holder.minusIcon;
		TextView subtotalViewTemp = holder.subtotalView;
		TextView countviewTemp = holder.countView;
		// contentLayout is the countSubButtonLayout view and takes the increase listener;
		// actionLayout is subtotalLayout and takes DecreaseCountListener.
		holder.contentLayout.setOnClickListener(new CartCountAddListener(this, good, plusIconTemp, minusIconTemp, subtotalViewTemp, countviewTemp, checkBoxTemp,
				storePrice));
		holder.actionLayout.setOnClickListener(new DecreaseCountListener(this, good, plusIconTemp, minusIconTemp, subtotalViewTemp, countviewTemp,
				checkBoxTemp, storePrice));
		// Only the exact string "true" checks the box. The state is set both ways on every bind
		// because recycled rows keep their old check.
		if (good.getStoreFlag().equals("true")) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		holder.checkBox.setOnClickListener(new CartCheckListener(this, good, checkBoxTemp, countviewTemp, subtotalViewTemp));
		return convertView;
	}

	/**
	 * 根据屏幕尺寸适配UI
	 */
	private void initLayoutParams(CartGoodViewHolder holder, View convertView) {
		// Each size is a base pixel value times ConstantBean.REDIO_SCREEN, truncated to int; with
		// a ratio of 1.5, 18 becomes 27 and 5 becomes 7.
		int nameTextSize = (int) (18 * ConstantBean.REDIO_SCREEN);
		int specTextSize = (int) (16 * ConstantBean.REDIO_SCREEN);
		int mediumMargin = (int) (20 * ConstantBean.REDIO_SCREEN);
		int priceTextSize = (int) (20 * ConstantBean.REDIO_SCREEN);
		int smallMargin = (int) (5 * ConstantBean.REDIO_SCREEN);
		int largeMargin = (int) (10 * ConstantBean.REDIO_SCREEN);
		int contentWidth = (int) (130 * ConstantBean.REDIO_SCREEN);
		int contentHeight = (int) (45 * ConstantBean.REDIO_SCREEN);
		int contentLayoutWidth = (int) (180 * ConstantBean.REDIO_SCREEN);
		int imageSize = (int) (180 * ConstantBean.REDIO_SCREEN);
		int numberWidth = (int) (70 * ConstantBean.REDIO_SCREEN);

		RelativeLayout checkboxLayout = (RelativeLayout) convertView.findViewById(R.id.cart_text_image_layout);
		// The wrapper around the checkbox and image gets a fixed width and the full row height
		// inside its LinearLayout parent.
		android.widget.LinearLayout.LayoutParams checkboxLayoutParams = new android.widget.LinearLayout.LayoutParams(contentLayoutWidth, LayoutParams.MATCH_PARENT);
		checkboxLayout.setLayoutParams(checkboxLayoutParams);

		RelativeLayout.LayoutParams checkBoxParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		checkBoxParams.leftMargin = mediumMargin;
		checkBoxParams.addRule(RelativeLayout.CENTER_VERTICAL);
		holder.checkBox.setLayoutParams(checkBoxParams);

		RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(imageSize, LayoutParams.MATCH_PARENT);
		imageLayoutParams.leftMargin = mediumMargin;
		imageLayoutParams.rightMargin = largeMargin;
		imageLayoutParams.topMargin = largeMargin;
		imageLayoutParams.bottomMargin = largeMargin;
		imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The image is placed right of the checkbox, so both must stay children of the same
		// RelativeLayout.
		imageLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.cart_goods_item_cb);
		holder.goodsImage.setLayoutParams(imageLayoutParams);

		// Sizes are given in raw pixels, so the already scaled values are not scaled again by
		// display density.
		holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
		holder.specView.setTextSize(TypedValue.COMPLEX_UNIT_PX, specTextSize);

		LinearLayout text_count_layout = (LinearLayout) convertView.findViewById(R.id.text_count_layout);
		LinearLayout.LayoutParams text_count_layoutParams = new LinearLayout.LayoutParams(contentWidth, contentHeight);
		text_count_layoutParams.leftMargin = largeMargin;
		text_count_layoutParams.topMargin = smallMargin;
		text_count_layoutParams.bottomMargin = largeMargin;
		text_count_layout.setLayoutParams(text_count_layoutParams);
		text_count_layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout subtotalLayout = (LinearLayout) convertView.findViewById(R.id.subtotalLayout);
		// A zero width lets weight decide the width, shared among siblings of the same
		// LinearLayout in proportion to their weights.
		LinearLayout.LayoutParams subtotalLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		subtotalLayoutParams.weight = 3.0f;
		subtotalLayout.setLayoutParams(subtotalLayoutParams);

		LinearLayout.LayoutParams subtotalPriceParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		subtotalPriceParams.weight = 4.0f;
		subtotalPriceParams.gravity = Gravity.CENTER;
		holder.subtotalView.setLayoutParams(subtotalPriceParams);
		holder.subtotalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);

		LinearLayout countSubButtonLayout = (LinearLayout) convertView.findViewById(R.id.countSubButtonLayout);
		LinearLayout.LayoutParams countParmasLayout3 = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		countParmasLayout3.weight = 3.0f;
		countSubButtonLayout.setLayoutParams(countParmasLayout3);

		ImageView zeroImage = (ImageView) convertView.findViewById(R.id.zero_image);
		LinearLayout.LayoutParams zeroImageParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		zeroImageParams.gravity = Gravity.CENTER;
		zeroImage.setLayoutParams(zeroImageParams);

		RelativeLayout.LayoutParams countParams = new RelativeLayout.LayoutParams(numberWidth, LayoutParams.WRAP_CONTENT);
		// countView lines up with the top of the name view, and priceView sits below it,
		// right-aligned to it, both numberWidth wide.
		countParams.addRule(RelativeLayout.ALIGN_TOP, R.id.cart_goods_item_tv_name);
		holder.countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
		holder.countView.setLayoutParams(countParams);
		holder.countView.setSingleLine(true);

		RelativeLayout.LayoutParams priceParams = new RelativeLayout.LayoutParams(numberWidth, LayoutParams.WRAP_CONTENT);
		priceParams.addRule(RelativeLayout.BELOW, R.id.cart_goods_item_tv_count2);
		priceParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.cart_goods_item_tv_count2);
		holder.priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
		holder.priceView.setLayoutParams(priceParams);
		holder.priceView.setSingleLine(true);
	}
}

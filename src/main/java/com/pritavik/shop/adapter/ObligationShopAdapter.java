/*
 * Shows unpaid orders inside a FragmentActivity, one row per shop order, with each order's goods
 * in a nested list. getView binds the shop name, status, total, piece count and shipping note. It
 * relabels rows whose payment failed. It gives the nested ListView a new GoodsAdapter and sizes
 * that list to fit its children. Position-capturing listeners open checkout, the order detail or
 * the cancel dialog. The loadingDialog field is shared with CancelConfirmListener, which creates
 * it, and CancelOrderResultCallback, which dismisses it.
 */
package com.pritavik.shop.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;
import com.pritavik.shop.util.ListViewUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.List;

public class ObligationShopAdapter extends BaseAdapter{
	/**
	 * Holds the order bound by the most recent getView call, so the listeners read shops by
	 * position instead.
	 */
	private ObligationShopInfo shopInfo;
	FragmentActivity activity;
	List<ObligationShopInfo> shops;
	LoadingDialog loadingDialog;
	public ObligationShopAdapter(FragmentActivity activity,List<ObligationShopInfo> shops){
		this.activity = activity;
		this.shops = shops;
	}
	@Override
	public int getCount() {
		return shops.size();
	}
	
	@Override
	public Object getItem(int position) {
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShopViewHolder shopViewHolder;
		shopInfo=shops.get(position);
		if(convertView==null){
			shopViewHolder = new ShopViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.order_item, null);
			shopViewHolder.shopImage = (ImageView) convertView.findViewById(R.id.shop_image);
			shopViewHolder.shopName = (TextView) convertView.findViewById(R.id.shop_name);
			shopViewHolder.goodsList = (ListView) convertView.findViewById(R.id.order_item_goods_list);
			shopViewHolder.totalPriceText = (TextView) convertView.findViewById(R.id.total_price_text);
			shopViewHolder.checkStandButton = (Button) convertView.findViewById(R.id.check_stand_button);
			shopViewHolder.cancelButton = (Button) convertView.findViewById(R.id.cancel_order_button);
			shopViewHolder.countText = (TextView) convertView.findViewById(R.id.count_text);
			shopViewHolder.shopStatus = (TextView) convertView.findViewById(R.id.shop_status);
			shopViewHolder.shippingText = (TextView) convertView.findViewById(R.id.order_shipping_text);
			convertView.setTag(shopViewHolder);
		}else{
			shopViewHolder = (ShopViewHolder) convertView.getTag();
		}
		// Every row shows the default shop image, reset on each bind.
		shopViewHolder.shopImage.setImageResource(R.drawable.default_shop_image);	
		shopViewHolder.shopName.setText(shopInfo.getStore_name());
		shopViewHolder.shopStatus.setText(shopInfo.getMapStatus());
		shopViewHolder.totalPriceText.setText("￥"+String.valueOf(ConstantBean.round(shopInfo.getTotalPrice())));
		// Sums the quantity of every goods line. For example, counts 1 and 4 give 5 pieces.
		int gsize = shopInfo.getGoodsCattresult().size();
		int totalGoodsCount = 0;
		for (int i = 0; i < gsize; i++) {
			ObligationGoodsInfo gdi = shops.get(position).getGoodsCattresult().get(i);
			totalGoodsCount += gdi.getCount();
		}
		shopViewHolder.countText.setText("共" + totalGoodsCount + "件,合计 ");
		// Unlike the total price, the fee is shown as the raw double, without rounding. The note
		// is cleared when the fee is zero or less.
		double shipPrice = shopInfo.getShip_price();
		if (shipPrice > 0) {
			shopViewHolder.shippingText.setText("(含运费"+shipPrice+"元)");
		}else{
			shopViewHolder.shippingText.setText("");
		}
		shopViewHolder.checkStandButton.setOnClickListener(new CheckStandClickListener(this,position));
		// Only this status replaces the status text with the failure label and renames the
		// checkout button.
		if(shopInfo.getMapStatus().equals("重新支付")){
			//重新支付状态显示
			shopViewHolder.shopStatus.setText("支付失败");
			shopViewHolder.checkStandButton.setText("重新支付");
		}
		
		//加入子listview
		shopViewHolder.goodsList.setAdapter(new GoodsAdapter(activity, shopInfo.getGoodsCattresult()));
		// Measuring the nested list after its adapter is set lets the outer row grow to show all
		// of the goods.
		ListViewUtil.setListViewHeightBasedOnChildren(shopViewHolder.goodsList);
		shopViewHolder.goodsList.setOnItemClickListener(new OrderItemClickListener(this,position));
		shopViewHolder.cancelButton.setOnClickListener(new CancelOrderClickListener(this,position));	
		return convertView;
	}
}

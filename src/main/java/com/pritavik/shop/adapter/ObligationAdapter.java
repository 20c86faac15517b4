/*
 * Shows unpaid orders for ObligationActivity, one row per shop order, with the order's goods in a
 * nested list. getView binds the shop name, status, total, piece count and shipping note. For a
 * failed payment it changes the status text and the checkout button label. It gives the nested
 * ListView a new GoodsAdapter and then sizes that list to fit every child. Per-row listeners
 * capture the position to open checkout, the order detail or the cancel dialog. The loadingDialog
 * field is shared with the cancel listeners, which create it and dismiss it.
 */
package com.pritavik.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.ObligationActivity;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationShopInfo;
import com.pritavik.shop.util.ListViewUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.List;

public class ObligationAdapter extends BaseAdapter{
	/**
	 * Holds the order bound by the latest getView call. It is overwritten on every call, so the
	 * listeners look orders up in shops by position instead.
	 */
	private ObligationShopInfo shopInfo;
	ObligationActivity activity;
	List<ObligationShopInfo> shops;
	/**
	 * Created by ObligationCancelConfirmListener and dismissed by ObligationCancelResultCallback.
	 */
	LoadingDialog loadingDialog;
	public ObligationAdapter(ObligationActivity activity,List<ObligationShopInfo> shops){
		this.activity = activity;
		this.shops = shops;
	}
	public void setNewData(List<ObligationShopInfo> shops){
		// Swaps in a new list and tells the list view to redraw all rows.
		this.shops = shops;
		notifyDataSetChanged();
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
		ObligationViewHolder shopViewHolder;
		shopInfo=shops.get(position);
		if(convertView==null){
			shopViewHolder = new ObligationViewHolder(this);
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
			shopViewHolder = (ObligationViewHolder) convertView.getTag();
		}
		// Every row shows the default shop image, reset on each bind.
		shopViewHolder.shopImage.setImageResource(R.drawable.default_shop_image);	
		shopViewHolder.shopName.setText(shopInfo.getStore_name());
		shopViewHolder.shopStatus.setText(shopInfo.getMapStatus());
		shopViewHolder.totalPriceText.setText("￥"+String.valueOf(ConstantBean.round(shopInfo.getTotalPrice())));
		// Adds up the quantity of every goods line. For example, lines with counts 2 and 3 give a
		// total of 5 pieces.
		int gsize = shopInfo.getGoodsCattresult().size();
		int totalGoodsCount = 0;
		for (int i = 0; i < gsize; i++) {
			ObligationGoodsInfo gdi = shops.get(position).getGoodsCattresult().get(i);
			totalGoodsCount += gdi.getCount();
		}
		shopViewHolder.countText.setText("共" + totalGoodsCount + "件,合计 ");
		// The fee is rounded first. The note appears only for a positive fee, and otherwise it is
		// cleared so a recycled row does not keep an old note.
		double shipPrice = ConstantBean.round(shopInfo.getShip_price());
		if (shipPrice > 0) {
			shopViewHolder.shippingText.setText("(含运费"+shipPrice+"元)");
		}else{
			shopViewHolder.shippingText.setText("");
		}
		shopViewHolder.checkStandButton.setOnClickListener(new ObligationCheckStandListener(this,position));
		// Only this status changes the status text to the failure label and renames the checkout
		// button.
		if(shopInfo.getMapStatus().equals("重新支付")){
			//重新支付状态显示
			shopViewHolder.shopStatus.setText("支付失败");
			shopViewHolder.checkStandButton.setText("重新支付");
		}
		//加入子listview
		shopViewHolder.goodsList.setAdapter(new GoodsAdapter(activity, shopInfo.getGoodsCattresult()));
		// The nested list is measured after its adapter is set, so its height covers all goods
		// rows inside the outer row.
		ListViewUtil.setListViewHeightBasedOnChildren(shopViewHolder.goodsList);
		// The captured position is that of the order, so clicking any goods line opens that order.
		shopViewHolder.goodsList.setOnItemClickListener(new ObligationItemClickListener(this,position));
		shopViewHolder.cancelButton.setOnClickListener(new ObligationCancelClickListener(this,position));
		return convertView;
	}
}

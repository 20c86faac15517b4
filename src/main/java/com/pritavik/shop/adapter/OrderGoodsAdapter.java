/*
 * Shows the goods of one order in a list. Each row has an image, name, spec, paid and
 * struck-through original price, and count, plus up to three action buttons chosen by the order
 * status string. Buttons and listeners are wired only for the 已发货 and 已收货 statuses. The listeners
 * call back into confirmReceipt and checkLogistics, or read the package-visible context, orderId,
 * goods and fragmentName fields directly. The confirm-receipt flow keeps its LoadingDialog in
 * loadingDialog so the result handler can dismiss it.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.CheckLogisticsActivity;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter{
	Context context;
	long orderId;
	List<ObligationGoodsInfo> goods;
	/**
	 * Reassigned on each getView call and read only within that call.
	 */
	private ObligationGoodsInfo currentGoods;
	/**
	 * Set once for the adapter, so every row gets the same buttons.
	 */
	private String status;
	/**
	 * ConfirmReceiptResultHandler compares this to choose what follows a confirmed receipt.
	 */
	String fragmentName;
	LoadingDialog loadingDialog;
	/**
	 * Replaced each time confirmReceipt runs.
	 */
	private ConfirmDialog confirmDialog=null;
	public OrderGoodsAdapter(Context context,List<ObligationGoodsInfo> goods,String status,long orderId,String fragmentName){
		this.context=context;
		this.goods=goods;
		this.status=status;
		this.orderId=orderId;
		this.fragmentName = fragmentName;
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
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		currentGoods=goods.get(position);
		OrderGoodsViewHolder orderGoodsViewHolder;
		// Fresh rows inflate the layout and keep their view lookups in a holder in the tag;
		// recycled rows read the holder back.
		if(convertView==null){
			orderGoodsViewHolder=new OrderGoodsViewHolder(this);
			convertView=LayoutInflater.from(context).inflate(R.layout.adapter_item_order_goods, null);
			orderGoodsViewHolder.image=(ImageView)convertView.findViewById(R.id.goods_image);
			orderGoodsViewHolder.name=(TextView)convertView.findViewById(R.id.goods_name);
			orderGoodsViewHolder.spec=(TextView)convertView.findViewById(R.id.goods_spec);
			orderGoodsViewHolder.price=(TextView)convertView.findViewById(R.id.goods_price);
			orderGoodsViewHolder.originalPrice=(TextView)convertView.findViewById(R.id.goods_original_price);
			orderGoodsViewHolder.count=(TextView)convertView.findViewById(R.id.goods_count);
			orderGoodsViewHolder.firstButton=(Button)convertView.findViewById(R.id.obligation_first_button);
			orderGoodsViewHolder.secondButton=(Button)convertView.findViewById(R.id.obligation_second_button);
			orderGoodsViewHolder.thirdButton=(Button)convertView.findViewById(R.id.obligation_third_button);
			orderGoodsViewHolder.buttonLayout=(RelativeLayout)convertView.findViewById(R.id.obligation_buttons);
			convertView.setTag(orderGoodsViewHolder);
		}else{
			orderGoodsViewHolder=(OrderGoodsViewHolder)convertView.getTag();
		}
		String imageUrl = ImageUrlUtil.getUrl(currentGoods.getGoods_main_photo());
		// A null URL, or one equal to the image tag, skips loading, so in the null case a recycled
		// row keeps its previous image.
		if (imageUrl != null && !imageUrl.equals(orderGoodsViewHolder.image.getTag())) {
			ImageLoader2.getInstance().showImage(imageUrl, orderGoodsViewHolder.image, true);
		}
		orderGoodsViewHolder.name.setText(currentGoods.getGoods_name());
		orderGoodsViewHolder.spec.setText(currentGoods.getSpec_info());
		orderGoodsViewHolder.price.setText("¥"+ConstantBean.round(currentGoods.getPrice()));
		orderGoodsViewHolder.originalPrice.setText("¥"+ConstantBean.round(currentGoods.getGoods_price()));
		orderGoodsViewHolder.count.setText("x"+String.valueOf(currentGoods.getCount()));
		// The strike-through is applied on every bind, so recycled rows keep it.
		orderGoodsViewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		
		// Hidden first so that statuses with no branch below, 已完成 included, show no buttons even
		// on a recycled row.
		orderGoodsViewHolder.buttonLayout.setVisibility(View.GONE);
		// The two branches differ in the first button, which confirms receipt here and opens
		// evaluation below. They also differ in using the Alt listener classes, which act as their
		// counterparts do.
		if(status.equals("已发货")){
			orderGoodsViewHolder.buttonLayout.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.thirdButton.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.firstButton.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.secondButton.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.firstButton.setText(R.string.sure_receive);
			orderGoodsViewHolder.secondButton.setText(R.string.check_logistics);
			orderGoodsViewHolder.thirdButton.setText(R.string.request_refund);
			// Listeners are created on every bind and capture this row's position.
			orderGoodsViewHolder.secondButton.setOnClickListener(new CheckLogisticsListener(this,position));
			orderGoodsViewHolder.thirdButton.setOnClickListener(new RetreatExchangeListener(this,position));
			orderGoodsViewHolder.firstButton.setOnClickListener(new ConfirmReceiptListener(this));
		}
		if(status.equals("已收货")){
			orderGoodsViewHolder.buttonLayout.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.thirdButton.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.firstButton.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.secondButton.setVisibility(View.VISIBLE);
			orderGoodsViewHolder.firstButton.setText(R.string.evaluate_goods);
			orderGoodsViewHolder.secondButton.setText(R.string.check_logistics);
			orderGoodsViewHolder.thirdButton.setText(R.string.request_refund);
			orderGoodsViewHolder.firstButton.setOnClickListener(new EvaluateGoodsListener(this));
			orderGoodsViewHolder.secondButton.setOnClickListener(new CheckLogisticsAltListener(this,position));
			orderGoodsViewHolder.thirdButton.setOnClickListener(new RetreatExchangeAltListener(this,position));
		}
		// Empty branch; the completed status keeps the hidden button layout set above.
		if(status.equals("已完成")){}
		return convertView;
	}
	
	/**
	 * Builds a new ConfirmDialog on each call, wiring yes to ConfirmReceiptDialogListener and no
	 * to ConfirmReceiptCancelListener; the receipt covers orderId, not a single row.
	 */
	final void confirmReceipt() {
		confirmDialog = new ConfirmDialog(context, R.style.MyDialogStyle, "确认收货吗?",
				new ConfirmReceiptDialogListener(this), new ConfirmReceiptCancelListener(this));
		confirmDialog.show();
	}

	/**
	 * Sends the gc id of the goods at position, as text under the id extra. The position must
	 * still be inside goods, which ConfirmReceiptResultHandler can clear.
	 */
	final void checkLogistics(final int position) {
		Intent intent = new Intent(context, CheckLogisticsActivity.class);
		intent.putExtra("id", String.valueOf(goods.get(position).getGc_id()));
		context.startActivity(intent);
	}
}

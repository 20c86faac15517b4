/*
 * Backs the order list. Each row shows one EvaluateShopInfo with its store, total price, item
 * count and a nested list of its goods, and the order's status id decides which action buttons
 * appear. Button taps go to small listener classes that call back into deleteOrder, cancelOrder
 * and the other helpers here, which open confirm dialogs or start activities. The context, orders
 * and loadingDialog fields are package-visible because those listener and result-handler classes
 * read or replace them; a successful cancel empties orders.
 */
package com.pritavik.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.MyCheckStand;
import com.pritavik.shop.activity.OrderDetailActivity;
import com.pritavik.shop.customview.ConfirmDialog;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateGoodsInfo;
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateShopInfo;
import com.pritavik.shop.util.ListViewUtil;
import com.pritavik.shop.util.LoadingDialog;

import java.util.List;

/**
 * Row listeners such as DeleteOrderClickListener keep the row's position and read orders only at
 * tap time. The list must therefore still hold that index when the user acts.
 */
public class OrderListAdapter extends BaseAdapter {
	/**
	 * This must be an Activity: payOrder and OrderItemClickListener3 cast it. It also inflates the
	 * rows and hosts the dialogs.
	 */
	Context context;
	/*
	 * 每个订单内容的容器
	 */
	List<EvaluateShopInfo> orders;
	// 加载数据的Dialog
	LoadingDialog loadingDialog;
	/*
	 * 确认Dialog
	 */
	private ConfirmDialog confirmDialog = null;

	/*
	 * 删除订单
	 * 
	 * @param position
	 */
	final void deleteOrder(int position) {
		// The dialog is not kept in a field. DeleteOrderConfirmListener sends the request only if
		// the user presses Yes.
		new ConfirmDialog(context, R.style.dialog, context.getResources().getString(R.string.delete_order_confirm), new DeleteOrderConfirmListener(this, position),
				new DeleteDialogNoListener(this)).show();
	}

	/*
	 * 付款订单
	 * 
	 * @param position
	 */
	final void payOrder(int position) {
		// The Activity cast throws ClassCastException if the adapter was built with another kind
		// of context. The order id goes as a string under of_id.
		Intent intent = new Intent((Activity) context, MyCheckStand.class);
		intent.putExtra("of_id", orders.get(position).getId() + "");
		context.startActivity(intent);
	}

	/*
	 * 取消订单
	 * 
	 * @param position
	 */
	final void cancelOrder(int position) {
		// Yes sends the cancel request through CancelOrderConfirmListener; the prompt is a fixed
		// string, not a resource.
		new ConfirmDialog(context, R.style.dialog, "确认取消订单?", new CancelOrderConfirmListener(this, position), new CancelDialogNoListener(this)).show();
	}

	/*
	 * 确认收货
	 * 
	 * @param position
	 */
	final void confirmReceipt(int position) {
		// Only this dialog is kept in confirmDialog, so each call replaces the previous reference.
		confirmDialog = new ConfirmDialog(context, R.style.dialog, "确认收货吗?", new ConfirmReceiptListener3(this, position), new CancelDialogListener(this));
		confirmDialog.show();
	}

	/**
	 * Opens the detail screen with plain startActivity, so unlike OrderItemClickListener3 no
	 * result comes back. The id and status go as strings.
	 */
	final void openOrderDetail(int position) {
		Intent intent = new Intent(context, OrderDetailActivity.class);

		intent.putExtra("id", orders.get(position).getId() + "");
		intent.putExtra("state_info", orders.get(position).getOrder_status() + "");

		context.startActivity(intent);

	} // 查看详情

	/**
	 * Has the same extras and target as openOrderDetail. It is protected, so a subclass may
	 * override it, whereas openOrderDetail is final.
	 */
	protected void viewOrderDetail(int position) {
		Intent intent = new Intent(context, OrderDetailActivity.class);

		intent.putExtra("id", orders.get(position).getId() + "");
		intent.putExtra("state_info", orders.get(position).getOrder_status() + "");

		context.startActivity(intent);
	}

	/**
	 * Keeps the caller's list itself, so changes made to it, such as the clear after a cancel, are
	 * seen here.
	 */
	public OrderListAdapter(Context context, List<EvaluateShopInfo> listOrders) {
		this.context = context;
		this.orders = listOrders;

	}

	@Override
	public int getCount() {

		// orders must not be null; an empty list gives no rows.
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change when orders shift.
		return position;
	}

	@SuppressLint("ResourceAsColor") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final EvaluateShopInfo order = orders.get(position);
		OrderListViewHolder holder = new OrderListViewHolder(this);
		View view = LayoutInflater.from(context).inflate(R.layout.order_list_item_item, null);
		holder.imageView = (ImageView) view.findViewById(R.id.main_image);
		holder.titleView = (TextView) view.findViewById(R.id.title);
		holder.listView = (ListView) view.findViewById(R.id.listView);
		holder.priceView = (TextView) view.findViewById(R.id.total_price);
		holder.countView = (TextView) view.findViewById(R.id.product_now_count);
		holder.statusView = (TextView) view.findViewById(R.id.status);
		holder.firstButton = (Button) view.findViewById(R.id.button1);
		holder.secondButton = (Button) view.findViewById(R.id.button2);
		holder.thirdButton = (Button) view.findViewById(R.id.button3);
		holder.layout = (RelativeLayout) view.findViewById(R.id.relativeLayout2);
		holder.fourthButton = (Button) view.findViewById(R.id.button4);

		/* 初始化 */
		holder.imageView.setImageResource(R.drawable.product);
		holder.titleView.setText(order.getStore_name());
		// countView carries the status text and statusView the item count. Several states below
		// replace this status text with a resource string.
		holder.countView.setText(order.getMapStatus());
		holder.priceView.setText("¥" + ConstantBean.round(order.getTotalPrice()));

		int count = 0;
		// Sums the count of each goods entry: counts 2 and 3 give "共5件,合计", and an order with no
		// goods shows 0.
		for (int i = 0; i < order.getGoodsCattresult().size(); i++) {
			count += orders.get(position).getGoodsCattresult().get(i).getCount();
		}
		holder.statusView.setText("共" + count + "件,合计");

		// 订单待付款0
		if (orders.get(position).getMapStatus_id() == 0) {
			// Status 0 hides the three-button row and shows only the fourth button, which leads to
			// the delete confirmation.
			holder.layout.setVisibility(View.GONE);
			holder.fourthButton.setVisibility(View.VISIBLE);

			holder.fourthButton.setOnClickListener(new DeleteOrderClickListener(this, position));

		}

		/** 已取消 5 */

		else if (orders.get(position).getMapStatus_id() == 5) {
			// From here on, every state except 10, 11, 30 and 40 hides the button row; those four
			// keep it and label its buttons.
			holder.layout.setVisibility(View.GONE);
		}

		// 订单待发货10
		else if (orders.get(position).getMapStatus_id() == 10) {
			holder.firstButton.setText(R.string.pay_now);
			holder.secondButton.setText(R.string.cancel_order);
			holder.thirdButton.setVisibility(View.GONE);

			holder.firstButton.setOnClickListener(new FirstActionClickListener(this, position));
			holder.secondButton.setOnClickListener(new SecondActionClickListener(this, position));

		}

		// 订单待发货11
		else if (orders.get(position).getMapStatus_id() == 11) {
			holder.firstButton.setText(R.string.change_order);
			holder.secondButton.setText(R.string.check_order);
			holder.thirdButton.setVisibility(View.GONE);

			// Status 11 reuses the first two buttons but wires them to the third and fourth action
			// listeners.
			holder.firstButton.setOnClickListener(new ThirdActionClickListener(this, position));
			holder.secondButton.setOnClickListener(new FourthActionClickListener(this, position));

		}
		/** 已付款未确认 15 */
		else if (orders.get(position).getMapStatus_id() == 15) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 商家已确认 16 */
		else if (orders.get(position).getMapStatus_id() == 16) {
			// Status 16 overwrites the status text set above, then hides the buttons. States 51,
			// 62, 65, 75 and 80 do the same with their own strings.
			holder.countView.setText(R.string.sureProduct);
			holder.layout.setVisibility(View.GONE);
		}

		/** 已发货 20 */
		else if (orders.get(position).getMapStatus_id() == 20) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 已收货30 */
		else if (orders.get(position).getMapStatus_id() == 30) {
			// Status 30 is the only state that shows all three buttons.
			holder.firstButton.setText(R.string.opList);
			holder.secondButton.setText(R.string.chat_store);
			holder.thirdButton.setText(R.string.tv_return_goods);

			holder.firstButton.setOnClickListener(new FifthActionClickListener(this, position));
			holder.secondButton.setOnClickListener(new SixthActionClickListener(this, position));
			holder.thirdButton.setOnClickListener(new SeventhActionClickListener(this, position));

		}
		/** 交易成功40 */
		else if (orders.get(position).getMapStatus_id() == 40) {
			
			// Status 40 keeps one button and hides the other two.
			holder.firstButton.setText(R.string.evaluateGoods);
			holder.secondButton.setVisibility(View.GONE);
			holder.thirdButton.setVisibility(View.GONE);
			holder.firstButton.setOnClickListener(new EvaluateGoodsClickListener(this, position));

		}
		/** 换货中45 */
		else if (orders.get(position).getMapStatus_id() == 45) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 换货已发货46 */
		else if (orders.get(position).getMapStatus_id() == 46) {
			holder.layout.setVisibility(View.GONE);
		}
		/** 换货已审核47 */
		else if (orders.get(position).getMapStatus_id() == 47) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 换货退款48 */
		else if (orders.get(position).getMapStatus_id() == 48) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 换货成功49 */
		else if (orders.get(position).getMapStatus_id() == 49) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 退货中50 */
		else if (orders.get(position).getMapStatus_id() == 50) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 退货已审核51 */
		else if (orders.get(position).getMapStatus_id() == 51) {
			holder.countView.setText(R.string.haveCheckRefund);
			holder.layout.setVisibility(View.GONE);
		}
		/** 退货已发货60 */
		else if (orders.get(position).getMapStatus_id() == 60) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 退货已退款61 */
		else if (orders.get(position).getMapStatus_id() == 61) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 退货成功62 */
		else if (orders.get(position).getMapStatus_id() == 62) {
			holder.countView.setText(R.string.haveRefundSuccess);
			holder.layout.setVisibility(View.GONE);
		}

		/** 换货不通过65 */
		else if (orders.get(position).getMapStatus_id() == 65) {
			holder.countView.setText(R.string.changeOrderNotByCheck);
			holder.layout.setVisibility(View.GONE);
		}

		/** 退货不通过70 */
		else if (orders.get(position).getMapStatus_id() == 70) {
			holder.layout.setVisibility(View.GONE);
		}

		/** 拒绝退款75 */
		else if (orders.get(position).getMapStatus_id() == 75) {
			holder.countView.setText(R.string.rejectRefund);
			holder.layout.setVisibility(View.GONE);

		}
		/** 拒绝换货80 */
		else if (orders.get(position).getMapStatus_id() == 80) {
			holder.countView.setText(R.string.rejectChangeOrder);
			holder.layout.setVisibility(View.GONE);
		}

		else {
			// Any status id not listed above, such as 99, also hides the button row, so such
			// orders show no actions.
			holder.layout.setVisibility(View.GONE);
		}
		EvaluateGoodsAdapter2 adapter;

		// The nested list gets a new adapter over this order's goods each time the row is drawn.
		adapter = new EvaluateGoodsAdapter2(context, order.getGoodsCattresult());

		holder.listView.setAdapter(adapter);

		// This must run after setAdapter, so the height is set from the list that now holds this
		// order's goods.
		ListViewUtil.setListViewHeightBasedOnChildren(holder.listView);

		// Tapping any goods row opens the detail of the whole order, not of that one item.
		holder.listView.setOnItemClickListener(new OrderItemClickListener3(this, position));

		return view;
	}

}

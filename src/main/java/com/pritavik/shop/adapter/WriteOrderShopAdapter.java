/*
 * Builds one row per shop on the order-writing screen, with store name, nested goods list, item
 * count, subtotal and a postage chooser. Each bind posts a postage request. Through
 * PostageCallback and PostageSelectListener, the reply fills the static postageFees and
 * postageKeys lists and reports the postage total. The goods subtotal is added into the static
 * totalGoodsPrice once per row per adapter. Constructing an adapter replaces the static fee and
 * key lists, so only the newest instance's postage state is kept.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.writeorder.writeordershop;
import com.pritavik.shop.util.ListViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteOrderShopAdapter extends BaseAdapter {

	/**
	 * Read by PostageCallback, PostageSpinnerAdapter and ShopGoodsClickListener to inflate views
	 * and start activities.
	 */
	Context context;
	/**
	 * The row order here is the index used by chosenWays, countedRows and the static postage
	 * lists.
	 */
	List<writeordershop> shops;
	private Handler handler;
	/**
	 * Sent as addr_id with every postage request, so the fees depend on the address given at
	 * construction.
	 */
	private String addressId;
	/**
	 * This is static and only ever increased; each row adds its shop's price once, on its first bind.
	 */
	public static double totalGoodsPrice;
	/** 已计入总价的行 */
	final android.util.SparseBooleanArray countedRows = new android.util.SparseBooleanArray();
	/**
	 * Rebuilt by PostageSelectListener from every fee slot on each delivery choice.
	 */
	double postageTotal = 0;
	/** 每个店铺选中的物流方式, 行重绘再取运费时保留 */
	final android.util.SparseIntArray chosenWays = new android.util.SparseIntArray();
	//商户运费
	static List<String> postageFees;
	//商户ID_运费类型_运费
	static List<String> postageKeys;


	public WriteOrderShopAdapter(Context context, List<writeordershop> shops,
			Handler handler, String addressId) {
		this.context = context;
		this.shops = shops;
		this.handler = handler;
		this.addressId = addressId;
		// Fresh lists drop any fees left by an earlier adapter; they grow later as shops make a
		// choice.
		postageFees = new ArrayList<String>();
		postageKeys = new ArrayList<String>();
	}

	@Override
	public int getCount() {
		return shops.size();
	}

	@Override
	public Object getItem(int i) {
		return shops.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Inflates a new row on every call instead of reusing the recycled view. Each bind therefore
	 * creates a new holder and sends a new postage request.
	 */
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		
		writeordershop shop = shops.get(i);
		
		//获取Holder
		WriteOrderShopHolder holder = new WriteOrderShopHolder(this);
		view = LayoutInflater.from(context).inflate(R.layout.item_write_order_shop, null);
		holder.shopIcon = (ImageView) view.findViewById(R.id.img_writeordershop_whr);
		holder.storeName = (TextView) view.findViewById(R.id.txt_writeordershop_storename);
		holder.goodsList = (ListView) view.findViewById(R.id.listview_writeordershop_goods);
		holder.postageValue = (TextView) view.findViewById(R.id.txt_writeordershop_writeordershop_postage_value);
		holder.postageText = (TextView) view.findViewById(R.id.txt_writeordershop_postagetext);
		holder.memo = (EditText) view.findViewById(R.id.edit_writeordershop_memo);
		holder.total = (TextView) view.findViewById(R.id.text_WriteOrderShopAdapter_totaltxt);
		holder.postageSpinner = (Spinner) view.findViewById(R.id.spinner_postage);

		//总数(钱)
		if (!countedRows.get(i)) {
			// countedRows keeps a row from adding its price again when it is rebound on scroll or
			// refresh.
			countedRows.put(i, true);
			totalGoodsPrice += shop.getPrice();
		}

		//设置显示
		holder.shopIcon.setImageResource(R.drawable.obligation_shop_icon);
		holder.storeName.setText(shop.getStoreName());
		holder.memo.setTag(String.valueOf(shop.getStoreId()));

		// Sums the counts of the shop's goods; for example, counts 2 and 3 show 5 items.
		int num = 0;
		for (int j = 0; j < shops.get(i).getGoods1().size(); j++) {
			num += shops.get(i).getGoods1().get(j).getCount();
		}

		holder.total.setText("共" + num + "件,合计¥" + String.valueOf(ConstantBean.round(shop.getPrice())));

		// The spinner is shown by default, and the fixed postage text stays hidden unless the
		// branch below applies.
		holder.postageSpinner.setVisibility(View.VISIBLE);
		holder.postageValue.setVisibility(View.GONE);
		holder.postageText.setVisibility(View.GONE);

		//获取运费
		String goodscartids = "";
		for (int j = 0; j < shops.get(i).getGoods1().size(); j++) {
			goodscartids += shops.get(i).getGoods1().get(j).getGoodId() + ",";
		}
		// Cuts the trailing comma, so ids 11 and 12 give "11,12". This assumes at least one goods
		// item, since with none the end index would be -1.
		goodscartids = goodscartids.substring(0, goodscartids.length() - 1);
		Map<String, String> params = new HashMap<String, String>();
		params.put("addr_id", addressId);
		params.put("goodCartId", goodscartids);
		// The callback gets the holder and the row index, so the reply fills this row's spinner.
		HttpUtil.sendHttp_post(context, "http://www.shop.example/new_order_postage.htm", params, "post", false, "", new PostageCallback(WriteOrderShopAdapter.this,holder,i));
		
		// A positive getPostage hides the spinner while keeping its space (INVISIBLE) and shows a
		// fixed zero fee; the request above is sent either way.
		if(shops.get(i).getPostage() > 0){
			holder.postageSpinner.setVisibility(View.INVISIBLE);
			holder.postageValue.setVisibility(View.VISIBLE);
			holder.postageText.setVisibility(View.VISIBLE);
			holder.postageValue.setText("¥0.00");
			holder.postageText.setText("供应商包邮");
		}
		
		//商品点击事件
		holder.goodsList.setOnItemClickListener(new ShopGoodsClickListener(this,shop));
		//商品adapter
		WriteOrderGoodsAdapter adapter = new WriteOrderGoodsAdapter(context,
				shop.getGoods1(), WriteOrderShopAdapter.this.handler);
		holder.goodsList.setAdapter(adapter);
		// Runs after setAdapter, so the helper works on the goods rows just attached.
		ListViewUtil.setListViewHeightBasedOnChildren(holder.goodsList);

		return view;
	}

}

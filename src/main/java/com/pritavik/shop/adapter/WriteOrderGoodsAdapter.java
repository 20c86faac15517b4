/*
 * Lists the goods of one shop on the order-writing screen, showing image, name, spec, price, a
 * struck-through second price and count. A holder kept in the view's tag lets recycled rows skip
 * the lookups. WriteOrderShopAdapter creates one of these adapters for each shop row.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.writeorder.writeordergoods;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.util.List;

public class WriteOrderGoodsAdapter extends BaseAdapter {

	private Context context;
	private List<writeordergoods> goods;
	private Handler handler;

	public WriteOrderGoodsAdapter(Context context, List<writeordergoods> goods, Handler handler) {
		this.context = context;
		this.goods = goods;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int i) {
		return goods.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		final writeordergoods good = goods.get(position);
		
		WriteOrderGoodsHolder holder = null;
		if (view == null) {
			holder = new WriteOrderGoodsHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.item_write_order_goods, null);
			holder.image = (ImageView) view.findViewById(R.id.img_writeordergoods);
			holder.name = (TextView) view.findViewById(R.id.text_writeordergoods_name);
			holder.spec = (TextView) view.findViewById(R.id.text_writeordergoods_colorandsise);
			holder.price = (TextView) view.findViewById(R.id.text_writeordergoods_color);
			holder.originalPrice = (TextView) view.findViewById(R.id.text_writeordergoods_cantprice);
			holder.count = (TextView) view.findViewById(R.id.text_writeordergoods_count);
			view.setTag(holder);
		} else {
			holder = (WriteOrderGoodsHolder) view.getTag();
		}

		String url = ImageUrlUtil.getUrl(good.getGoods_img());
		// The load is skipped when the image's tag already equals the URL. A null URL loads
		// nothing, and a recycled row then keeps its earlier picture.
		if(url!=null && !url.equals(holder.image.getTag())){
			ImageLoader2.getInstance().showImage(url, holder.image,true);
		}

		holder.name.setText(good.getGoods_name());
		holder.spec.setText(good.getSpecInfo());
		// Both price fields show the same rounded store price; only the second one is struck
		// through.
		holder.price.setText("¥"+String.valueOf(ConstantBean.round(good.getStorePrice())));
		holder.originalPrice.setText("¥"+String.valueOf(ConstantBean.round(good.getStorePrice())));
		// String.valueOf here just returns the string already built by the concatenation.
		holder.count.setText(String.valueOf("x" + good.getCount()));
		
		//中划线
		holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		
		return view;
	}
}

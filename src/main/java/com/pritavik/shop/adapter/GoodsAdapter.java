/*
 * Binds a list of ObligationGoodsInfo items to goods rows, and is used as the nested list inside
 * each order row. getView inflates the goods layout only for views that are not being recycled,
 * caching the children in a GoodsViewHolder. It then fills in the image, name, spec, current and
 * original price, and quantity.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.util.List;

public class GoodsAdapter extends BaseAdapter{
	private List<ObligationGoodsInfo> goods;
	private Context context;
	public GoodsAdapter(){}
	public GoodsAdapter(Context context,List<ObligationGoodsInfo> goods){
		this.context = context;
		this.goods = goods;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ObligationGoodsInfo goodsInfo = goods.get(position);
		GoodsViewHolder gHolder ;
		if(convertView==null){
			gHolder = new GoodsViewHolder(this);
			// The inflated view is not attached to a parent, and the holder is stored as its tag
			// for reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.goods, null);
			gHolder.goodsImage = (ImageView) convertView.findViewById(R.id.goods_image);
			gHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name_text);
			gHolder.specInfo = (TextView) convertView.findViewById(R.id.goods_demo_text);
			gHolder.price = (TextView) convertView.findViewById(R.id.goods_price_text);
			gHolder.originPrice = (TextView) convertView.findViewById(R.id.origin_price_text);
			gHolder.count = (TextView) convertView.findViewById(R.id.goods_count_text);
			convertView.setTag(gHolder);
		}else{
			gHolder = (GoodsViewHolder) convertView.getTag();
		}	
		String goodsImagePath = ImageUrlUtil.getUrl(goodsInfo.getGoods_main_photo());
		// The image load is skipped when the URL is null or when it equals the image view's
		// current tag. In either case the view keeps whatever picture it already had.
		if (goodsImagePath != null && !goodsImagePath.equals(gHolder.goodsImage.getTag())) {
			ImageLoader2.getInstance().showImage(goodsImagePath, gHolder.goodsImage, true);
		}
		gHolder.goodsName.setText(goodsInfo.getGoods_name());
		gHolder.specInfo.setText(goodsInfo.getSpec_info());
		// Both prices go through ConstantBean.round and are then prefixed with the currency sign.
		gHolder.price.setText("￥"+ConstantBean.round(goodsInfo.getPrice()));
		gHolder.originPrice.setText("￥"+ConstantBean.round(goodsInfo.getGoods_price()));
		// The quantity is shown with an x prefix, so a count of 3 reads x3.
		gHolder.count.setText("x" + String.valueOf(goodsInfo.getCount()));
		// Strikes through the original price on every bind, so recycled views keep the style.
		gHolder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		return convertView;
	}
}

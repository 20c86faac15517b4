/*
 * Lists the goods of an order for evaluation, one row per EvaluateGoodsInfo, showing photo, name,
 * spec, count, paid price and a struck-through goods price. Rows are recycled through a view
 * holder stored in the view's tag. Because of this, the findViewById lookups happen only when a
 * row is first inflated.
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
import com.pritavik.shop.model.orderstatemanage.evaluate.EvaluateGoodsInfo;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.util.List;

public class EvaluateGoodsAdapter2 extends BaseAdapter {

    private Context context;
    private List<EvaluateGoodsInfo> goods;

    public EvaluateGoodsAdapter2(Context context,List<EvaluateGoodsInfo> goods) {
        this.context = context;
        this.goods = goods;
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
    public View getView(int position, View view, ViewGroup parent) {
        final EvaluateGoodsInfo evaluateGoodsInfo = goods.get(position);

        GoodsItemViewHolder viewHolder = null;
        // A null view means no recycled row is available, so the holder is built and attached with
        // setTag; later calls recover it with getTag.
        if(view==null){
            viewHolder=new GoodsItemViewHolder(this);
            view= LayoutInflater.from(context).inflate(R.layout.item_evaluate_goods2,null);
            viewHolder.image=(ImageView)view.findViewById(R.id.item_listview_evaluation_img);
            viewHolder.goodsName=(TextView)view.findViewById(R.id.item_listview_evaluation_goodsname);
            viewHolder.specInfo=(TextView)view.findViewById(R.id.item_listview_evaluation_goodsspecinfo);
            viewHolder.count=(TextView)view.findViewById(R.id.item_listview_evaluation_goodscount);
            viewHolder.price=(TextView)view.findViewById(R.id.item_listview_evaluation_goodsprice);
            viewHolder.goodsPrice=(TextView)view.findViewById(R.id.item_listview_evaluation_goodsgoodprice);
            view.setTag(viewHolder);
        }else{
            viewHolder=(GoodsItemViewHolder) view.getTag();
        }

        String url = ImageUrlUtil.getUrl(evaluateGoodsInfo.getGoods_main_photo());
        // The load is skipped when the image's tag already equals the URL. A null URL loads
        // nothing, so a recycled row keeps its earlier picture.
        if(url!=null && !url.equals(viewHolder.image.getTag())){
            ImageLoader2.getInstance().showImage(url, viewHolder.image, true);
        }
        viewHolder.goodsName.setText(evaluateGoodsInfo.getGoods_name());
        viewHolder.specInfo.setText(evaluateGoodsInfo.getSpec_info());
        viewHolder.count.setText("x"+evaluateGoodsInfo.getCount());
        // Prices go through ConstantBean.round before the currency sign is prefixed.
        viewHolder.price.setText("¥"+ConstantBean.round(evaluateGoodsInfo.getPrice()));
        viewHolder.goodsPrice.setText("¥"+ConstantBean.round(evaluateGoodsInfo.getGoods_price()));
        // setFlags replaces the paint's whole flag set with strike-through alone, rather than
        // adding it to the flags already set.
        viewHolder.goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        
        return view;
    }
}

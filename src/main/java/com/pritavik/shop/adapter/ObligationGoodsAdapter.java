/*
 * Lists the goods of an order for evaluation, showing photo, name, spec and count, with one button
 * per row. The button's text and listener depend on whether the item already has evaluation text.
 * With it, EvaluateClickListener opens the stored evaluation; without it,
 * ApplyEvaluateClickListener opens a new evaluation form for a result. Both listeners read context
 * and goods straight from this adapter, so the list must keep bound positions valid until a click.
 */
package com.pritavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.orderstatemanage.obligation.ObligationGoodsInfo;
import com.pritavik.shop.util.ImageLoader2;
import com.pritavik.shop.util.ImageUrlUtil;

import java.util.List;

public class ObligationGoodsAdapter extends BaseAdapter {
    Context context;
    List<ObligationGoodsInfo> goods;

    public ObligationGoodsAdapter(Context context, List<ObligationGoodsInfo> goods) {
        this.context = context;
        this.goods = goods;
    }

    public int getCount() {
        return this.goods.size();
    }

    public Object getItem(int i) {
        return this.goods.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ObligationGoodsHolder obligationGoodsHolder;
        ObligationGoodsInfo obligationGoodsInfo = this.goods.get(i);
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.listitem_obligation_goods, null);
            obligationGoodsHolder = new ObligationGoodsHolder(this);
            obligationGoodsHolder.button = (Button) view.findViewById(R.id.listitem_obligation_goods_btn);
            obligationGoodsHolder.photo = (ImageView) view.findViewById(R.id.listitem_obligation_goods_photo);
            obligationGoodsHolder.name = (TextView) view.findViewById(R.id.listitem_obligation_goods_name);
            obligationGoodsHolder.spec = (TextView) view.findViewById(R.id.listitem_obligation_goods_spec);
            obligationGoodsHolder.count = (TextView) view.findViewById(R.id.listitem_obligation_goods_count);
            view.setTag(obligationGoodsHolder);
        } else {
            obligationGoodsHolder = (ObligationGoodsHolder) view.getTag();
        }
        String url = ImageUrlUtil.getUrl(obligationGoodsInfo.getGoods_main_photo());
        // The load is skipped when there is no URL or when the URL equals the ImageView's tag, so
        // a photo whose tag already holds this URL is not loaded again.
        if (!(url == null || url.equals(obligationGoodsHolder.photo.getTag()))) {
            ImageLoader2.getInstance().showImage(url, obligationGoodsHolder.photo, true);
        }
        obligationGoodsHolder.name.setText(obligationGoodsInfo.getGoods_name());
        obligationGoodsHolder.spec.setText(obligationGoodsInfo.getSpec_info());
        // The count gets an "x" prefix, so 2 shows as "x2".
        obligationGoodsHolder.count.setText("x" + obligationGoodsInfo.getCount());
        
        // A new listener is set on each bind, replacing whatever a recycled row had, so the button
        // always acts on the item at position i.
        if (obligationGoodsInfo.getEvaluate_info() != null) {
            obligationGoodsHolder.button.setText(R.string.obligation_goods_btn_watch_text);
            obligationGoodsHolder.button.setOnClickListener(new EvaluateClickListener(this, i));
        } else {
            obligationGoodsHolder.button.setText(R.string.obligation_goods_btn_apply_text);
            obligationGoodsHolder.button.setOnClickListener(new ApplyEvaluateClickListener(this, i));
        }
        return view;
    }
}

/*
 * Fills each supplier goods row in CommonAdapter's item layout with the goods name, the store
 * price prefixed by a currency sign, and an image. The image is loaded from the site root joined
 * with the item's image path.
 */
package com.pritavik.shop.adapter;

import android.content.Context;

import com.pritavik.shop.R;
import com.pritavik.shop.vo.supplier.SupplierGoods2;
import com.pritavik.shop.view.ItemViewHolder;

import java.util.List;

public class SupplierGoodsAdapter extends CommonAdapter<SupplierGoods2>
{

	public SupplierGoodsAdapter(Context context, List<SupplierGoods2> list,
			int itemLayoutId)
	{
		super(context, list, itemLayoutId);
	}

	@Override
	public void convert(ItemViewHolder holder,SupplierGoods2 item)
	{
		holder.setText(R.id.tv_supplier_goods_item_name, item.getGoods_name()); 
		// getStore_price must be non-null, since toString is called on it.
		holder.setText(R.id.tv_supplier_goods_item_price, "￥" + item.getStore_price().toString()); 
		holder.setImageByUrl(R.id.iv_supplier_goods_item_icon,"http://www.shop.example/" + item.getImg());

	}

    @Override
    public void onDateChange(List<SupplierGoods2> list)
    {
        // The override adds nothing to the list update and defers entirely to CommonAdapter.
        super.onDateChange(list);
    }

}

/*
 * Backs the first-level category menu. getView inflates a row or reuses one, then paints it white
 * with the app colour or grey with the unselected colour, depending on checkedStates.
 * setSelectedItem keeps at most one position marked true by clearing the previous selectedPosition
 * before marking the new one. It only changes state, so the rows show new colours only after the
 * list redraws them.
 */
package com.pritavik.shop.adapter2;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.R;
import com.pritavik.shop.model.category.CategoryBeanFirst;

import java.util.ArrayList;
import java.util.List;

/**
 *  一级商品分类列表适配器，记录选中项
 */
public class CategoryMenuAdapter extends BaseAdapter{

    private List<CategoryBeanFirst.GoodsclassEntity> goodsList;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Overwritten on every getView call, so it holds only the entry most recently bound.
     */
    private CategoryBeanFirst.GoodsclassEntity currentItem;  //当前绑定的一条分类信息


    List<ImageView> iconsFirst = new ArrayList<ImageView>();
    List<ImageView> iconsSecond = new ArrayList<ImageView>();
    /**
     * Maps a position to its selected flag; positions never put read as false.
     */
    SparseBooleanArray checkedStates;

    boolean hadSelection = true;
    /**
     * -1 means nothing has been selected yet.
     */
    int selectedPosition = -1;

    /**
     * 适配器构造函数
     */
    public CategoryMenuAdapter(Context context, List<CategoryBeanFirst.GoodsclassEntity> goodsList, FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
        this.context = context;
        this.goodsList = goodsList;
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public int getCount() {
        // A null list gives an empty menu instead of an exception.
        return goodsList != null ? goodsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentItem = goodsList.get(position);

        CategoryMenuViewHolder viewHolder = null;
        if (convertView == null)
        {
            // Passing the parent with attachToRoot false lets the row's layout params resolve
            // against the list, while the ListView still does the attaching.
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_category_list, parent, false);
            viewHolder = new CategoryMenuViewHolder(this);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);

            // New rows start in the unselected colour; the check below sets the final colour in
            // either case.
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.tv_unselect));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryMenuViewHolder) convertView.getTag();
        }

        // Both branches set the background and the text colour, because a reused view may still
        // carry the other state from its earlier position.
        if (checkedStates.get(position))
        {
            // 选中项的背景与文字颜色
            convertView.setBackgroundResource(R.color.bg_white);
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.bg_color_app));
        } else {
            convertView.setBackgroundResource(R.color.hui);
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.tv_unselect));
        }

        viewHolder.titleView.setText(currentItem.getAppName());

       return convertView;
   }

    /*
        设置选中项，并取消上一次的选中
     */
    public void setSelectedItem(int position){
        // An old entry is cleared only if one exists. For example, selecting 2 and then 5 leaves 2
        // false and 5 true, so only one row looks selected.
        hadSelection = selectedPosition != -1?true:false;
        if(hadSelection){
            checkedStates.put(selectedPosition, false);
        }
        checkedStates.put(position,true);
        selectedPosition = position;
    }
}

/*
 * Turns a list of second-level category entries into two row kinds: entries whose isTitle flag is
 * set get a text holder, and all others get a holder built with the stored context.
 * getDataViewType and createDataHolder branch on the same flag, so a recycled row always matches
 * the holder made for it, and getViewTypeCount reserves one extra type for the second kind.
 */
package com.pritavik.shop.adapter2;

import android.content.Context;
import android.widget.AbsListView;

import com.pritavik.shop.adapter.PagedListAdapter;
import com.pritavik.shop.model.category.CategoryBeanSecond;
import com.pritavik.shop.view.BaseHolder;
import com.pritavik.shop.view.CategoryHolder;
import com.pritavik.shop.view.CategoryTextHolder;

import java.util.List;

/**
 * 采购分类第二级列表适配器
 */

public class CategoryListAdapter extends PagedListAdapter<CategoryBeanSecond> {

    private Context context2;

    public CategoryListAdapter(Context context, AbsListView listView, List<CategoryBeanSecond> list) {
        super(context, listView, list);
        this.context2 = context;
    }

    //第二级分类列表区分标题项与数据项的视图类型
    @Override
    protected int getDataViewType(int position) {
        // Title rows keep the parent's type and data rows take the next number up, so if the
        // parent returns 2, titles are 2 and items are 3.
        if (items.get(position).isTitle) {
            return super.getDataViewType(position);
        } else {
            return super.getDataViewType(position) + 1;
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected BaseHolder<CategoryBeanSecond> createDataHolder(int position) {
        if (items.get(position).isTitle) {
            return new CategoryTextHolder();
        } else {
            return new CategoryHolder(context2);
        }
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount() + 1;
    }
}

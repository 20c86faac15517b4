/*
 * Caches the child views of one inflated list or grid item so adapters don't repeat findViewById.
 * getViewHolder either inflates a new item and tags it with a new holder, or recovers the holder
 * from a recycled convertView's tag. getView looks up each id once and keeps the result in a
 * SparseArray. The setter methods build on getView and return this so calls can be chained.
 */
package com.pritavik.shop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.util.AppUtil;

/**
 * 用来优化GridView以及ListView
 * 
 * 
 */
public class ItemViewHolder {


    private SparseArray<View> views = null;
    private View convertView = null;

    @SuppressWarnings("unused")
    private int position = 0;


    /**
     * The item is inflated with attachToRoot false, so the parent supplies layout params but the
     * adapter adds the view.
     */
    private ItemViewHolder(Context context, int layoutID, int position,
            ViewGroup parent) {
        this.views = new SparseArray<View>();
        this.position = position;
        this.convertView = LayoutInflater.from(context).inflate(layoutID,
                parent, false);
        this.convertView.setTag(this);
    }


    public static ItemViewHolder getViewHolder(Context context,
            int layoutId, int position,
            View convertView, ViewGroup parent) {
        ItemViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new ItemViewHolder(context, layoutId, position, parent);
        } else {
            // A non-null convertView must have been created by this class, because its tag is cast
            // straight to ItemViewHolder.
            mViewHolder = (ItemViewHolder) convertView.getTag();
            mViewHolder.position = position;
        }
        return mViewHolder;
    }

    public View getConvertView() {
        return this.convertView;
    }

    /**
     * 通过View的ID来获取控件，如果没有则加入View
     * 
     * @param viewID
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewID) {
        View view = this.views.get(viewID);
        // An id that isn't found is stored as null, so every later call for that id searches
        // again.
        if (view == null) {
            view = this.convertView.findViewById(viewID);
            this.views.put(viewID, view);
        }
        // The caller's target type decides the cast. A mismatched type fails with
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    /**
     * 为控件设置文本的方法
     * 
     * @param viewID
     * @param content
     * @return
     */
    public ItemViewHolder setText(int viewID, String content) {
        TextView textView = getView(viewID);
        textView.setText(content);
        return this;
    }

    /**
     * 为控件设置图片的方法
     * 
     * @param viewID
     * @param bitmap
     * @return
     */
    public ItemViewHolder setImageBitmap(int viewID, Bitmap bitmap) {
        ImageView imageView = getView(viewID);
        imageView.setImageBitmap(bitmap);
        return this;
    }
    
	public ItemViewHolder setImageByUrl(final int viewId, final String url) {
		ImageView imageView = getView(viewId);
		AppUtil.getImageLoader().displayImage(url, imageView,
				AppUtil.getDisplayImageOptions("recommend"));
		return this;
	}
    
	public ItemViewHolder setImageResource(final int viewId, final int imgId) {
		ImageView imageView = getView(viewId);
		// Making the view visible here undoes any hiding left over from a recycled item.
		imageView.setVisibility(View.VISIBLE);
		imageView.setImageResource(imgId);
		return this;
	}
    
    public ItemViewHolder setImageVisibility(final int viewId) {
		ImageView imageView = getView(viewId);
		return this;
	}

	public void setVisible() {
	}
}

/*
 * Shows one row of up to three category tiles, each with an image, a name and a click target.
 * createView finds the three sets of views and registers this holder as their click listener.
 * bindData sets the names, puts a placeholder in each image, then shows and loads or hides each
 * tile through loadItem with a URL from getUrl. A tile click starts CategoryGoodsDetailAcitivity
 * with that tile's name, id and a load type of "1".
 */
package com.pritavik.shop.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.activity.CategoryGoodsDetailAcitivity;
import com.pritavik.shop.activity.MainActivity;
import com.pritavik.shop.model.category.CategoryBeanSecond;
import com.pritavik.shop.util.AppUtil;
import com.pritavik.shop.util.Constants;

/**
 * 在分类fragment中使用ViewHolder管理每一个条目的显示样式
 */
public class CategoryHolder extends BaseHolder<CategoryBeanSecond> implements
		View.OnClickListener {

	private ImageView image1, image2, image3;
	private TextView name1, name2, name3;
	private View layout1, layout2, layout3;
	private CategoryBeanSecond category;
	/**
	 * The context is used to start the detail activity and must be a MainActivity for the cast in
	 * onClick. The no-argument constructor leaves it null.
	 */
	private Context context;

	public CategoryHolder() {
		super();
	}

	public CategoryHolder(Context context) {
		super();
		this.context = context;
	}


	/**
	 * A tile without a URL or path becomes INVISIBLE rather than GONE, so it keeps its space and
	 * the other tiles stay in their columns. INVISIBLE tiles also receive no clicks.
	 */
	private void loadItem(View layout, ImageView image, String url, String path) {
		if (TextUtils.isEmpty(url) || path == null) {
			layout.setVisibility(View.INVISIBLE);
        } else {
        	layout.setVisibility(View.VISIBLE);
            AppUtil.getImageLoader().displayImage(url, image, BaseApplication.brandOptions);
        }

	}
	
	/**
	 * Joins the fixed base address, the path and ".jpg". Returns null for a null or empty path and
	 * also for the literal text "null", and loadItem then hides the tile.
	 */
	public static String getUrl(String path) {
		String BasePic = "http://www.shop.example/";
		String imgType = ".jpg";
		String result = "";
		if(TextUtils.isEmpty(path)||"null".equals(path))
		{
			result = null;
		}else{
			result = BasePic + path + imgType;
		} 
		return result;
	}

	@Override
	protected View createView() {
		View rootView = View.inflate(AppUtil.getContext(),
				R.layout.layout_category_holder, null);
		image1 = (ImageView) rootView.findViewById(R.id.image_1);
		image2 = (ImageView) rootView.findViewById(R.id.image_2);
		image3 = (ImageView) rootView.findViewById(R.id.image_3);

		name1 = (TextView) rootView.findViewById(R.id.name_1);
		name2 = (TextView) rootView.findViewById(R.id.name_2);
		name3 = (TextView) rootView.findViewById(R.id.name_3);

		layout1 = rootView.findViewById(R.id.layout_1);
		layout2 = rootView.findViewById(R.id.layout_2);
		layout3 = rootView.findViewById(R.id.layout_3);

		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);
		return rootView;
	}

	@Override
	protected void bindData(CategoryBeanSecond data) {
		this.category = data;
		
		name1.setText(data.appNamelast_1);
		name2.setText(data.appNamelast_2);
		name3.setText(data.appNamelast_3);
		
		// The placeholder is set before any load, so a rebound holder doesn't keep showing the
		// previous category's images.
		image1.setImageResource(R.drawable.index_xlele);
		image2.setImageResource(R.drawable.index_xlele);
		image3.setImageResource(R.drawable.index_xlele);

		loadItem(layout1, image1, getUrl(data.path_1), data.path_1);
		loadItem(layout2, image2, getUrl(data.path_2), data.path_2);
		loadItem(layout3, image3, getUrl(data.path_3), data.path_3);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Each case reads the category from the last bindData call. The three cases differ only in
		// which numbered name and id they send.
		case R.id.layout_1:
			Intent intent = new Intent((MainActivity) context,
					CategoryGoodsDetailAcitivity.class);
			intent.putExtra(Constants.SUPPERID_NAME, category.appNamelast_1);
			intent.putExtra(Constants.SUPPERID, category.id_1);
			intent.putExtra(Constants.LOAD_TYPE, "1");
			context.startActivity(intent);

			break;
		case R.id.layout_2:
			Intent intent2 = new Intent((MainActivity) context,
					CategoryGoodsDetailAcitivity.class);
			intent2.putExtra(Constants.SUPPERID_NAME, category.appNamelast_2);
			intent2.putExtra(Constants.SUPPERID, category.id_2);
			intent2.putExtra(Constants.LOAD_TYPE, "1");
			context.startActivity(intent2);

			break;
		case R.id.layout_3:
			Intent intent3 = new Intent((MainActivity) context,
					CategoryGoodsDetailAcitivity.class);
			intent3.putExtra(Constants.SUPPERID_NAME, category.appNamelast_3);
			intent3.putExtra(Constants.SUPPERID, category.id_3);
			intent3.putExtra(Constants.LOAD_TYPE, "1");
			context.startActivity(intent3);
			break;
		default:
			break;
		}

	}

}

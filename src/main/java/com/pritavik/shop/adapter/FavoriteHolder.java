/*
 * Holds one favorite row's checkbox, photo, name and price views, found once at inflation and
 * stored in the row's tag.
 */
package com.pritavik.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class FavoriteHolder {
	final FavoriteAdapter owner;
	CheckBox checkBox;
	ImageView photo;
	TextView name;
	TextView price;
	
	
	public FavoriteHolder(FavoriteAdapter adapter)
	{
		this.owner = adapter;
	}
}

package com.pritavik.shop.callback;

/**
 * Callback receiving a boolean checked state and an int list position.
 */
public interface CollectionCheckedListener {
	public void OnCollectionCheckedListener(boolean isChecked,int position);
}

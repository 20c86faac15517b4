package com.pritavik.shop.callback;

/**
 * Callback given an int position, kept in CallbackRegistry's deleteOrderListener slot.
 */
public interface DeleteOrderListener {
	public void OnRefresh(int position_delete);
}

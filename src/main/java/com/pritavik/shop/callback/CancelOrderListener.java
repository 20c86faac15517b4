package com.pritavik.shop.callback;

/**
 * Callback given an int position, kept in CallbackRegistry's cancelOrderListener slot.
 */
public interface CancelOrderListener {
	public void OnCancelRefresh(int position_cancel);
}

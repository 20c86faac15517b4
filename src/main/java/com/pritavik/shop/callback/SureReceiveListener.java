package com.pritavik.shop.callback;

/**
 * Callback given an int position, kept in CallbackRegistry's sureReceiveListener slot.
 */
public interface SureReceiveListener {
	public void OnReceiveRefresh(int position_pay);
}

package com.pritavik.shop.callback;

/**
 * Callback with no arguments, kept in CallbackRegistry's addressRefreshListener slot.
 */
public interface AddressRefreshListener {
	public void OnAddressRefresh();
}

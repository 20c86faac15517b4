package com.pritavik.shop.callback;

/**
 * Callback given an int page number, kept in CallbackRegistry's loadingListener slot.
 */
public interface LoadingListener {
	public void OnLoading(int pageNum);
}

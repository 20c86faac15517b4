package com.pritavik.shop.callback;

import java.util.List;

/**
 * Callback receiving a double fee and a list of region strings.
 */
public interface FreightListener {
	public void OnComplete(double fee, List<String> region_cart);
}

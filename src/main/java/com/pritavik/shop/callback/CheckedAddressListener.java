package com.pritavik.shop.callback;

/**
 * Callback receiving four region id strings in order: province, city, county, town.
 */
public interface CheckedAddressListener {
	public void CheckedOnSelectListener(String provinceId, String cityId,String countyId,String townId);
}

package com.pritavik.shop.model.adressmanage;

/**
 * One city entry; same fields as a province entry (id, name, nameStr).
 */
public class CityAdressList extends ProvinceAdressList {
}

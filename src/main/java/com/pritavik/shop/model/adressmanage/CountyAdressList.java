package com.pritavik.shop.model.adressmanage;

/**
 * One county entry; same fields as a province entry (id, name, nameStr).
 */
public class CountyAdressList extends ProvinceAdressList {
}

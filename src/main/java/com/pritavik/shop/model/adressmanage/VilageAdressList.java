package com.pritavik.shop.model.adressmanage;

/**
 * One village entry; same fields as a province entry (id, name, nameStr).
 */
public class VilageAdressList extends ProvinceAdressList {
}

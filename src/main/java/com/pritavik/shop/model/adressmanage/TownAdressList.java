package com.pritavik.shop.model.adressmanage;

/**
 * One town entry; same fields as a province entry (id, name, nameStr).
 */
public class TownAdressList extends ProvinceAdressList {
}

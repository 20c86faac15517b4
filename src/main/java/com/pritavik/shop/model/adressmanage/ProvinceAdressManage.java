package com.pritavik.shop.model.adressmanage;

import java.util.List;

/**
 * Wraps a list of province entries under area, like the other address level wrappers.
 */
public class ProvinceAdressManage {
    /**
     * area is null until setArea is called, so check it before iterating.
     */
    private List<ProvinceAdressList> area;
    public void setArea(List<ProvinceAdressList> area) {
        this.area = area;
    }
    public List<ProvinceAdressList> getArea() {
        return area;
    }
}

/*
 * Holds a list of VilageAdressList entries, stored by reference and null until setArea runs.
 */
package com.pritavik.shop.model.adressmanage;

import java.util.List;

public class VilageAdressManage {
    private List<VilageAdressList> area;
    public void setArea(List<VilageAdressList> area) {
        this.area = area;
    }
    public List<VilageAdressList> getArea() {
        return area;
    }
}

/*
 * Holds a package-private list of TownAdressList entries, null until setArea is called.
 */
package com.pritavik.shop.model.adressmanage;

import java.util.List;

public class TownAdressManage {
    List<TownAdressList> area;

    public List<TownAdressList> getArea() {
        return area;
    }

    public void setArea(List<TownAdressList> area) {
        this.area = area;
    }
}

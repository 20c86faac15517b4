/*
 * Wraps a list of CityAdressList entries; the no-arg constructor leaves the list null until
 * setArea is called.
 */
package com.pritavik.shop.model.adressmanage;

import java.util.List;

public class CityAdressManage {
    private List<CityAdressList> area;
    public CityAdressManage(){}
    public CityAdressManage(List<CityAdressList> area){
        this.area=area;
    }
    public void setArea(List<CityAdressList> area) {
        this.area = area;
    }
    public List<CityAdressList> getArea() {
        return area;
    }

}

/*
 * Holds a list of CountyAdressList entries by reference; it stays null when the no-arg constructor
 * is used and setArea is never called.
 */
package com.pritavik.shop.model.adressmanage;

import java.util.List;

public class CountyAdressManage {
    private List<CountyAdressList> area;
    public CountyAdressManage(){}
    public CountyAdressManage(List<CountyAdressList> area){
        this.area=area;
    }
    public void setArea(List<CountyAdressList> area) {
        this.area = area;
    }
    public List<CountyAdressList> getArea() {
        return area;
    }

}

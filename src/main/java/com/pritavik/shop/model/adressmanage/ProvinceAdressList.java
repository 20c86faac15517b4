/*
 * Bean for one entry with a numeric id, a name and a nameStr string, filled either by the
 * three-argument constructor or by the setters.
 */
package com.pritavik.shop.model.adressmanage;

public class ProvinceAdressList {
    private long id;
    private String name;
    private String nameStr;
    public  ProvinceAdressList(){}
    public  ProvinceAdressList(long id,String name,String nameStr){
        this.id=id;
        this.name=name;
        this.nameStr=nameStr;
    }
    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    /**
     * The parameter is named sortStr, but its value goes into nameStr, which getNameStr returns.
     */
    public void setNameStr(String sortStr) {
        this.nameStr = sortStr;
    }
    public String getNameStr() {
        return nameStr;
    }


}

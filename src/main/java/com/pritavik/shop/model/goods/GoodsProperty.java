/*
 * Pairs a String flag with a list of GPropertyType entries; unlike GoodsInfo, the list is not
 * pre-filled, so getMaps returns null until setMaps is called.
 */
package com.pritavik.shop.model.goods;

import com.pritavik.shop.vo.goods.GPropertyType;
import java.util.List;

public class GoodsProperty {
    private String flag;
    private List<GPropertyType> maps;

    public String getFlag() {
        return this.flag;
    }

    public List<GPropertyType> getMaps() {
        return this.maps;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMaps(List<GPropertyType> maps) {
        this.maps = maps;
    }

}

/*
 * Callback interface through which a caller receives spec data as a single string.
 */
package com.pritavik.shop.spec;

public interface SpecDataListener {
    public void setSpecData(String str);
}

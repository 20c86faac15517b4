/*
 * Public-field row holder: two boolean flags, an appName, and three slots, each with an id, a path
 * and an appNamelast.
 */
package com.pritavik.shop.model.category;

public class CategoryBeanSecond {

    public boolean flag;
    public boolean isTitle;
    public String appName;

    public String id_1;
    public String path_1;
    public String appNamelast_1;

    public String id_2;
    public String path_2;
    public String appNamelast_2;

    public String id_3;
    public String path_3;
    public String appNamelast_3;

}

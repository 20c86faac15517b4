/*
 * Public-field holder for a pair of goods, each with name, price, id and picture URL, plus a page
 * total.
 */
package com.pritavik.shop.model.Home;

public class TjDataBean {
    public String goodsName_1;
    public double goodsPrice_1;
    public String goodsId_1;
    public String picUrl_1;

    public String goodsName_2;
    public double goodsPrice_2;
    public String goodsId_2;
    public String picUrl_2;

    public String totalPage;
}

/*
 * Page of goods results: lstGoods carries SupplierGoods2 entries alongside a default image and
 * paging values, all set and read through plain accessors.
 */
package com.pritavik.shop.vo.supplier;

import java.util.List;

/**
 * vo 供应商信息
 */
public class SupplierInfo {
	private String defultImg;// 图片地址
	/**
	 * The setter keeps the caller's list reference, so changes made through either side show in
	 * both.
	 */
	private List<SupplierGoods2> lstGoods;// 商品参数
	private String pageNumber;
	private int pageTotal;

	public String getDefultImg() {
		return defultImg;
	}

	public List<SupplierGoods2> getLstGoods() {
		return lstGoods;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public int getPageTotal() {
		return pageTotal;
	}

	public void setDefultImg(String defultImg) {
		this.defultImg = defultImg;
	}

	public void setLstGoods(List<SupplierGoods2> lstGoods) {
		this.lstGoods = lstGoods;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
	}

}

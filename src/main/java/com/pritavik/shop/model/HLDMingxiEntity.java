/*
 * Holds one page of PredepositEntity records along with the paging values pageNum, pageCount and
 * pageTotal, using plain getters and setters. pageNum is kept as a String while the other two are
 * ints, so comparing them needs a conversion first.
 */
package com.pritavik.shop.model;

import java.util.List;

public class HLDMingxiEntity {
	private int pageCount;
	private String pageNum;
	private int pageTotal;
	private List<PredepositEntity> predeposit;
	public int getPageCount() {
		return pageCount;
	}
	public String getPageNum() {
		return pageNum;
	}
	public int getPageTotal() {
		return pageTotal;
	}
	public List<PredepositEntity> getPredeposit() {
		return predeposit;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}
	public void setPageTotal(int pageTotal) {
		this.pageTotal = pageTotal;
	}
	public void setPredeposit(List<PredepositEntity> predeposit) {
		this.predeposit = predeposit;
	}
	/**
	 * A non-static inner class: each instance needs an enclosing HLDMingxiEntity, so code outside
	 * it must write outer.new PredepositEntity(), and creation by reflection needs that outer
	 * instance too.
	 */
	public class PredepositEntity{
		private String addTime;
		private String glContent;
		private int glCount;
		private String quantityChangeState;
		public String getAddTime() {
			return addTime;
		}
		public String getGlContent() {
			return glContent;
		}
		public int getGlCount() {
			return glCount;
		}
		public String getQuantityChangeState() {
			return quantityChangeState;
		}
		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}
		public void setGlContent(String glContent) {
			this.glContent = glContent;
		}
		public void setGlCount(int glCount) {
			this.glCount = glCount;
		}
		public void setQuantityChangeState(String quantityChangeState) {
			this.quantityChangeState = quantityChangeState;
		}
		
		
	}
}

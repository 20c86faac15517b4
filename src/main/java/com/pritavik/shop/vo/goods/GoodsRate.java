/*
 * Holds a goods item's review summary (counts, star rating and one page of GoodsEva entries)
 * together with paging figures. It does not extend BaseEntity.
 */
package com.pritavik.shop.vo.goods;

import java.util.List;

/**
 * 商品评价实体类
 */
public class GoodsRate {

	private int comments; // 所有的评价
	private int comments_num; // 晒单
	private int negative_num; // 差评
	/**
	 * This is a plain int, and setRate enforces no range on it.
	 */
	private int rate; // 评价的星级
	private int rate_num; // 评论总数
	/**
	 * This starts null, not as an empty list, and stays null until setEva is called.
	 */
	private List<GoodsEva> eva;// 评价集合
	private boolean flag;
	private int pageSize; // 每页条数
	private int pageNumber; // 当前第几页
	private int totalElements; // 总的个数
	/**
	 * Nothing here derives totalPages. For 45 elements at a pageSize of 10, the caller must set 5
	 * itself, the ceiling of 45 divided by 10, and a pageSize of 0 leaves that division undefined.
	 */
	private int totalPages; // 总页数

	public int getComments() {
		return comments;
	}

	public int getComments_num() {
		return comments_num;
	}

	public List<GoodsEva> getEva() {
		return eva;
	}

	public int getNegative_num() {
		return negative_num;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getRate() {
		return rate;
	}

	public int getRate_num() {
		return rate_num;
	}

	public int getTotalElements() {
		return totalElements;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public void setComments_num(int comments_num) {
		this.comments_num = comments_num;
	}

	public void setEva(List<GoodsEva> eva) {
		this.eva = eva;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setNegative_num(int negative_num) {
		this.negative_num = negative_num;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setRate_num(int rate_num) {
		this.rate_num = rate_num;
	}

	public void setTotalElements(int totalElements) {
		this.totalElements = totalElements;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

}

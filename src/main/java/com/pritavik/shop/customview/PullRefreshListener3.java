package com.pritavik.shop.customview;

/**
 * The refresh listener of RefreshableViewInfo, the supplier page's pull-down view; it is called
 * the same way as PullRefreshListener2.
 */
public interface PullRefreshListener3 extends PullRefreshListener2 {
}

/*
 * onSurePay follows a paid order; onCancelPay follows the cancel key, error replies and unpaid
 * orders.
 */
package com.pritavik.shop.customview;

public interface PayCallback {
	public void onSurePay();

	public void onCancelPay();
}

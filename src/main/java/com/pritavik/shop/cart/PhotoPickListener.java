/*
 * Receives a photo pick outcome: the chosen Uri, or a cancel.
 */
package com.pritavik.shop.cart;

import android.net.Uri;

public interface PhotoPickListener {
	public void onComplete(Uri uri);
	public void onCancel();
}

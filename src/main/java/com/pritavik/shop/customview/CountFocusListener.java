/*
 * Shows the cursor in the popup's quantity field only while that field has focus, and hides it
 * when focus leaves.
 */
package com.pritavik.shop.customview;

import android.view.View;

class CountFocusListener  implements View.OnFocusChangeListener{
	final GoodsAttrPopup popup;
	CountFocusListener(GoodsAttrPopup popup){
		this.popup=popup;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus==true){
		popup.countEdit.setCursorVisible(true);
		}else{
			popup.countEdit.setCursorVisible(false);
		}

	}

}

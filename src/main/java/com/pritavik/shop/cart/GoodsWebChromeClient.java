/*
 * Treats JavaScript alerts from the product page as an image-open signal. A non-empty alert
 * message other than "undefined" becomes the only entry in the fragment's imageUrls.
 * ViewPagerTwoActivity is then started with that list at position 0 and a zoom transition. An
 * "undefined" message shows a "no found img link" dialog instead. Confirm dialogs are printed and
 * cancelled, and new-window requests are declined.
 */
package com.pritavik.shop.cart;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.ViewPagerTwoActivity;
import com.pritavik.shop.util.DialogUtil;

import java.util.ArrayList;

class GoodsWebChromeClient extends WebChromeClient{
	final GoodsInfoFragment fragment;
	
	GoodsWebChromeClient(GoodsInfoFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog,
			boolean isUserGesture, Message resultMsg) {
		System.out.println(""+resultMsg);
		// Returning false means no new window is created for the request.
		return false;
	}
    /** 显示JS消息提示框
     * 默认情况下,当网页中有js弹框的时候,是不会弹出来了,需要重写此方法
     * @param url 触发alert的url
     * @param message 要显示的消息
     * @param result 处理js弹窗结果
     * 如果返回值false:WebViewCore会在Java返回的时候自动调用jsResult.confirm()或者jsResult.cancel();
     * 如果返回ture:Java端需要手动调用上面的两个函数其中一个,否则Webkit会收不到消息导致WebViewCore线程阻塞(什么都不做也会阻塞)
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
    	if(message!=null&&!message.equals("")){
    		
    		// Returning false here leaves the alert to the WebView's default handling, unlike the
    		// other paths, which cancel the result themselves.
    		if(message.equals("undefined")){
    			 DialogUtil.show(fragment.getActivity(), "no found img link");
    			 return false;
    		}else {
    			if(fragment.imageViews!=null){
    				fragment.imageViews.clear();
    				fragment.imageViews=null;
				}
    			// Only the latest URL is kept, so the loop below runs once and starts one
    			// activity.
    			fragment.imageUrls.clear();
    			fragment.imageUrls.add(message);
    			fragment.imageViews = new ArrayList<View>();
    			View view1;
    			if(fragment.imageUrls.size()>0) {
    				for(int i=0;i<fragment.imageUrls.size();i++){
    					view1 = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_image_pager, null);
    	    	        ImageView iv = (ImageView) view1.findViewById(R.id.touch_imageview);
    	    	        Intent intent = new Intent(fragment.getActivity(),ViewPagerTwoActivity.class);
    	    			int seletPostion = 0;
    					intent.putExtra("position", seletPostion);
    					// The whole URL list goes under "mainImg2", with "position" 0 as the
    					// selected entry.
    					intent.putStringArrayListExtra("mainImg2", fragment.imageUrls);
    					fragment.startActivity(intent);
    					fragment.getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    	    		  }
    			 }
			}
         }
        // Returning true means this side must finish the result, so it is cancelled here; empty or
        // null messages also reach this line.
        result.cancel();
        return true;
    }
    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
    	System.out.println(message);
        // Cancelling makes the page's confirm() call see false every time.
        result.cancel();
        return true;
    };
	};

/*
 * Runs ImageUrlUtil.clearCache on its own thread once start is called, keeping the clearing off
 * the caller's thread.
 */
package com.pritavik.shop.activity;

import com.pritavik.shop.util.ImageUrlUtil;

class CacheClearThread extends Thread{

    final MainActivity activity;
    CacheClearThread(MainActivity activity){
        super();
        this.activity = activity;
    }

	@Override
	public void run() {
		super.run();
		ImageUrlUtil.clearCache();
	}

}

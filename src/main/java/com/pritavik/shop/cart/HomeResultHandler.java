/*
 * Handles the home data response for HomeFragment. The "doPostError" marker only ends the
 * pull-to-refresh. Other non-empty JSON whose code is not 1 is bound to the list, rendered into
 * the header and cached under the first-page key. A code of 1 shows a poor-network dialog.
 */
package com.pritavik.shop.cart;

import com.pritavik.shop.http.DataParser;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.LogUtil;

import org.json.JSONObject;

/**
 * 回调函数
 * 
 */
class HomeResultHandler implements ResultCallback {
	final HomeFragment owner;

	HomeResultHandler(HomeFragment homeFragment) {
		this.owner = homeFragment;
	}

	/**
	 * json中为1表示出错
	 */
	@Override
	public void handleResult(String data) {
		// Starting at 0 means empty data, or JSON whose "code" cannot be read, shows no dialog.
		int returnCode = 0;
		// 解析
		if (data.equals("doPostError")) {
			owner.refreshView.finishRefreshing();
		} else {
			if (!data.equals("")) {
				try {
					JSONObject json = new JSONObject(data);
					returnCode = json.getInt("code");
					if (returnCode != 1) {
						owner.parser = new DataParser();
						LogUtil.d("xxxx", "currentThread"
								+ Thread.currentThread().getId());
						// A throw in binding skips both rendering and caching, so only a response
						// that binds is written to the cache.
						owner.bindListAdapter(data);
						// 渲染头部数据
						owner.renderHome(data);
						// 写缓存
						owner.writeCache(owner.cacheKeyFirstPage, data);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					LogUtil.d("xxxx", "解析出错");
				}
			}
			// Only a parsed code of 1 gets here. For example, {"code":1} shows the dialog and
			// {"code":0} renders.
			if (returnCode == 1) {
				LogUtil.d("xxxx", "数据为空");
				// 显示网络不太好
				DialogUtil.show(owner.context, "亲,网络不太好哦,下拉刷新试一试");
			}
		}
	}
}

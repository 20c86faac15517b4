/*
 * Covers the device's browsing history and sharing. The history test visits two goods a moment
 * apart, checks the list is newest first, then clears it and checks it stays empty when the screen
 * is opened again. The share tests tap each platform button in the goods screen's share popup and
 * read back the parameters each ShareSDK platform was last given. The web screen test reaches
 * `BaseShareActivity`'s private popup and title by reflection.
 */
package com.pritavik.shop.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.*;

import com.pritavik.shop.R;
import com.pritavik.shop.activity.*;
import com.pritavik.shop.model.SearchsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;

import cn.sharesdk.framework.*;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** The browsing history kept on the device, and sharing. */
@RunWith(RobolectricTestRunner.class)
public class HistoryShareJobTest extends GoodsTestBase {

	@Test
	public void historyNewestFirstOpensAndClears() throws Exception {
		// Only `create()` is run, and logged out this is enough for the screen to send the user to
		// login.
		ViewHistoryActivity out = Robolectric.buildActivity(ViewHistoryActivity.class).create().get(); // not logged in
		started(out, LoginActivity.class);
		login("buyer01", "abc123");
		openGoods("1");
		// The 5 ms gap gives the two visits different times, so goods 4, visited last, comes first
		// in the history.
		Thread.sleep(5);
		openGoods("4");
		ViewHistoryActivity h = open(ViewHistoryActivity.class);
		ListView list = (ListView) h.findViewById(R.id.history_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("4G智能手机", ((SearchsEntity) list.getAdapter().getItem(0)).getGoods_name());
		// Child 1 is the older visit, goods 1.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("1", started(h, GoodsActivity.class).getStringExtra("goodsId"));

		click(h, R.id.ttv_right_text); // 清空
		yes();
		assertEquals(View.VISIBLE, h.findViewById(R.id.history_no).getVisibility());
		// A newly opened screen shows the empty view too, so the clear has been stored and not
		// just applied to the list.
		h = open(ViewHistoryActivity.class);
		assertEquals(View.VISIBLE, h.findViewById(R.id.history_no).getVisibility());
	}

	@Test
	public void shareTheGoodsToEachPlatform() throws Exception {
		GoodsActivity g = openGoods("1");
		// `buttons` and `platforms` are parallel: index i pairs a button with its platform.
		int[] buttons = { R.id.wechat_text, R.id.wechatFriend_text, R.id.qq_text, R.id.qZone_text, R.id.sinaMicroblog_text };
		String[] platforms = { Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME };
		for (int i = 0; i < buttons.length; i++) {
			click(g, R.id.ttv_right_image_two); // the share button
			// Clearing the toasts lets the wait at the end of each round see only that round's
			// toast.
			ShadowToast.reset();
			click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), buttons[i]);
			Platform.ShareParams sp = ShareSDK.getPlatform(platforms[i]).getLastShareParams();
			// Platforms fill different fields, so each check falls back from the title to the
			// text, and from the image URL to the site URL.
			assertEquals("碎花雪纺连衣裙", sp.getTitle() != null ? sp.getTitle() : sp.getText());
			assertEquals("http://www.shop.example/upload/goods/1_1.jpg", sp.getImageUrl() != null ? sp.getImageUrl() : sp.getSiteUrl());
			// Index 4 is Weibo, which has no link to check.
			if (i < 4) // the weibo text is the title alone
				assertEquals("http://www.shop-api.example/goods/1.htm", sp.getUrl() != null ? sp.getUrl() : sp.getTitleUrl());
			waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
		}
	}

	@Test
	public void shareFromAWebPage() throws Exception {
		WebActivity web = open(WebActivity.class);
		web.ShareinitmPopupWindowView(); // made, though no button of the pages shows it
		// `getDeclaredField` throws `NoSuchFieldException` if these private fields of
		// `BaseShareActivity` are renamed.
		Field popup = BaseShareActivity.class.getDeclaredField("sharePopup");
		popup.setAccessible(true);
		Field title = BaseShareActivity.class.getDeclaredField("shareTitle");
		title.setAccessible(true);
		title.set(web, "碎花雪纺连衣裙");
		ShadowToast.reset();
		click(((PopupWindow) popup.get(web)).getContentView(), R.id.wechat_tv);
		assertEquals("碎花雪纺连衣裙", ShareSDK.getPlatform(Wechat.NAME).getLastShareParams().getTitle());
		idle();
		// Sharing from the web screen shows no toast.
		assertEquals(0, ShadowToast.shownToastCount()); // its listener reports nothing
	}
}

// Stand-in for the ShareSDK share service, which no registry serves: share() keeps the params
// (getLastShareParams) and tells the listener the share was accepted, as the service would.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

	public static final int SHARE_WEBPAGE = 4;
	public static final int ACTION_SHARE = 9;

	private PlatformActionListener listener;
	private ShareParams lastShareParams;

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void share(ShareParams params) {
		lastShareParams = params;
		if (listener != null) {
			listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
		}
	}

	public ShareParams getLastShareParams() {
		return lastShareParams;
	}

	/**
	 * Does nothing here; ShareSDK removes the platform's stored authorization.
	 */
	public void removeAccount(boolean removeCookie) {
	}

	public static class ShareParams {
		private String title;
		private String titleUrl;
		private String text;
		private String imageUrl;
		private String url;
		private String siteUrl;

		public String getTitle() { return title; }
		public void setTitle(String title) { this.title = title; }
		public String getTitleUrl() { return titleUrl; }
		public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
		public String getText() { return text; }
		public void setText(String text) { this.text = text; }
		public String getImageUrl() { return imageUrl; }
		public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
		public String getUrl() { return url; }
		public void setUrl(String url) { this.url = url; }
		/**
		 * The site name is dropped in this stub; ShareSDK's ShareParams keeps it for the share.
		 */
		public void setSite(String site) { }
		public String getSiteUrl() { return siteUrl; }
		public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
		public void setShareType(int shareType) { }
	}
}

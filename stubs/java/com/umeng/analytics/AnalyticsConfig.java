// Stand-in for the Umeng analytics SDK, which no registry serves: its settings are accepted and ignored.
package com.umeng.analytics;

public class AnalyticsConfig {

	public static void enableEncrypt(boolean enable) {
	}
}

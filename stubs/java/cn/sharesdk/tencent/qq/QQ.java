// Stand-in for the ShareSDK share service, which no registry serves: the platform's name for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {

	public static final String NAME = "QQ";
}

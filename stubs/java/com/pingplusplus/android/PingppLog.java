// Stand-in for the Ping++ payment SDK, which no registry serves: its log switch.
package com.pingplusplus.android;

public class PingppLog {

	public static boolean DEBUG = false;
}

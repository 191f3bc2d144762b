/*
 * Stand-in for the analytics service's SDK, which is not rebuilt here: it keeps the debug switch and
 * sends nothing anywhere. The served jars have no updateOnlineConfig(Context).
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static boolean debugMode;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	/** No analytics service here: the online configuration stays as it is. */
	public static void updateOnlineConfig(Context context) {
		// In this stub the call only logs, and only in debug mode, whereas the analytics SDK
		// requests its online parameters from the analytics service.
		if (debugMode) {
			Log.d("MobclickAgent", "updateOnlineConfig: stand-in, no analytics service");
		}
	}
}

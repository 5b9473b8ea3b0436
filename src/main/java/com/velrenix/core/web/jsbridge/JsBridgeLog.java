/*
 * Writes bridge debug and error messages to the Android log only while the shared config has debug
 * enabled.
 */
package com.velrenix.core.web.jsbridge;

import android.util.Log;

class JsBridgeLog
{

	public static void debug(String msg)
	{

		if (config.isDebug())
		{
			Log.d("JsBridgeDebug", msg);
		}
	}

	public static void error(String msg, Throwable e)
	{

		if (config.isDebug())
		{
			Log.e("JsBridgeDebug", msg, e);
		}
	}

	private static JsBridgeConfig config = JsBridgeConfig.getInstance();
}

/*
 * Implements JsonValue; constructing it creates a Handler bound to the main thread's looper.
 */
package com.velrenix.core.web.jsbridge;

import android.os.Handler;
import android.os.Looper;

import com.velrenix.core.web.jsbridge.handler.JsonValue;

final class MainLooperCallback implements JsonValue
{

	MainLooperCallback(JsBridgeDispatcher parent, String module)
	{

		new Handler(Looper.getMainLooper());
	}
}

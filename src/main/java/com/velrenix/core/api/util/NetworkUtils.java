/*
 * Reports whether the device has an active, connected network, and answers false when the
 * connectivity service or an active network is missing.
 */
package com.velrenix.core.api.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络情况辅助类
 */
@SuppressWarnings("all")
public class NetworkUtils {

	/**
	 * 判断是否网络连接
	 */
	public static boolean isNetworkConnected(Context context) {
		Context ctx = context.getApplicationContext();
		ConnectivityManager conn = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn == null) {
			return false;
		}
		NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
		return activeNetInfo != null && activeNetInfo.isConnected();
	}

}

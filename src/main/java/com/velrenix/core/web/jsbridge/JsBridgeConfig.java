/*
 * Holds the JavaScript bridge settings in a single lazily created instance: the debug flag, the
 * bridge name, the ready-callback name and the handler module classes.
 */
package com.velrenix.core.web.jsbridge;

import android.text.TextUtils;

import com.velrenix.core.web.jsbridge.handler.JsBridgeHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * javascript调用Java接口配置
 */
public class JsBridgeConfig extends JsBridgeBase
{

	/**
	 * Used by getName whenever name is empty.
	 */
	public static String defaultName = "JsBridge";

	private static volatile JsBridgeConfig instance = null;

	private boolean debug;

	private String name;

	private String readyName;

	private List<Class<? extends JsBridgeHandler>> modules = new ArrayList<>();

	private JsBridgeConfig()
	{

	}

	public
	static JsBridgeConfig getInstance()
	{

		if (null == instance)
		{
			// Double-checked locking on the volatile field means the lock is only taken while no
			// instance exists yet.
			synchronized (JsBridgeConfig.class)
			{
				if (null == instance)
				{
					instance = new JsBridgeConfig();
				}
			}
		}

		return instance;
	}

	public List<Class<? extends JsBridgeHandler>> getModules()
	{

		// Returns the list itself, so changes made by callers are seen by every user of the
		// singleton.
		return modules;
	}

	public String getName()
	{

		return TextUtils.isEmpty(name) ? defaultName : name;
	}

	public String getReadyFunction()
	{

		// With no ready name set and the default bridge name, this yields "onJsBridgeReady".
		return TextUtils.isEmpty(readyName) ? String.format("on%sReady", getName()) : readyName;
	}

	public boolean isDebug()
	{

		return debug;
	}
}

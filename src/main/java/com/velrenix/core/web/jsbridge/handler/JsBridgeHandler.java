/*
 * Base for bridge handlers: a name plus public context and target.
 */
package com.velrenix.core.web.jsbridge.handler;

import android.content.Context;

public abstract class JsBridgeHandler {

	public Context context;
	public Object target;

	public abstract String getName();
}

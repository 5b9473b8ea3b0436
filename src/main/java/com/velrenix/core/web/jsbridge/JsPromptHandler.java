/*
 * Base type for WebView prompt handlers: attach binds a web view, handlePrompt consumes a prompt,
 * and create supplies JsPromptHandlerImpl.
 */
package com.velrenix.core.web.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

public abstract
class JsPromptHandler
{

	public abstract void attach(WebView webView);

	public abstract void reset();

	public abstract boolean handlePrompt(String message, JsPromptResult result);

	public static JsPromptHandler create()
	{

		return new JsPromptHandlerImpl();
	}
}

package com.velrenix.core.web.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

/**
 * Prompt bridge: {@link #attach(WebView)} gives the page its bridge object, and each prompt whose
 * text is a bridge message is answered by the module method it names.
 */
final class JsPromptHandlerImpl extends JsPromptHandler
{

	private JsBridgeDispatcher dispatcher;

	@Override
	public void attach(WebView webView)
	{

		// Modules are created once per handler; every loaded page gets the bridge script again.
		if (null == dispatcher)
		{
			dispatcher = new JsBridgeDispatcher(webView);
		}

		webView.loadUrl("javascript:" + dispatcher.createScript());
	}

	@Override
	public void reset()
	{

		dispatcher = null;
	}

	@Override
	public boolean handlePrompt(String message, JsPromptResult result)
	{

		// Anything that is not a bridge message is left to the WebView's own prompt.
		JsMessage jsMessage = JsMessage.parse(message);

		if (null == dispatcher || null == jsMessage || null == jsMessage.getModule())
		{
			return false;
		}

		try
		{
			result.confirm(dispatcher.dispatch(jsMessage));
		}
		catch (Exception e)
		{
			// The page's prompt() then returns null.
			JsBridgeLog.error("JsPromptHandler::handlePrompt " + message, e);
			result.cancel();
		}

		return true;
	}
}

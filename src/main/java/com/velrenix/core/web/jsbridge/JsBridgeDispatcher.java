/*
 * Java side of a prompt()-based JavaScript bridge. The constructor instantiates each module class
 * JsBridgeConfig lists, gives it the WebView and its context, and indexes its public annotated
 * methods by their JavaScript names. createScript emits the page script that turns every call into
 * a JSON message. dispatch takes such a message as a JsMessage, finds the module and method,
 * converts each argument to the Java parameter type and invokes it. The modules and methods maps
 * share keys and are filled only in the constructor.
 */
package com.velrenix.core.web.jsbridge;

import android.webkit.WebView;

import com.velrenix.core.web.jsbridge.handler.JavascriptMethod;
import com.velrenix.core.web.jsbridge.handler.JsBridgeHandler;
import com.velrenix.core.web.jsbridge.handler.JsonArray;
import com.velrenix.core.web.jsbridge.handler.JsonObject;
import com.velrenix.core.web.jsbridge.handler.JsonValue;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Creates the modules of {@link JsBridgeConfig} and calls their {@link JavascriptMethod}s.
 */
final class JsBridgeDispatcher
{

	/**
	 * Parameter types as the bridge script sends them.
	 */
	static final int TYPE_NULL = 0;

	/**
	 * Numbers, strings and booleans arrive as text in the value field.
	 */
	static final int TYPE_NUMBER = 1;

	static final int TYPE_STRING = 2;

	static final int TYPE_BOOLEAN = 3;

	/**
	 * Objects and arrays arrive as JSON text.
	 */
	static final int TYPE_OBJECT = 4;

	static final int TYPE_ARRAY = 5;

	/**
	 * Functions carry no value; convert turns them into a MainLooperCallback.
	 */
	static final int TYPE_FUNCTION = 6;

	/**
	 * Keyed by handler.getName(); insertion order follows the config list, and the script defines
	 * modules in that order. A later module with the same name replaces the earlier one.
	 */
	private final Map<String, JsBridgeHandler> modules = new LinkedHashMap<>();

	/**
	 * For each module name, maps each JavaScript method name to its Method.
	 */
	private final Map<String, Map<String, Method>> methods = new LinkedHashMap<>();

	JsBridgeDispatcher(WebView webView)
	{

		for (Class<? extends JsBridgeHandler> clazz : JsBridgeConfig.getInstance().getModules())
		{
			try
			{
				// Needs a public no-argument constructor; a failure here or below drops only this
				// module, which the catch logs.
				JsBridgeHandler handler = clazz.newInstance();
				handler.context = webView.getContext();
				handler.target = webView;

				Map<String, Method> moduleMethods = new LinkedHashMap<>();
				// getMethods lists public methods, inherited ones included; when two share a
				// JavaScript name, the last one put wins.
				for (Method method : clazz.getMethods())
				{
					JavascriptMethod annotation = method.getAnnotation(JavascriptMethod.class);
					if (null != annotation)
					{
						String name = annotation.methodName().isEmpty() ? method.getName() : annotation.methodName();
						moduleMethods.put(name, method);
					}
				}
				// Both maps are written only after the method table is built, so a failing module
				// appears in neither.
				modules.put(handler.getName(), handler);
				methods.put(handler.getName(), moduleMethods);
			}
			catch (Exception e)
			{
				JsBridgeLog.error("JsBridgeDispatcher::module " + clazz.getName(), e);
			}
		}
	}

	/**
	 * The page's side of the bridge: window[name][module][method](args...) sends the call through
	 * prompt() and returns the answer; the page's ready function is called once it is set.
	 */
	String createScript()
	{

		JsBridgeConfig config = JsBridgeConfig.getInstance();
		StringBuilder js = new StringBuilder();
		// The guard turns a second injection into the same page into a no-op, and seq numbers the
		// calls. Example: call(m, f, [5, 'a', [1]]) sends the parameters {name "0", type 1, value
		// "5"}, {"1", 2, "a"} and {"2", 5, "[1]"}; prompt's return value is the method's answer.
		js.append("(function(){if(window.").append(config.getName()).append(")return;var seq=0;")
			.append("function call(module,method,args){var params=[];")
			.append("for(var i=0;i<args.length;i++){var a=args[i],t=typeof a,p={name:String(i)};")
			.append("if(a===null||t==='undefined'){p.type=").append(TYPE_NULL).append(";}")
			.append("else if(t==='number'){p.type=").append(TYPE_NUMBER).append(";p.value=String(a);}")
			.append("else if(t==='string'){p.type=").append(TYPE_STRING).append(";p.value=a;}")
			.append("else if(t==='boolean'){p.type=").append(TYPE_BOOLEAN).append(";p.value=String(a);}")
			.append("else if(t==='function'){p.type=").append(TYPE_FUNCTION).append(";}")
			.append("else{p.type=Array.isArray(a)?").append(TYPE_ARRAY).append(':').append(TYPE_OBJECT)
			.append(";p.value=JSON.stringify(a);}params.push(p);}")
			.append("return prompt(JSON.stringify({id:++seq,module:module,method:method,parameters:params}));}")
			.append("var bridge={};");
		for (Map.Entry<String, Map<String, Method>> module : methods.entrySet())
		{
			// JSONObject.quote produces a double-quoted, escaped literal, so any module or method
			// name forms valid script.
			String name = JSONObject.quote(module.getKey());
			js.append("bridge[").append(name).append("]={};");
			for (String method : module.getValue().keySet())
			{
				String methodName = JSONObject.quote(method);
				js.append("bridge[").append(name).append("][").append(methodName)
					.append("]=function(){return call(").append(name).append(',').append(methodName)
					.append(",arguments);};");
			}
		}
		// The bridge is published only once it is fully built; then the page's ready function is
		// called if it is defined.
		js.append("window.").append(config.getName()).append("=bridge;")
			.append("if(typeof window.").append(config.getReadyFunction()).append("==='function')window.")
			.append(config.getReadyFunction()).append("();})()");
		return js.toString();
	}

	/**
	 * Calls the method the message names and returns its answer as text ("" for none).
	 */
	String dispatch(JsMessage message) throws Exception
	{

		JsBridgeHandler handler = modules.get(message.getModule());
		Map<String, Method> moduleMethods = methods.get(message.getModule());
		Method method = null == moduleMethods ? null : moduleMethods.get(message.getMethod());
		if (null == handler || null == method)
		{
			// An unknown module or method throws instead of returning, so the caller decides what
			// the page sees.
			throw new NoSuchMethodException(message.getModule() + "." + message.getMethod());
		}

		List<JsMessage.JsMessageParam> parameters = message.getParameters();
		Class<?>[] types = method.getParameterTypes();
		int count = null == parameters ? 0 : parameters.size();
		// The counts must match exactly: there are no optional or default parameters, and a
		// missing list counts as zero.
		if (types.length != count)
		{
			throw new IllegalArgumentException(message.getMethod() + " takes " + types.length + " parameters, got " + count);
		}

		Object[] args = new Object[count];
		for (int i = 0; i < count; i++)
		{
			// Each argument is converted by the declared Java type of its position, not by the
			// type the script reported.
			args[i] = convert(parameters.get(i), types[i], message.getModule());
		}

		JsBridgeLog.debug("JsBridgeDispatcher::dispatch " + message.getModule() + "." + message.getMethod());
		// Exceptions thrown by the method come out wrapped in InvocationTargetException.
		Object answer = method.invoke(handler, args);
		// A void method or a null result gives ""; anything else uses toString(), so 42 becomes
		// "42".
		return null == answer ? "" : answer.toString();
	}

	private Object convert(JsMessage.JsMessageParam param, Class<?> type, String module) throws Exception
	{

		// Null is passed whatever the declared type; for a primitive parameter, invoke then throws
		// IllegalArgumentException.
		if (TYPE_NULL == param.getType())
		{
			return null;
		}
		// The callback knows this dispatcher and the module name. A JsonValue parameter always
		// gets a callback, whatever the page sent.
		if (TYPE_FUNCTION == param.getType() || type == JsonValue.class)
		{
			return new MainLooperCallback(this, module);
		}

		String value = param.getValue();
		if (type == String.class)
		{
			return value;
		}
		if (type == int.class || type == Integer.class)
		{
			// The text is parsed as a double and then truncated: "3.7" gives 3 and "1e3" gives
			// 1000; non-numeric text throws NumberFormatException.
			return (int) Double.parseDouble(value);
		}
		if (type == long.class || type == Long.class)
		{
			return (long) Double.parseDouble(value);
		}
		if (type == double.class || type == Double.class)
		{
			return Double.parseDouble(value);
		}
		if (type == float.class || type == Float.class)
		{
			return Float.parseFloat(value);
		}
		if (type == boolean.class || type == Boolean.class)
		{
			// Only "true", in any letter case, gives true; any other text gives false.
			return Boolean.parseBoolean(value);
		}
		if (type == JsonObject.class)
		{
			// Only the top-level keys are copied; nested objects and arrays stay org.json values,
			// and a JSON null stays JSONObject.NULL.
			JSONObject source = new JSONObject(value);
			JsonObject.DefaultJsonObject object = new JsonObject.DefaultJsonObject();
			for (Iterator<String> keys = source.keys(); keys.hasNext(); )
			{
				String key = keys.next();
				object.put(key, source.opt(key));
			}
			return object;
		}
		if (type == JsonArray.class)
		{
			JSONArray source = new JSONArray(value);
			JsonArray.DefaultJsonArray array = new JsonArray.DefaultJsonArray();
			for (int i = 0; i < source.length(); i++)
			{
				array.put(source.opt(i));
			}
			return array;
		}
		// Any other declared parameter type makes the whole call fail.
		throw new IllegalArgumentException("unsupported parameter type " + type.getName());
	}
}

/*
 * Parses a bridge call sent as JSON into its module, method and parameter list.
 */
package com.velrenix.core.web.jsbridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Js桥的输入参数对象
 */
final class JsMessage
{

	private String module;

	private String method;

	private List<JsMessageParam> parameters;

	public void setId(long id)
	{

	}

	public String getMethod()
	{

		return method;
	}

	public String getModule()
	{

		return module;
	}

	public List<JsMessageParam> getParameters()
	{

		return parameters;
	}

	public void setMethod(String method)
	{

		this.method = method;
	}

	public void setModule(String module)
	{

		this.module = module;
	}

	public void setParameters(List<JsMessageParam> parameters)
	{

		this.parameters = parameters;
	}

	public static JsMessage parse(String msg)
	{

		JsMessage message = null;

		// Input that is empty or does not begin with a brace or bracket gives null.
		if (!TextUtils.isEmpty(msg) && (msg.startsWith("{") || msg.startsWith("[")))
		{
			message = new JsMessage();

			try
			{
				// Text beginning with a bracket passes the check above but is not an object, so
				// this throws and the empty message is returned.
				JSONObject object = new JSONObject(msg);

				// A missing id, method, module or parameters key throws, and the message is still
				// returned with only the fields set so far.
				message.setId(object.getLong("id"));
				message.setMethod(object.getString("method"));
				message.setModule(object.getString("module"));

				List<JsMessageParam> parameters = new ArrayList<>();
				JSONArray arr = object.getJSONArray("parameters");

				if (arr != null)
				{
					for (int i = 0; i < arr.length(); i++)
					{
						// A parameter that is not a JSON object throws and ends the whole parse,
						// not just this entry.
						JSONObject param = arr.getJSONObject(i);

						if (param != null)
						{
							JsMessageParam parameter = new JsMessageParam();

							// Each key is optional; an absent type stays 0 and an absent name or
							// value stays null.
							if (param.has("name"))
							{
								parameter.setName(param.getString("name"));
							}

							if (param.has("type"))
							{
								parameter.setType(param.getInt("type"));
							}

							if (param.has("value"))
							{
								parameter.setValue(param.getString("value"));
							}

							parameters.add(parameter);
						}
					}
				}

				message.setParameters(parameters);
			}
			catch (Exception e)
			{
				JsBridgeLog.error("JBArgumentParser::parse Exception", e);
			}
		}

		return message;
	}

	public static class JsMessageParam
	{

		private int type;

		private String value;

		private String name;

		public void setValue(String value)
		{

			this.value = value;
		}

		public void setName(String name)
		{

			this.name = name;
		}

		public void setType(int type)
		{

			this.type = type;
		}

		public int getType()
		{

			return type;
		}

		public String getValue()
		{

			return value;
		}

		public String getName()
		{

			return name;
		}
	}
}

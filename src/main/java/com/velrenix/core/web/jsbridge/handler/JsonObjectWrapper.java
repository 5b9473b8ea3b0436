/*
 * Implements JsonObject over org.json's JSONObject, with every typed put sent through one helper
 * that logs and swallows JSONException. Reads go through opt, so a missing name gives null instead
 * of throwing, and getString turns non-string values into text.
 */
package com.velrenix.core.web.jsbridge.handler;

import org.json.JSONException;
import org.json.JSONObject;

class JsonObjectWrapper extends JSONObject implements JsonObject {
	@Override
	public void putBoolean(final String name, final boolean value) {
		putRaw(name, value);
	}

	@Override
	public void putDouble(final String name, final double value) {
		putRaw(name, value);
	}

	@Override
	public void putInt(final String name, final int value) {
		putRaw(name, value);
	}

	@Override
	public void putLong(final String name, final long value) {
		putRaw(name, value);
	}

	@Override
	public void putString(final String name, final String value) {
		putRaw(name, value);
	}

	@Override
	public void putNull(final String name) {
		// org.json's put with a null value removes the name rather than storing JSON null, so any
		// earlier value under that name is deleted.
		putRaw(name, null);
	}

	@Override
	public void putValue(final String name, final JsonValue value) {
		putRaw(name, value);
	}

	@Override
	public void putArray(final String name, final JsonArray value) {
		putRaw(name, value);
	}

	@Override
	public void putObject(final String name, final JsonObject value) {
		putRaw(name, value);
	}

	/**
	 * org.json throws for a null name or a NaN or infinite number; the exception is printed and
	 * the entry is not stored.
	 */
	private void putRaw(final String name, final Object value) {
		try {
			super.put(name, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object get(final String name) {
		// opt gives null for a missing name, where JSONObject.get would throw.
		return super.opt(name);
	}

	@Override
	public boolean getBoolean(String name) throws JSONException {
		return super.getBoolean(name);
	}

	@Override
	public double getDouble(String name) throws JSONException {
		return super.getDouble(name);
	}

	@Override
	public int getInt(String name) throws JSONException {
		return super.getInt(name);
	}

	@Override
	public long getLong(String name) throws JSONException {
		return super.getLong(name);
	}

	@Override
	public String getString(String name) {
		final Object value = get(name);
		if (value != null && !(value instanceof String)) {
			// A non-string value is turned into text, so a stored true comes back as "true".
			return value.toString();
		} else {
			return (String) value;
		}
	}

	@Override
	public boolean isNull(String name) {
		return super.isNull(name);
	}
	
}

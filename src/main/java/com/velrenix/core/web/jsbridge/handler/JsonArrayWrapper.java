/*
 * Implements JsonArray over org.json's JSONArray, with each append mapped to put. The readers are
 * reworked so a bad index gives null instead of an exception. getString goes through get, so it
 * inherits that null handling.
 */
package com.velrenix.core.web.jsbridge.handler;

import org.json.JSONArray;
import org.json.JSONException;

class JsonArrayWrapper extends JSONArray implements JsonArray {

    @Override
    public void appendBoolean(final boolean value) {
        put(value);
    }

    @Override
    public void appendDouble(final double value) {
        try {
            // org.json rejects NaN and infinite doubles; the exception is printed and nothing is
            // appended, so the array is one element shorter than expected.
            put(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void appendInt(final int value) {
        put(value);
    }

    @Override
    public void appendLong(final long value) {
        put(value);
    }

    @Override
    public void appendValue(JsonValue value) {
        put(value);
    }

    @Override
    public void appendArray(JsonArray value) {
        put(value);
    }

    @Override
    public void appendObject(JsonObject value) {
        put(value);
    }

    @Override
    public void appendNull() {
        super.put(null);
    }

    @Override
    public void appendString(final String value) {
        put(value);
    }

    @Override
    public Object get(final int index) {
        // opt returns null for an index out of range instead of throwing, so get(10) on a
        // three-element array gives null.
        return super.opt(index);
    }

    @Override
    public boolean getBoolean(int index) throws JSONException {
        return super.getBoolean(index);
    }

    @Override
    public double getDouble(int index) throws JSONException {
        return super.getDouble(index);
    }

    @Override
    public int getInt(int index) throws JSONException {
        return super.getInt(index);
    }

    @Override
    public long getLong(int index) throws JSONException {
        return super.getLong(index);
    }

    @Override
    public String getString(int index) {
        // Calls the overridden get, so a missing index gives null rather than an exception.
        final Object value = get(index);
        if (value != null && !(value instanceof String)) {
            // A non-string value is turned into text, so an int 5 comes back as "5".
            return value.toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public boolean isNull(int index) {
        return super.isNull(index);
    }


}

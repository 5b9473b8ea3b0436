/*
 * Object type of the bridge's JSON model: a typed put for each value kind under a name, with an
 * org.json-backed default.
 */
package com.velrenix.core.web.jsbridge.handler;

public interface JsonObject extends JsonContainer {

    void putNull(final String name);
    void putBoolean(final String name, final boolean value);
    void putDouble(final String name, final double value);
    void putInt(final String name, final int value);
    void putLong(final String name, final long value);
    void putString(final String name, final String value);
    void putValue(String name, JsonValue value);
    void putArray(String name, JsonArray value);
    void putObject(String name, JsonObject value);

    /**
     * Gives code outside the package a public way to make the package-private object wrapper.
     */
    class DefaultJsonObject extends JsonObjectWrapper {}
}

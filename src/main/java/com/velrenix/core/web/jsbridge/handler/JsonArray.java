/*
 * Array type of the bridge's JSON model: typed appends for each value kind, with an
 * org.json-backed default.
 */
package com.velrenix.core.web.jsbridge.handler;

public interface JsonArray extends JsonNode {

    void appendNull();
    void appendBoolean(final boolean value);
    void appendDouble(final double value);
    void appendInt(final int value);
    void appendLong(final long value);
    void appendString(final String value);
    void appendValue(JsonValue value);
    void appendArray(JsonArray value);
    void appendObject(JsonObject value);

    /**
     * Gives code outside the package a public way to make the package-private array wrapper.
     */
    class DefaultJsonArray extends JsonArrayWrapper {}
}

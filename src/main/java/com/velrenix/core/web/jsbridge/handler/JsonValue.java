/*
 * Empty marker type accepted by appendValue and putValue.
 */
package com.velrenix.core.web.jsbridge.handler;

public interface JsonValue {
}

/*
 * Empty marker interface grouping container types such as JsonObject.
 */
package com.velrenix.core.web.jsbridge.handler;

public interface JsonContainer extends JsonElement {

}

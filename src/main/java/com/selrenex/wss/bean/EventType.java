/*
 * Tags the content of a GameEvent as either a click or a drag.
 */
package com.selrenex.wss.bean;

public enum EventType {
    CLICK, DRAG
}

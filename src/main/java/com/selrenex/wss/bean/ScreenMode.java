/*
 * Lists the three screen modes: default, public and split.
 */
package com.selrenex.wss.bean;

public enum ScreenMode {
    DEFAULT,
    PUBLIC,
    SPLIT
}

/*
 * The two modes a game can run in: single-player or multiplayer.
 */
package com.selrenex.wss.bean;

public enum GameMode {
    /**
     * 单机
     */
    SINGLE,
    /**
     * 多人
     */
    MULTIPLE;
}

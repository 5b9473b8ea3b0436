/*
 * The three ways to change page: forward, back, or a direct jump.
 */
package com.selrenex.wss.bean;

public enum PageTurning {
    /**
     * 下一页
     */
    NEXT,
    /**
     * 上一页
     */
    PREV,
    /**
     * 跳页
     */
    JUMP;
}

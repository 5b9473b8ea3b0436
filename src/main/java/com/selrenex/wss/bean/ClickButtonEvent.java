/*
 * Event payload for a button click in a game, naming the game, the courseware with its current
 * page and chapter, and the button.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class ClickButtonEvent {

    /**
     * 游戏ID
     */
    private String gameId;

    /**
     * 课件当前页
     */
    private int currentPage;

    /**
     * 章节
     */
    private int chapter;

    /**
     * 课件id
     */
    private int courseWareId;

    /**
     * 按钮id
     */
    private String buttonId;
}

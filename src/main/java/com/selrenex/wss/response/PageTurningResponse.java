/*
 * Holds page, section and chapter ints, a ScreenMode and an Object extra; unset ints read as 0.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.ScreenMode;

import lombok.Data;

/**
 * 翻页  响应实体
 */
@Data
public class PageTurningResponse {

    private int page;
    private int section;
    private int chapter;
    private ScreenMode screenMode;
    private Object ext;

}

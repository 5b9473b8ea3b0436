/*
 * Identifies a page by chapter and page number, with its screen mode.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class PageInfo {
    private int page;
    private int chapter;
    private ScreenMode screenMode;
}

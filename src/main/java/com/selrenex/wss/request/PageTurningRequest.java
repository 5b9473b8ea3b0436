/*
 * Lombok @Data request body combining the page-turning mode, the textbook position and the screen
 * layout. Page, section and chapter are primitive ints that default to 0 when never set. Step is
 * an Integer, so it stays null.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.PageTurning;
import com.selrenex.wss.bean.ScreenMode;
import lombok.Data;

@Data
public class PageTurningRequest {

    /**
     * 翻页模式（0-统一翻页;1-独立翻页）
     */
    private PageTurning pageTurning;

    /**
     * 教材类型页数
     */
    private int page;

    /**
     * 教材类型节数
     */
    private int section;

    /**
     * 教材类型章节数
     */
    private int chapter;

    /**
     * 	屏幕布局模式：1-上下布局 2-左右布局 3-对比布局(上下联动滑动) 4-对比布局(单独滑动) 5-主次模式（右侧较大）
     */
    private ScreenMode screenMode;

    /**
     * 步骤
     */
    private Integer step;







}

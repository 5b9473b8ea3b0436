/*
 * Response DTO holding homework-recognition figures for the primary, middle and high classes: play
 * counts, current star totals and the maximum stars accumulated, plus the current class level.
 * Star fields start at 0, while play counts and currentLevel start as null, so an unset play count
 * stays distinguishable from zero.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class HomeworkRecognizeStatusRespDto {

    /**
     * 播放次数，初级班
     */
    private Integer playNumForPrimary;

    /**
     * 播放次数，中级班
     */
    private Integer playNumForMiddle;

    /**
     * 播放次数，高级班
     */
    private Integer playNumForHigh;

    /**
     * 学生能量星星，初级班
     */
    private Integer studentStarForPrimary = 0;

    /**
     * 学生能量星星，中级班
     */
    private Integer studentStarForMiddle = 0;

    /**
     * 学生能量星星，高级班
     */
    private Integer studentStarForHigh = 0;

    /**
     * 累计获得的最大星星，初级班
     */
    private Integer maxStarForPrimary = 0;

    /**
     *累计获得的最大星星，中级班
     */
    private Integer maxStarForMiddle = 0;

    /**
     * 累计获得的最大星星，高级班
     */
    private Integer maxStarForHigh = 0;

    /**
     * 当前所处班级
     */
    private Integer currentLevel;

    @Override
    public String toString() {
        return "HomeworkRecognizeStatusRespDto{" +
                "playNumForPrimary=" + playNumForPrimary +
                ", playNumForMiddle=" + playNumForMiddle +
                ", playNumForHigh=" + playNumForHigh +
                ", studentStarForPrimary=" + studentStarForPrimary +
                ", studentStarForMiddle=" + studentStarForMiddle +
                ", studentStarForHigh=" + studentStarForHigh +
                ", maxStarForPrimary=" + maxStarForPrimary +
                ", maxStarForMiddle=" + maxStarForMiddle +
                ", maxStarForHigh=" + maxStarForHigh +
                ", currentLevel=" + currentLevel +
                '}';
    }

}

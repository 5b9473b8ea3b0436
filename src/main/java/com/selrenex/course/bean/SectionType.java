/*
 * Numbers lesson section kinds with integer codes and descriptions, and getSectionType maps a
 * stored code back to its constant. The codes are not contiguous: they run 1 to 4, then 11 to 18,
 * so a value such as 5 or 10 resolves to null.
 */
package com.selrenex.course.bean;

/**
 * @description: 课时类型
 */
public enum SectionType{
    LESSON_START(1, "课程开始"),
    LESSON_END(2, "课程结束"),
    PART_START(3, "环节开始"),
    PART_END(4, "环节结束"),
    VIDEO_NOT_INTERACTION(11, "视频(无交互)"),
    VIDEO_INTERACTION(12, "视频（有交互）"),
    RESPONDER(13, "抢答"),
    LOOK_AND_SAY(14, "看图说话"),
    SINGLE_PLAYER_GAME(15, "单人游戏"),
    MULTIPLAYER_GAME(16, "多人游戏"),
    TRANSLATE_BOOK(17, "翻书游戏"),
    OPEN_DISCUSS(18, "开放讨论");

    private int code;// 课时代码

    private String  msg;// 课时描述

    /**
     * The Integer argument is unboxed for the == comparison with the int code, so a null
     * sectionCode throws NullPointerException instead of returning null. An unknown code scans
     * every constant and returns null.
     */
    public static SectionType getSectionType (Integer sectionCode){
        SectionType[] values = SectionType.values();
        for (SectionType value : values) {
            if (sectionCode == value.getCode()){
                return value;
            }
        }
        return null;
    }

    SectionType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

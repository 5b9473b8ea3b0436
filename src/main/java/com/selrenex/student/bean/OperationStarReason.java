/*
 * Lists the reasons a student's star count can change. Each constant pairs a numeric code from 1
 * to 9 with a Chinese description, and callers read them through getCode and getMsg.
 */
package com.selrenex.student.bean;

public enum OperationStarReason {

    TEACHER_SEND_STAR_TO_ALL(1, "教师端一键发星"),
    TEACHER_SEND_STAR_TO_SOMEONE(2, "教师端单人发星"),
    LESSON_GAME(3, "课堂多人游戏"),
    HOMEWORK(4, "作业获得星星"),
    PLAY_GAME(5, "课程关卡"),
    GAME_COLLECTION(6, "游戏采集"),
    GAME_FRIEND_GIFT(7, "游戏好友赠送"),
    TRAVEL(8, "游戏旅行带回"),
    MICRO_LESSON_FINISH_HOMEWORK(9, "微课完成作业");


    private int code;
    private String msg;

    OperationStarReason(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each enum constant is one shared instance, so a change made through these setters is seen by
     * every user of that constant.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

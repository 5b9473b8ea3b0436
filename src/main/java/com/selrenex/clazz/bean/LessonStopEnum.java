/*
 * Pairs whether a lesson is in force or cancelled with an int code and a label. The static block
 * indexes both constants by code and by label, and getDesc turns a code back into its label.
 */
package com.selrenex.clazz.bean;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum LessonStopEnum {

    NORMAL(0, "有效"),
    STOP(1, "已 取消")
    ;

    private int code;
    private String msg;

    /**
     * Holds one entry per constant, for the codes 0 and 1.
     */
    private static final Map<Integer, LessonStopEnum> valueLookup = new ConcurrentHashMap<>(values().length);
    private static final Map<String, LessonStopEnum> strvalueLookup = new ConcurrentHashMap<>(values().length);

    static {
        //  Initialize map for looking up by value.
        for(LessonStopEnum x : EnumSet.allOf(LessonStopEnum.class)) {
            LessonStopEnum.valueLookup.put(x.code, x);
        }

        //  Initialize map for looking up by String value.
        for(LessonStopEnum x : EnumSet.allOf(LessonStopEnum.class)) {
            LessonStopEnum.strvalueLookup.put(x.getMsg(), x);
        }
    }

    LessonStopEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Null or an unmatched code gives null.
     */
    public static String getDesc(Integer val) {
        // For example, getDesc(0) returns NORMAL's label, and getDesc(3) or null returns null.
        return val == null || valueLookup.get(val) == null ? null : valueLookup.get(val).getMsg();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * valueLookup is not updated here, so getDesc keeps finding this constant only under its
     * original code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

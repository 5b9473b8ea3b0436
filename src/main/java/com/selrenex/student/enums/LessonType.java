/*
 * Pairs each lesson type with a fixed integer code and display text. At class load a static block
 * fills a code-keyed map, so getDesc can turn a stored code back into its text without scanning
 * the constants.
 */
package com.selrenex.student.enums;

import lombok.Getter;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Getter
public enum LessonType {
    /**
     * 购课
     */
    LESSON_ONE(1,"购课"),
    /**
     * 赠课
     */
    LESSON_TWO(2,"赠课"),
    /**
     * 补课
     */
    LESSON_THREE(3,"补课"),
    /**
     * 转介绍赠送课时
     */
    LESSON_FOUR(4, "转介绍赠送课时")
    ;


    private int code;
    private String msg;

    LessonType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Static fields start after the enum constants exist, and only the static block below writes
     * to this map, so getDesc sees all four codes.
     */
    private static final Map<Integer, LessonType> valueLookup = new ConcurrentHashMap<>(values().length);
    private static final Map<String, LessonType> strvalueLookup = new ConcurrentHashMap<>(values().length);
    static {
        for (LessonType s : EnumSet.allOf(LessonType.class))
            valueLookup.put(s.getCode(), s);
    }
    static {
        for (LessonType s : EnumSet.allOf(LessonType.class))
            strvalueLookup.put(s.getMsg(), s);
    }
    /**
     * A null or unknown type yields null.
     */
    public static String getDesc(Integer type) {
        // A known code is looked up twice, and both calls give the same constant: 4 returns
        // LESSON_FOUR's msg.
        return type==null||valueLookup.get(type)==null?null:valueLookup.get(type).getMsg();
    }
}

/*
 * Pairs each attendance state with an int code and a label, and builds two static lookup maps
 * once, when the class loads. getDesc reads the code-keyed map to turn a stored code back into its
 * label. The label-keyed map is filled at the same time.
 */
package com.selrenex.clazz.bean;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum AttendStatus {

    NOT_ATTEND(0, "缺勤"),
    ATTEND(1, "出勤"),
    NOT_START(2, "课程未开始"),
    ;

    private int code;
    private String msg;

    /**
     * values() already works here, because enum constants are created before any other static
     * field.
     */
    private static final Map<Integer, AttendStatus> valueLookup = new ConcurrentHashMap<>(values().length);
    private static final Map<String, AttendStatus> strvalueLookup = new ConcurrentHashMap<>(values().length);

    static {
        //  Initialize map for looking up by value.
        for(AttendStatus s : EnumSet.allOf(AttendStatus.class)) {
            AttendStatus.valueLookup.put(s.code, s);
        }

        //  Initialize map for looking up by String value.
        for(AttendStatus s : EnumSet.allOf(AttendStatus.class)) {
            // Keyed by label, so if two constants shared a msg, only the later one would stay in
            // this map.
            AttendStatus.strvalueLookup.put(s.getMsg(), s);
        }
    }

    AttendStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Null, or a value that matches no constant's code, gives null.
     */
    public static String getDesc(Integer val) {
        // For example, getDesc(1) finds ATTEND and returns its label, while getDesc(5) finds
        // nothing and returns null.
        return val == null || AttendStatus.valueLookup.get(val) == null
                ? null : AttendStatus.valueLookup.get(val).getMsg();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The maps are not rebuilt here, so after a change valueLookup still holds this constant under
     * its old code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

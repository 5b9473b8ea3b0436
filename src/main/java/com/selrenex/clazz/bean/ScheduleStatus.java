package com.selrenex.clazz.bean;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ScheduleStatus {

    NOT_START(0, "未开始"),
    ING(1, "上课中"),
    FINISHED(2, "已下课"),;

    private int code;
    private String msg;

    private static final Map<Integer, ScheduleStatus> valueLookup = new ConcurrentHashMap<>(values().length);
    private static final Map<String, ScheduleStatus> strvalueLookup = new ConcurrentHashMap<>(values().length);

    static {
        //  Initialize map for looking up by value.
        for(ScheduleStatus s : EnumSet.allOf(ScheduleStatus.class)) {
            ScheduleStatus.valueLookup.put(s.code, s);
        }

        //  Initialize map for looking up by String value.
        for(ScheduleStatus s : EnumSet.allOf(ScheduleStatus.class)) {
            ScheduleStatus.strvalueLookup.put(s.getMsg(), s);
        }
    }

    ScheduleStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Null in, null out; a code no constant has gives null too.
     */
    public static String getDesc(Integer val) {
        return val == null || valueLookup.get(val) == null ? null : valueLookup.get(val).getMsg();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Alters the single shared constant; the lookup maps still hold it under the code it had at
     * class load.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

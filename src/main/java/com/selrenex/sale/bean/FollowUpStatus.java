/*
 * Maps each lead follow-up status to an int code from 0 to 10 and a display label. A static block
 * builds one map keyed by code and one keyed by label after the constants exist, so getCode,
 * getDesc and resolve answer by lookup, and toList emits code and name pairs in declaration order.
 */
package com.selrenex.sale.bean;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 跟进状态
 */
public enum  FollowUpStatus {

    NOR_DISTRIBUTE(0,"分配名单"),
    WAIT_FOLLOW_UP(1, "待跟进"),
    CAN_NOT_CONTACT(2,"空号"),
    INFO_INVALID(3,"无效名单"),
    INFO_VALID(4,"有效再联系"),
    INTENTION(5,"无意向"),
    NO_INTENTION(6,"试听后联系"),
    APPOINTMENT_FINISHED(7,"安排试听"),
    AUDITION_FINISHED(8,"已报名"),
    NOR_CONNECTED(9,"未接通"),
    PHONE_POWER_OFF(10,"关机");

    private static final Map<Integer, FollowUpStatus> valueLookup = new ConcurrentHashMap<Integer, FollowUpStatus>(
            values().length);
    private static final Map<String, FollowUpStatus> strvalueLookup = new ConcurrentHashMap<String, FollowUpStatus>(
            values().length);

    private int code;
    private String msg;

    static {
        for (final FollowUpStatus enums : EnumSet.allOf(FollowUpStatus.class)) {
            valueLookup.put(enums.getCode(), enums);
        }
        for (final FollowUpStatus enums : EnumSet.allOf(FollowUpStatus.class)) {
            strvalueLookup.put(enums.getMsg(), enums);
        }
    }

    /**
     * The constants pass int literals, so overload resolution picks this constructor without
     * boxing.
     */
    FollowUpStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Unboxes into the int field, so a null code would throw NullPointerException.
     */
    FollowUpStatus(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Autoboxes the int field on each call.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Passing null throws NullPointerException when unboxing.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0, the NOR_DISTRIBUTE code, when value is null or empty or when value matches no msg.
     */
    public static Integer getCode(String value) {
        // Null is tested before the lookup because ConcurrentHashMap.get throws on a null key; for
        // example "关机" gives 10, while an unknown label gives 0.
        if(value == null || value.isEmpty()){
            return 0;
        }
        if(strvalueLookup.get(value) == null){
            return 0;
        }
        return strvalueLookup.get(value).getCode();

    }

    public static String getDesc(Integer value) {
        // Returns null for a null or unknown code, e.g. getDesc(11).
        if (value == null || valueLookup.get(value) == null) {
            return null;
        }
        return valueLookup.get(value).getMsg();
    }

    public static FollowUpStatus resolve(Integer value) {
        if (value == null) {
            return null;
        }
        return valueLookup.get(value);
    }

    public static List toList() {
        List list = new ArrayList();

        for (FollowUpStatus item : FollowUpStatus.values()
        ) {
            Map element = new HashMap();
            element.put("code",item.getCode());
            element.put("name",item.getMsg());
            list.add(element);
        }
        return list;

    }
}

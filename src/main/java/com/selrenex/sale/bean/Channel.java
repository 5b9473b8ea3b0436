/*
 * Maps each lead source channel to an Integer code and a display label. A static block fills two
 * lookup maps, one keyed by code and one by label, so getCode, getDesc and resolve answer by map
 * lookup instead of scanning constants, while toList builds code and name pairs for display. The
 * maps are filled once at class initialization, so they hold the code and label each constant had
 * then.
 */
package com.selrenex.sale.bean;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum Channel {


    INTRODUCTION(1,"转介绍"),
    FRIEND_CIRCLE(2,"朋友圈推广"),
    ACTIVITY(3, "地推"),
    TMK(4,"TMK"),
    COOPERATION(5,"异业合作"),
    OFFICIAL_WEBSITE(6,"官网咨询"),
    BAIDU(7,"百度搜索"),
    WEIBO(8,"微博"),
    SMALL_COURSE(9,"微课"),
    GROUP_BUY(10,"拼团"),
    COOPERATION_CLUES(11,"异业合作-线索"),
    AGENT_CHANNEL_12(12,"代理渠道-妈觅"),
    AGENT_CHANNEL_13(13,"代理渠道-电信"),
    STUDENT_REGISTER_IPAD(14,"学员端注册ipad端"),
    STUDENT_REGISTER_PC(15,"学员端注册pc端"),
    OFFICIAL_ACCOUNT(16,"公众号"),
    ONLINE_ACTIVITY_CHARACTER(17,"线上活动-汉字营"),
    AMUSING_ACTIVITY(18,"有赞活动"),
    OTHER(99,"其他");

    /**
     * An enum's static fields are initialized after its constants, so values() is already complete
     * here and sizes the map for its 19 entries.
     */
    private static final Map<Integer, Channel> valueLookup = new ConcurrentHashMap<Integer, Channel>(
            values().length);
    private static final Map<String, Channel> strvalueLookup = new ConcurrentHashMap<String, Channel>(
            values().length);

    private Integer code;
    private String msg;

    static {
        // Each code and each label is distinct, so no put overwrites another entry.
        for (final Channel enums : EnumSet.allOf(Channel.class)) {
            valueLookup.put(enums.getCode(), enums);
        }
        for (final Channel enums : EnumSet.allOf(Channel.class)) {
            strvalueLookup.put(enums.getMsg(), enums);
        }
    }

    Channel(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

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
     * Returns 99, the OTHER code, when value is null or empty or when value matches no msg.
     */
    public static Integer getCode(String value) {
        if(value == null || value.isEmpty()){
            return 99;
        }
        // An unmatched label also falls back to OTHER, so "微博" gives 8 but "abc" gives 99.
        if(strvalueLookup.get(value) == null){
            return 99;
        }
        return strvalueLookup.get(value).getCode();

    }

    public static String getDesc(Integer value) {
        // The null test must come first because ConcurrentHashMap.get throws on a null key;
        // getDesc(7) gives the BAIDU label and getDesc(50) gives null.
        if (value == null || valueLookup.get(value) == null) {
            return null;
        }
        return valueLookup.get(value).getMsg();
    }

    public static Channel resolve(Integer value) {
        if (value == null) {
            return null;
        }
        // An unknown code yields null, just as null input does.
        return valueLookup.get(value);
    }

    /**
     * Builds a fresh raw list of HashMaps keyed code and name, in declaration order from
     * INTRODUCTION to OTHER.
     */
    public static List toList() {
        List list = new ArrayList();

        for (Channel item : Channel.values()
        ) {
            Map element = new HashMap();
            element.put("code",item.getCode());
            element.put("name",item.getMsg());
            list.add(element);
        }
        return list;

    }
}

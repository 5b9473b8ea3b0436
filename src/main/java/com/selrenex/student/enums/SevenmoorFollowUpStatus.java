/*
 * Codes a follow-up status as integers 0 to 10, each paired with a "statusN" text. Two maps built
 * at class load, one keyed by code and one by text, back the static lookups. getCode(String) and
 * getDesc fall back to a default instead of returning null. resolve returns null for a null or
 * unknown code.
 */
package com.selrenex.student.enums;

import com.selrenex.sale.bean.Channel;

import lombok.Getter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Getter
public enum SevenmoorFollowUpStatus {

    NOR_DISTRIBUTE(0, "status0"),

    WAIT_FOLLOW_UP(1, "status1"),

    CAN_NOT_CONTACT(2, "status2"),

    INFO_INVALID(3, "status3"),

    INFO_VALID(4, "status4"),

    INTENTION(5, "status5"),

    NO_INTENTION(6, "status6"),

    APPOINTMENT_FINISHED(7, "status7"),

    AUDITION_FINISHED(8, "status8"),

    NOR_CONNECTED(9, "status9"),

    PHONE_POWER_OFF(10, "status10")

    ;

    private int code;
    private String msg;


    SevenmoorFollowUpStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    SevenmoorFollowUpStatus(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Returns the int field boxed, and the static getCode(String) overloads it by parameter type.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Keys come from the boxed getCode(). The 11 codes are distinct, so no entry overwrites
     * another.
     */
    private static final Map<Integer, SevenmoorFollowUpStatus> valueLookup = new ConcurrentHashMap<>(values().length);
    /**
     * Every msg text is distinct, so each text maps to exactly one constant.
     */
    private static final Map<String, SevenmoorFollowUpStatus> strvalueLookup = new ConcurrentHashMap<>(values().length);
    static {
        for (SevenmoorFollowUpStatus s : EnumSet.allOf(SevenmoorFollowUpStatus.class))
            valueLookup.put(s.getCode(), s);
    }
    static {
        for (SevenmoorFollowUpStatus s : EnumSet.allOf(SevenmoorFollowUpStatus.class))
            strvalueLookup.put(s.getMsg(), s);
    }
    /**
     * Looks up by msg text: "status5" gives 5. An unmatched text, or a null or empty one, gives 0,
     * the NOR_DISTRIBUTE code.
     */
    public static Integer getCode(String status){
        if (status == null || status.isEmpty()) {
            return 0;
        }
        if(strvalueLookup.get(status)==null){
            return 0;
        }
        return strvalueLookup.get(status).getCode();
    }

    /**
     * A null or unmatched code gives WAIT_FOLLOW_UP's text rather than null: getDesc(11) returns
     * "status1", while getDesc(0) returns "status0".
     */
    public static String getDesc(Integer type) {
        if(type== null ){
            return WAIT_FOLLOW_UP.getMsg();
        }

        if(valueLookup.get(type)==null){
            return WAIT_FOLLOW_UP.getMsg();
        }
        return valueLookup.get(type).getMsg();
    }


    /**
     * Unlike getDesc there is no fallback here: resolve(10) is PHONE_POWER_OFF, but resolve(11)
     * and resolve(null) are null.
     */
    public static SevenmoorFollowUpStatus resolve(Integer statusCode) {
        return (statusCode != null ? valueLookup.get(statusCode) : null);
    }

    /**
     * Builds one map per Channel constant, in Channel.values() order, with keys "code" and "name"
     * taken from that channel's getCode and getMsg.
     */
    public static List toList() {
        List<Map<String,Object>> channelList = new ArrayList<>();
        for(Channel channel:Channel.values()){
            Map<String,Object> channelMap = new HashMap();
            channelMap.put("code",channel.getCode());
            channelMap.put("name",channel.getMsg());
            channelList.add(channelMap);
        }
        return channelList;
    }


}

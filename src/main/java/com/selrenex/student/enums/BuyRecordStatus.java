/*
 * Pairs each purchase-record status with a fixed integer code and display text. At class load a
 * static block fills a code-keyed map, so getDesc can turn a stored code back into its text
 * without scanning the constants.
 */
package com.selrenex.student.enums;

import lombok.Getter;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Getter
public enum BuyRecordStatus {
    /**
     * 进行中
     */
    ING(1,"进行中"),
    /**
     * 结课
     */
    FINISH(2,"结课"),
    /**
     * 退课
     */
    REFUND(3,"退课"),
    /**
     * 转课
     */
    TRANSFER_OUT(4, "课时转出")
    ;


    private int code;
    private String msg;

    BuyRecordStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Static fields start after the enum constants exist, and only the static block below writes
     * to this map, so getDesc sees all four codes.
     */
    private static final Map<Integer, BuyRecordStatus> valueLookup = new ConcurrentHashMap<>(values().length);
    private static final Map<String, BuyRecordStatus> strvalueLookup = new ConcurrentHashMap<>(values().length);
    static {
        for (BuyRecordStatus s : EnumSet.allOf(BuyRecordStatus.class))
            valueLookup.put(s.getCode(), s);
    }
    static {
        for (BuyRecordStatus s : EnumSet.allOf(BuyRecordStatus.class))
            strvalueLookup.put(s.getMsg(), s);
    }
    /**
     * A null or unknown type yields null.
     */
    public static String getDesc(Integer type) {
        // A known code is looked up twice, and both calls give the same constant because the map
        // never changes after loading: 3 returns REFUND's msg.
        return type==null||valueLookup.get(type)==null?null:valueLookup.get(type).getMsg();
    }
}

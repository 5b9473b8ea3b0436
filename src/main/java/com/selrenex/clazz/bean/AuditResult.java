/*
 * Pairs each audit outcome with an int code and a label. A static block indexes the outcomes by
 * code and by label. getDesc uses the code index to turn a stored code back into its label.
 */
package com.selrenex.clazz.bean;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum AuditResult {

    NO(0, "未成功"),
    YES(1, "成功"),
    ACTIVITY(2, "活动课时"),
    ;

    private int code;
    private String msg;

    /**
     * Each constant is put in once by the static block below, and the map is only read after that.
     */
    private static final Map<Integer, AuditResult> valueLookup = new ConcurrentHashMap<>(values().length);
    private static final Map<String, AuditResult> strvalueLookup = new ConcurrentHashMap<>(values().length);

    static {
        //  Initialize map for looking up by value.
        for(AuditResult s : EnumSet.allOf(AuditResult.class)) {
            AuditResult.valueLookup.put(s.code, s);
        }

        //  Initialize map for looking up by String value.
        for(AuditResult s : EnumSet.allOf(AuditResult.class)) {
            // getMsg is read at load time, so a later setMsg leaves the entry under the old label.
            AuditResult.strvalueLookup.put(s.getMsg(), s);
        }
    }

    AuditResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * A null or unmatched code returns null.
     */
    public static String getDesc(Integer val) {
        // For example, getDesc(2) gives the ACTIVITY label, and getDesc(-1) gives null.
        return val == null || AuditResult.valueLookup.get(val) == null
                ? null : AuditResult.valueLookup.get(val).getMsg();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The constants are shared by the whole JVM, so this call changes the code for every user of
     * this constant.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

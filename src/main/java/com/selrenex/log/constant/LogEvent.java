/*
 * Defines the fixed set of class-session log event codes, each paired with a Chinese description.
 * getDesc maps a numeric code back to its text, and getType exposes the code. The codes run 100 to
 * 109 with 102 absent.
 */
package com.selrenex.log.constant;

/**
 * 上课事件枚举
 */
public enum LogEvent {
    LOG_SERVER_ONLINE(100,"上线"),
    LOG_SERVER_OFFLINE(101,"离线"),
    LOG_SERVER_EXCEPTION_103(103,"未点击下课，声网自动停止录制"),
    LOG_SERVER_EXCEPTION_104(104,"同一节课重复上课"),
    LOG_SERVER_EXCEPTION_KICK_OUT(105,"踢出失连"),
    LOG_SERVER_OPEN_RECORD_FAIL(106,"启动录屏失败"),
    LOG_SERVER_CLOSE_RECORD_FAIL(107,"关闭录屏失败"),
    LOG_FRONT_CRASH(108,"崩溃"),
    LOG_FRONT_NOT_CRASH(109,"非崩溃")
    ;


    private int type;
    private String desc;

    LogEvent(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans every constant and keeps the last match without breaking early. A null or unknown code
     * (such as 102) yields an empty string, and 105 yields the kick-out text.
     */
    public static String getDesc(Integer type){
        String result = "";
        if(null == type){
            return "";
        }
        for (LogEvent logEvent: LogEvent.values()){
            // The Integer argument is unboxed here for the comparison with the int field.
            if(logEvent.type==type){
                result = logEvent.desc;
            }
        }
        return result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

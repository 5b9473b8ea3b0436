/*
 * Pairs each sale error with a numeric code from 1401 to 1409 and a message.
 */
package com.selrenex.sale.bean;

public enum ErrorCode {


    SALE_DEFAULT_ERROR(1401, ""),
    NOT_FIND_ERROR(1402, "未找到指定的线索"),
    SAVE_INFO_ERROR(1403, "手机号码已经存在"),
    SET_INFO_ERROR(1404, "更新线索失败"),
    UPDATE_USER_ERROR(1405, "更新用户信息失败"),
    UPDATE_STUDENT_ERROR(1406, "更新学生信息 失败"),
    GET_STUDENT_INFO_ERROR(1407, "未找到指定的用户"),
    SAVE_USER_ERROR(1408, "更新用户信息失败"),
    CLASS_SERVICE_ERROR(1409, "调用班级服务失败");

    private int code;
    private String msg;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Setters change the shared constant itself, so a new code or message is seen by every later
     * user of that constant.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}

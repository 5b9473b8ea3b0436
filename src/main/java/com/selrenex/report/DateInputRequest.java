/*
 * Public-field query parameters: a date string, its granularity type and a value.
 */
package com.selrenex.report;

public class DateInputRequest{
    /**
     * 时间参数，日、月或年
     */
    public String date;

    /**
     * type=1日期，type=2月份，type=3年
     */
    public int type;

    /**
     * 营类型
     */
    public int value;
}

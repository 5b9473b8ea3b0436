/*
 * A request range whose getters turn plain date strings into whole-day bounds by appending a time
 * of day.
 */
package com.selrenex.clazz.dto;

import lombok.Setter;

@Setter
public class TimeBucketReqDto {

    String startTime;

    String endTime;


    /**
     * Joins the two parts with a single space and does not check either one.
     */
    public static String completionStrDate(String date,String time){
        return String.format("%s %s", date, time);
    }


    /**
     * An end of "d" is returned as "d 23:59:59", while null or empty values pass through
     * unchanged.
     */
    public String getEndTime() {
        if (endTime != null && !endTime.isEmpty()){
            return completionStrDate(endTime,"23:59:59");
        }
        return endTime;
    }

    /**
     * Starting at midnight means the range includes the entire first day.
     */
    public String getStartTime() {
        if (startTime != null && !startTime.isEmpty()){
            return completionStrDate(startTime,"00:00:00");
        }
        return startTime;
    }
}

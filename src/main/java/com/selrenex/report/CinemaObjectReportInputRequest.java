/*
 * Carries one update keyed by an int object id: a count and a report time string, each held as
 * given and reached through getter and setter pairs.
 */
package com.selrenex.report;

/**
 * @Description 各营下更新接口的request
 */
public class CinemaObjectReportInputRequest {

    private int objectId;
    private int num;
    private String reportTime;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }



}

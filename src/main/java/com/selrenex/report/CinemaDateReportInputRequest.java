/*
 * Carries one per-date report row: a report time string and four long counters, each read and
 * written through a plain getter and setter with no checks or derived values.
 */
package com.selrenex.report;

/**
 * @Description 各营下按日获取
 */
public class CinemaDateReportInputRequest {
    /**
     * Kept as an unparsed string, so no date format is enforced here.
     */
    private String reportTime;
    /**
     * Primitive longs read as 0 until a setter is called.
     */
    private long allPlayTime;
    private long allWorksOfTime;
    private long numOfUser;
    private long numOfWorks;

    public long getAllPlayTime() {
        return allPlayTime;
    }

    public long getAllWorksOfTime() {
        return allWorksOfTime;
    }

    public long getNumOfUser() {
        return numOfUser;
    }

    public long getNumOfWorks() {
        return numOfWorks;
    }

    public void setAllPlayTime(long allPlayTime) {
        this.allPlayTime = allPlayTime;
    }

    public void setAllWorksOfTime(long allWorksOfTime) {
        this.allWorksOfTime = allWorksOfTime;
    }

    public void setNumOfUser(long numOfUser) {
        this.numOfUser = numOfUser;
    }

    public void setNumOfWorks(long numOfWorks) {
        this.numOfWorks = numOfWorks;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}

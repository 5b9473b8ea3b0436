/*
 * Carries one monthly report update: a report time string plus four long counters, reached only
 * through getter and setter pairs that store and return values unchanged, with the same fields as
 * the per-date request.
 */
package com.selrenex.report;

/**
 * @Description 每月数据更新接口的request
 */
public class CinemaMonthReportInputRequest {
    /**
     * Stored as given; nothing here checks that it names a month.
     */
    private String reportTime;
    /**
     * Counters left unset stay at 0.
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

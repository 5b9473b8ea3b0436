package com.selrenex.report.request;

/**
 * @ModuleName ReportRequest
 * @Description  营统计的请求参数：开始时间与结束时间
 */
public class ReportRequest {
    /**
     * 开始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;
}

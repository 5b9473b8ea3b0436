/*
 * Holds paging numbers and optional string filters, with accessors generated by Lombok.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class GetFormalStudentRequest {
    /**
     * These are primitive ints, so they read 0 rather than null when unset.
     */
    int pageNo;
    int pageSize;
    String studentUuid;

    String phoneNumber;

    String courseConsultantUuid;

    String headMasterUuid;



}

/*
 * Carries a list of student UUIDs plus one sale UUID and name, with Lombok @Data accessors.
 */
package com.selrenex.student.request;

import lombok.Data;

import java.util.List;

@Data
public class AssignmentHeadMasterRequest {

    private List<String> studentUuidList;

    private String saleUuid;

    private String saleName;

}

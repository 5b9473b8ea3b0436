/*
 * Groups student and staff uuids with a star number, comment and reason; @Data adds accessors.
 */
package com.selrenex.student.request;

import com.selrenex.student.bean.OperationStarReason;

import lombok.Data;

@Data
public class StarRequest {
    String studentUuid;
    String staffUuid;
   Integer number;
   String comment;
   OperationStarReason  operationStarReason;
}

/*
 * Holds one student uuid; Lombok @Data generates its getter, setter and equality.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class SetCurrentStudentRequest {

    private String studentUuid;
}

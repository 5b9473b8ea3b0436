/*
 * Holds one list of strings, with getters and setters generated by Lombok.
 */
package com.selrenex.student.request;

import java.util.List;

import lombok.Data;

@Data
public class GetByStudentUuidListRequest {
    private List<String> list;
}

/*
 * Request body carrying a list of strings, with accessors, equals, hashCode and toString generated
 * by Lombok.
 */
package com.selrenex.staff.request;

import java.util.List;

import lombok.Data;

@Data
public class GetSimpleStaffListRequest {

    private List<String> list;
}

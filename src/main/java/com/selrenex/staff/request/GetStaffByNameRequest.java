/*
 * Request body holding a single name string, with Lombok @Data accessors.
 */
package com.selrenex.staff.request;

import lombok.Data;

@Data
public class GetStaffByNameRequest {

    private String name;
}

/*
 * Carries a permission name with two integer numbers; @Data supplies the accessors.
 */
package com.selrenex.staff.request;

import lombok.Data;

@Data
public class AddPermissionRequest {

    private String name;
    private Integer systemNumber;
    private Integer functionNumber;

}

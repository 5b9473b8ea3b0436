/*
 * Wraps one Integer permissionId; Lombok @Data generates its getter, setter and equality.
 */
package com.selrenex.staff.request;

import lombok.Data;

@Data
public class DeleteUserPermissionRequest {

    private Integer permissionId;
}

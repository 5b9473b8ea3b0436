/*
 * Bundles four Integer fields and one String phone number, with accessors from @Data.
 */
package com.selrenex.staff.request;

import lombok.Data;

@Data
public class AddUserPermissionRequest {

    Integer id;
    String phoneNumber;
    Integer permissionId;
    Integer isAdmin;
    Integer remove;
}

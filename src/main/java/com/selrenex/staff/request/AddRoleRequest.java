/*
 * Carries a role name and description as strings, with accessors that Lombok generates.
 */
package com.selrenex.staff.request;

import lombok.Data;

@Data
public class AddRoleRequest {

    String roleName;
    String description;
}

/*
 * Permission entry with a numeric id, system name and number, an admin flag and a user-permission
 * id, all as nullable Integer or String.
 */
package com.selrenex.staff.response;

import lombok.Data;

@Data
public class PermissionResponse {

    private Integer id;

    private String systemName;

    private Integer systemNumber;

    private Integer isAdmin;

    private Integer userPermissionId;

}

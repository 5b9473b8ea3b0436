/*
 * Pairs roleId with an Integer list, permissionList; @Data generates accessors and equality.
 */
package com.selrenex.staff.request;

import java.util.List;

import lombok.Data;

@Data
public class AddRolePermissionRequest {

    Integer roleId;
    List<Integer> permissionList;
}

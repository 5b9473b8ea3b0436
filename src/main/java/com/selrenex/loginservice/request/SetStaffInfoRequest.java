/*
 * Holds a staff member's profile fields and a list of AddUserPermissionRequest entries; Lombok's
 * @Data adds getters and setters for every field, including the package-private list.
 */
package com.selrenex.loginservice.request;

import com.selrenex.staff.request.AddUserPermissionRequest;

import java.util.List;

import lombok.Data;

@Data
public class SetStaffInfoRequest {
  private String staffUuid;
  private String phoneNumber;
  private String name;
  private String nickname;
  private Integer gender;
  private Integer status;
  private String sevenMoorNumber;
  List<AddUserPermissionRequest> userPermissionList;
}

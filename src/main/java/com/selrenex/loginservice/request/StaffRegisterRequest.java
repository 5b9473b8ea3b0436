/*
 * Carries a new staff member's details and a list of permission requests, with Lombok-generated
 * accessors.
 */
package com.selrenex.loginservice.request;

import com.selrenex.staff.request.AddUserPermissionRequest;
import lombok.Data;

import java.util.List;

@Data
public class StaffRegisterRequest {
    private String phoneNumber;
    private String name;
    private String nickname;
    private Integer gender;
    private String sevenMoorNumber;
    List<AddUserPermissionRequest> userPermissionList;
}

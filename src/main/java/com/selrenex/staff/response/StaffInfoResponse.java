/*
 * Staff details like StaffInfo but without gender, plus a list of PermissionResponse entries, with
 * Lombok @Data members.
 */
package com.selrenex.staff.response;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 *    员工信息
 **/
@Data
public class StaffInfoResponse {

    private Long id;
    private String staffUuid;

    private String phoneNumber;
    private String name;
    private String nickname;
    private Date birthday;
    private Integer departmentId;
    private String city;
    private Date createTime;
    private Date updateTime;
    private Integer isManager;
    private String avatar;
    private String wechatPic;
    List<PermissionResponse> permissionList;
}

/*
 * Staff record with identity, contact, profile, department and timestamp fields; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.selrenex.staff.response;

import java.util.Date;

import lombok.Data;

/**
 *    员工信息
 **/
@Data
public class StaffInfo {

    private Long id;
    private String staffUuid;

    private String phoneNumber;
    private String name;
    /**
     * Date fields are mutable java.util.Date objects, and Lombok's getters and setters hand out
     * and store the same instance without copying it.
     */
    private Date birthday;
    private Integer gender;
    private Integer departmentId;
    private String city;
    private Integer isManager;
    private String nickname;
    private String avatar;
    private String wechatPic;
    private Date createTime;
    private Date updateTime;
}

/*
 * Plain Lombok data holder for a staff member's profile; @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.selrenex.loginservice.response;

import java.util.Date;

import lombok.Data;

@Data
public class StaffInfoResponse {

    //员工编号
    private String staffUuid;
    //员工姓名
    private String name;
    //出生日期
    private Date birthday;
    //所属部门id
    private String departmentId;
    //所属城市
    private String city;
    //所属部门-岗位。0-非管理位，1-管理岗
    private Integer manager;
}

package com.selrenex.sale.request;

import java.util.Date;

import lombok.Data;

/**
 * 新增学员接口
 */
@Data
public class AddClueStudentRequest {

    /** 学员姓名*/
    private String name;
    /** 账号uuid*/
    private String accountUuid;
    /** 手机号*/
    private String phoneNumber;
    /** 昵称*/
    private String nickname;
    /** 性别*/
    private Integer gender;
    /** 年级*/
    private Integer grade;
    /** 学员id*/
    private Long studentId;
    /** 年龄*/
    private Integer age;
    /** 生日*/
    private Date birthday;
    /** 学校*/
    private String school;
    /** 备注信息*/
    private String description;
}

package com.selrenex.loginservice.response;

import lombok.Data;

@Data
public class UserInfoResponse {

    //账户id
    private String accountUuid;

    //学生id
    private String studentUuid;

    //用户名-手机号
    private String userName;

    private Integer status;

    //是否首次注册
    private Integer firstLogin;

    //用户现居城市
    private String city;

    //用户登录类型 1教学人员账号  2学生账号 3代课老师  4兼职
    private Integer userType;

    //用户真实姓名
    private String realName;

    //昵称
    private String nickname;

    //渠道
    private String channel;

    //简单描述
    private String description;

    //备注名
    private String commentName;
}

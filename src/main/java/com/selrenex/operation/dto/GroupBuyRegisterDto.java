/*
 * Adds student name, age, gender, template id, open id, password and channel tag id to a
 * registration request.
 */
package com.selrenex.operation.dto;

import com.selrenex.loginservice.request.RegisterRequest;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only fields declared here, not those inherited
 * from RegisterRequest.
 */
@Data
public class GroupBuyRegisterDto extends RegisterRequest {

    /**
     * 学生姓名
     */
    private String studentName;

    /**
     * 年龄
     */
    private Integer age;

    /**
     * 性别
     */
    private Integer gender;

    /**
     * 模版id
     */
    private Long templateId;

    /**
     * openid
     */
    private String openId;

    /**
     * 密码
     */
    private String password;

    /**
     * 渠道标签id
     */
    private String channelTagId;
}

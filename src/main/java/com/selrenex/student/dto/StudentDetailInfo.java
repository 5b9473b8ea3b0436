/*
 * Holds a student's display details with staff and parent contact names as plain mutable fields.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.selrenex.student.dto;

import lombok.Data;

@Data
public class StudentDetailInfo {
    /**
     * Boxed Long, so it stays null until set, unlike a primitive default of zero.
     */
    private Long id;
    private String studentUuid;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 学生电话号码
     */
    private String phoneNumber;
    /**
     * 跟进老师姓名
     */
    private String courseConsultant;
    /**
     * 班主任姓名
     */
    private String headMaster;
    /**
     * 家长微信昵称
     */
    private String parentNickName;
    /**
     * 家长微信姓名
     */
    private String parentRealName;
    /**
     * 备注名称
     */
    private String parentCommentName;
    /**
     * 城市
     */
    private String city;
    /**
     * 家长微信
     */
    private String parentWechatName;
}

/*
 * Student detail data holder with ids, profile, parent and staff contacts, and star count; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.selrenex.student.response;

import java.util.Date;

import lombok.Data;

/**
 * @description: 学生信息返回数据
 */
@Data
public class StudentDetailResponse {

  private Long id;

  private String name;

  private String accountUuid;

  private String studentUuid;

  private Integer thirdUuid;

  private String nickname;

  private Integer gender;

  private Integer grade;

  private Long studentId;

  private Integer age;

  private Date birthday;

  private String school;

  private String description;

  /**
   * Lombok derives getStudentToken and setStudentToken from this capitalized name.
   */
  private String StudentToken;

  /**
   * Being Integer rather than boolean, its getter is getIsCurrentStudent.
   */
  private Integer isCurrentStudent;

  private String parentRealName;

  private String parentNickName;

  private String city;

  private Integer starNumber;

  private String avatar;

  private String courseConsultant;

  private String headMaster;

  private String phoneNumber;

  private String level;

}

/*
 * Holds the input for a parent registration: the student's details, referrer and channel fields
 * and account identifiers, on top of the common registration fields; platform defaults to 1.
 */
package com.selrenex.loginservice.request;

import java.util.Date;

import lombok.Data;

@Data
public class ParentRegisterRequest extends CommonRegisterRequest {
  private Date studentBirthday;
  private String studentName;
  private Integer age;
  private Integer gender;
  private String password;
  private String openId;
  private String recommendManPhone;
  private String recommendManId;
  private String channelTagId;
  private String unionId;
  private Integer platform = 1;
  private String wechatName;
  private String appId;
}

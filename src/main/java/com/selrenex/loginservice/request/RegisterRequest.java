/*
 * Holds the input for a general registration: a user type, account identifiers and a platform that
 * stays 1 unless set.
 */
package com.selrenex.loginservice.request;

import com.selrenex.loginservice.UserType;

import lombok.Data;

@Data
public class RegisterRequest extends CommonRegisterRequest {
  private UserType userType;
  private String openId;
  private String unionId;
  private String appId;
  private Integer platform = 1;
  private String clueUuid;
}

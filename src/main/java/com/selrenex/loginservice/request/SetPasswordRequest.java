/*
 * Holds the input for setting a password: a phone number and the password entered twice.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class SetPasswordRequest {
  /**
   * 手机号
   */
  private String phoneNumber;
  /**
   * 密码
   */
  private String password;
  /**
   * 重复密码
   */
  private String passwordRepeat;
}

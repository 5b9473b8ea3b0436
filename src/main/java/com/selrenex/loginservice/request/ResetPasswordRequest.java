/*
 * Holds the input for a password change: the old password and the new one entered twice.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class ResetPasswordRequest {

  private String oldPassword;
  private String newPassword;
  private String newPasswordRepeat;
}

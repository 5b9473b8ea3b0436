/*
 * Adds a user type to a password-setting request.
 */
package com.selrenex.loginservice.request;

import com.selrenex.loginservice.UserType;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes equals and hashCode compare only userType, not inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CommonSetPasswordRequest extends SetPasswordRequest {
    private UserType userType;
}

/*
 * Wraps a single UserType; @Data generates public accessors despite its package-private field.
 */
package com.selrenex.loginservice.request;

import com.selrenex.loginservice.UserType;
import lombok.Data;

@Data
public class UuidRequest {
    UserType userType;
}

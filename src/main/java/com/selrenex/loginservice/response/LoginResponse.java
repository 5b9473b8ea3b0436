/*
 * Login reply carrying a token; both flags start false rather than null.
 */
package com.selrenex.loginservice.response;

import lombok.Data;

@Data
public class LoginResponse {
    private String token;
    //区分mock 用户
    private Boolean isDebug = Boolean.FALSE;
    //是否需要注册
    private Boolean isRegister = Boolean.FALSE;
}

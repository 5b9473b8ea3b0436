/*
 * Carries the user profile fields to set; Lombok @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class SetUserInfoRequest {
    private String id;
    private Integer firstLogin;
    private String city;
    private Integer type;
    private String nickname;
    private String channel;
    private String description;
    private String commentName;

}

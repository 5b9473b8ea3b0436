package com.selrenex.loginservice;

import lombok.Getter;

/**
 * 用户身份; the page sends the constant names, value is the text the app keeps per user.
 */
@Getter
public enum UserType {
    /**
     * 老师
     */
    TEACHER("TEACHER"),
    /**
     * 学生
     */
    STUDENT("STUDENT");

    private final String value;

    UserType(String value) {
        this.value = value;
    }
}

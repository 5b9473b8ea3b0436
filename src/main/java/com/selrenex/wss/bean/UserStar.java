/*
 * Pairs a user uuid with an int starNum, defaulting to zero.
 */
package com.selrenex.wss.bean;

import lombok.Data;

/**
 * 描述：信号强度
 */
@Data
public class UserStar {

    private String userUuid;

    private int starNum;
}

/*
 * Holds a user uuid with separate audio and video enabled flags.
 */
package com.selrenex.wss.bean;

import lombok.Data;

/**
 * 描述：关闭麦克风、摄像头
 */
@Data
public class UserMedia {

    private String userUuid;

    private boolean audioEnabled;

    private boolean videoEnabled;

}

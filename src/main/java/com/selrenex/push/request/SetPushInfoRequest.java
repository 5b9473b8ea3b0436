/*
 * Push registration details for one device: uuid, platform, OS version, device id and name,
 * registration id and user type.
 */
package com.selrenex.push.request;

import com.selrenex.loginservice.UserType;
import lombok.Data;

@Data
public class SetPushInfoRequest {

    private String uuid;

    private String platform;

    private String osVersion;

    private String deviceId;

    private String deviceName;

    private String registrationId;

    private UserType userType;
}

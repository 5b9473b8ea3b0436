package com.selrenex.kidsmos.bean;

import java.io.Serializable;

/**
 * Wraps a single userSig string that is carried inside UserInfo.
 */
public class WebRtcToken implements Serializable {

    public String userSig;

}

/*
 * Lombok @Data generates the accessors, equals and hashCode for its one signature field.
 */
package com.selrenex.clazz.bean;

import lombok.Data;

/**
 * 签名
 **/
@Data
public class WebRtcToken {
    private String userSig;
}

/*
 * Lombok data holder for appid, cname, uid, ip, time and privileges.
 */
package com.selrenex.log.request;

import lombok.Data;

@Data
public class KickingReqDto {

    private String appid;

    private String cname;

    private String uid;

    private String ip;

    private Integer time;

    /**
     * Starts as a one-element array holding join_channel until a setter replaces it.
     */
    private String[] privileges = {"join_channel"};

}

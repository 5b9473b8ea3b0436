/*
 * Single push request that adds homework id, type, status and comments.
 */
package com.selrenex.push.request;

import lombok.Data;

@Data
public class HomeWorkSinglePushReq extends SingleProtocolPush {

    private Long id; //作业id

    private Integer homeworkType;   //作业类型

    /**
     * Stays 0 unless a caller sets it.
     */
    private Integer status = 0;

    private String comments;
}

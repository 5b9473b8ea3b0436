/*
 * Batch push request that adds a homework id and homework type to the inherited batch fields.
 */
package com.selrenex.push.request;

import lombok.Data;

@Data
public class HomeWorkBatchPushReq extends BatchProtocolPush {
    private Long id; //作业id

    private Integer homeworkType;   //作业类型
}

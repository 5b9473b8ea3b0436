/*
 * Plain data holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.selrenex.record;

import lombok.Data;

@Data
public class StopRecordRequest {

    private String appId;

    private String resourceId;

    private String sid;

}

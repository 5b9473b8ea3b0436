/*
 * Lombok @Data pairing a boxed Float value with a UUID string; both start as null.
 */
package com.selrenex.wss.request;

import lombok.Data;

@Data
public class SendRandomRequest {
    /**
     * 随机数
     */
    private Float random;

    /**
     * 唯一标识
     */
    private String uuid;
}

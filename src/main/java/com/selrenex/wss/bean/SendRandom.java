package com.selrenex.wss.bean;

import lombok.Data;

/**
 * <pre>
 *     desc  : 发送随机随机值
 * </pre>
 */
@Data
public class SendRandom {
    /**
     * Boxed Float, so random may be null and unboxing it would throw.
     */
    private Float random;
    private String uuid;
}

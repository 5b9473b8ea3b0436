/*
 * Pairs a uuid with a boxed Integer step, which may be null.
 */
package com.selrenex.wss.bean;

import lombok.Data;

/**
 * 描述：ui进度条
 */
@Data
public class UserStep {

    private String uuid;
    private Integer step;
}

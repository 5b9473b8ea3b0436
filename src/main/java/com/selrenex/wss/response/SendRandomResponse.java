/*
 * Carries one boxed Float, random, which stays null until set.
 */
package com.selrenex.wss.response;

import lombok.Data;

/**
 * 请求随机数成功， 响应实体类
 */
@Data
public class SendRandomResponse {

    private Float random;
}

/*
 * Two float coordinates; Lombok @Data generates the accessors, equals and toString.
 */
package com.selrenex.wss.bean;

import lombok.Data;

/**
 * 画笔的一个点
 */
@Data
public class Point {
    private float x;
    private float y;
}

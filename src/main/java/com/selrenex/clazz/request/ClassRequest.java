/*
 * Holds just one class identifier; Lombok supplies accessors, equals and hashCode.
 */
package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 班级
 */
@Data
public class ClassRequest {

    private String classUuid;
}

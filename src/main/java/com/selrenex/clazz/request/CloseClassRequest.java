/*
 * Holds the identifier of the class to close, with Lombok-generated accessors.
 */
package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 请求-封班
 */
@Data
public class CloseClassRequest {

    private String classUuid;
}

/*
 * Request naming a room and the path used for its conversion.
 */
package com.selrenex.log.request;

import lombok.Data;

@Data
public class ConvertReqDto {
    private Integer roomId;
    private String convertPath;
}

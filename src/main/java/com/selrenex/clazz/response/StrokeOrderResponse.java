/*
 * Response describing a stroke-order entry: id, name, characters, stored file reference, type and
 * creation time.
 */
package com.selrenex.clazz.response;

import lombok.Data;

import java.sql.Timestamp;

@Data
public class StrokeOrderResponse {

    private Long id;

    private String name;

    private String characters;

    private String fileUuid;

    private String filePath;

    private Integer type;

    private Timestamp createTime;

}

/*
 * Holds a list of Long ids; Lombok @Data generates its getters, setters, equals and hashCode.
 */
package com.selrenex.file.dto;

import lombok.Data;

import java.util.List;

@Data
public class BatchDeleteFileByIdDto {

    private List<Long> idList;
}

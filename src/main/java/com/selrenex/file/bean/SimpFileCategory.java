/*
 * Lombok @Data category record, whose Integer id matches the type of SimpFile.categoryId.
 */
package com.selrenex.file.bean;

import lombok.Data;

@Data
public class SimpFileCategory {
    private Integer id;
    private String name;
    private String description;
}

/*
 * Lombok @Data file record, whose MIME type is a String rather than the MimeType enum.
 */
package com.selrenex.file.bean;

import lombok.Data;

@Data
public class SimpFile {
    private Long id;
    private String uuid;
    private String fname;
    private String key;
    private String mimeType;
    private Integer categoryId;
}

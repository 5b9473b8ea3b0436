/*
 * Lombok @Data response pairing an id with three question string fields.
 */
package com.selrenex.course.response;

import lombok.Data;

@Data
public class TranslateBookResponse {
    private Long id;

    private String questionBg;

    private String questionJson;

    private String questionMp3;
}

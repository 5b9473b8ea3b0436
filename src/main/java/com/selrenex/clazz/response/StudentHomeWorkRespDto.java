/*
 * Response for one student homework record, linking a lesson and schedule to its stars, media URLs
 * and creation time.
 */
package com.selrenex.clazz.response;

import lombok.Data;

import java.util.Date;

@Data
public class StudentHomeWorkRespDto {

    private Long id;

    private Long lessonId;

    private Integer scheduleId;

    private Integer starNum;

    private String audioUrl;

    private String animationUrl;

    private String commentAudioUrl;

    private Date createTime;
}

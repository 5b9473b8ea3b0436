/*
 * Request with a lesson, a level and a right-answer count; scheduleId starts at 0, not null.
 */
package com.selrenex.clazz.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HomeworkRecognizeReqDto {
    private Long lessonId;
    private Integer level;
    private Integer rightAnswerNum;
    private Integer scheduleId=0;
}

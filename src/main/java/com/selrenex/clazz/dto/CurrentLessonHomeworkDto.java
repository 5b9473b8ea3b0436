package com.selrenex.clazz.dto;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 描述, 课堂作品
 * </p>
 *
 */
@Data
@ToString
public class CurrentLessonHomeworkDto {
    /**
     * 作品Id
     */
    private Integer id;

    /**
     * 作品类型
     */
    private Integer homeworkType;

    /**
     * 学生Uuid
     */
    private String studentUuid;


}

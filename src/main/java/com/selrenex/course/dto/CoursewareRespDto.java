package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @desc   :课程包dto
 */
@Data
public class CoursewareRespDto implements Serializable {
    /**
     * 主键id
     */
    private Long   id;
    /**
     * 课程包名称
     */
    private String name;
    /**
     * 课程章节集合
     */
    private List<ChapterRespDto> chapterList;
}

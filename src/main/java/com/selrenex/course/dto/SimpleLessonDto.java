package com.selrenex.course.dto;

import lombok.Data;

/**
 * 简单的课程dto，只返回id，名称等简单的信息
 */
@Data
public class SimpleLessonDto {

    /**
     * 课程id
     */
    private Long id;

    /**
     * 课程等级ID
     */
    private Long levelId;

    /**
     * 等级名称
     */
    private String levelName;

    /**
     * 等级缩写名称
     */
    private String levelShortName;

    /**
     * 课程主题
     */
    private String lessonSubject;

    /**
     * 学科名称
     */
    private String subjectName;

    /**
     * 学段名称
     */
    private String stageName;

    /**
     * 课件ID
     */
    private Long coursewareId;

    /**
     * 预览材料的URL路径
     */
    private String previewMaterialUrl;

    /**
     * 课程封面
     */
    private String coverUrl;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 课程类型
     */
    private Integer lessonType;
}

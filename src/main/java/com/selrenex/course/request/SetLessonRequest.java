/*
 * Holds one lesson's settings as a plain data object with no logic of its own; Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class SetLessonRequest {

    private Long id;

    private String lessonName;

    private Long courseId;

    private Integer sort;

    private Integer duration;

    private Long coursewareId;

    private String previewMaterialUrl;

    private String reviewMaterialUrl;

    /**
     * Kept separately from reviewMaterialUrl; nothing here keeps the two consistent.
     */
    private Long reviewMaterialId;

    private String description;

    private Integer lessonStatus;

    private String lessonSubject;

    private String subjectName;

    private Integer subjectSort;

    private String stageName;

    private Integer stageSort;

    // 封面信息
    private String coverUrl;

    // 作业口语
    private String homeworkSayUrl;
    // 作业口语包名称
    private String sayMaterialName;
    // 课程类型
    private Integer lessonType;
}

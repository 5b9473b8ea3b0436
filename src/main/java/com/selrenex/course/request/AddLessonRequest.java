package com.selrenex.course.request;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; every boxed field stays
 * null until set.
 */
@Data
public class AddLessonRequest {
    private String lessonName;          // 课节名称
    private Long courseId;              //课程ID
    private String courseName;          //课程名称
    private Integer sort;               // 排序
    private Integer duration;           // 课节总时长
    private Long coursewareId;          //课件ID
    private String previewMaterialUrl;  // 预览口播
    private String reviewMaterialUrl;   // 回顾口播
    private Long reviewMaterialId;      //回顾口播ID
    private String description;         // 简介
    private Integer lessonStatus;       // 展示状态
    private String lessonSubject;       //课节归属学科
    private String subjectName;         //学科名称
    private Integer subjectSort;        //学科排序顺序
    private String stageName;           //学科阶段
    private Integer stageSort;          //课程阶段排序
    private String coverUrl;            // 课节封面
    private String homeworkSayUrl;      //作业口播
    private String sayMaterialName;     //口播素材名称
    /**
     * Starts at 1, so a request that never sets it still carries type 1; setLessonType(null) can
     * clear it.
     */
    private Integer lessonType = 1;     //课节类型

}

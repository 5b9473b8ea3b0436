package com.selrenex.course.response;

import lombok.Data;

/**
 * 课时响应数据
 */
@Data
public class GetLessonResponse {

    /** 课时ID */
    private Long id;
    /** 关联层级ID */
    private Long levelId;
    /** 层级名称 */
    private String levelName;
    /** 课时名称 */
    private String lessonName;
    /** 关联课件ID */
    private Long coursewareId;
    /** 学习时长 */
    private Integer duration;
    /** 课时状态 */
    private Integer lessonStatus;
    /** 预览课件地址 */
    private String previewMaterialUrl;
    /** 回顾课件ID */
    private Long reviewMaterialId;
    /** 排序号 */
    private Integer sort;
    /** 描述 */
    private String description;

    /** 科目标识 */
    private String lessonSubject;
    /** 科目名称 */
    private String subjectName;
    /** 科目排序 */
    private Integer subjectSort;
    /** 阶段名称 */
    private String stageName;
    /** 阶段排序 */
    private Integer stageSort;
    /** 封面图 */
    private String coverUrl;
}

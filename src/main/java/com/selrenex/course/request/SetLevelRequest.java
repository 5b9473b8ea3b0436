package com.selrenex.course.request;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all fields. Boxed numbers such as minAge
 * and maxAge stay null when not sent.
 */
@Data
public class SetLevelRequest {

    private Long id;
    // 名称
    private String name;
    // 短名称
    private String shortName;
    // 课程类型
    private Integer courseType;
    // 课程数量
    private Integer courseNumber;
    //最大学生数
    private Integer maxStudent;
    //班课时长
    private Integer classHour;
    // 时长
    private Integer duration;
    // 最小年龄
    private Integer minAge;
    // 最大年龄
    private Integer maxAge;
    // 排序
    private Integer sort;
    // 描述
    private String description;

    private String coverUrl;
}

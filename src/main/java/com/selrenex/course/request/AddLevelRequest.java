package com.selrenex.course.request;

import lombok.Data;

/**
 * All fields are boxed types with no defaults, so any value the caller omits stays null.
 */
@Data
public class AddLevelRequest {
    private String name;            // 等级名称
    private String shortName;       //缩略名称
    private Integer courseType;     // 课程分类
    private Integer courseNumber;   // 课程总数
    private Integer  maxStudent;        //最大学员人数
    private Integer classHour;      // 课程课时
    private Integer duration;				//  每课总时长
    private Integer minAge;						//  最小年龄段
    private Integer maxAge;						//  最大年龄段
    private Integer sort;                // 排序值
    private String  description;       // 描述
    private String coverUrl;            // 封面路径
}

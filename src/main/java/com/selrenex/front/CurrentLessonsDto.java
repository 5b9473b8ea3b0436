package com.selrenex.front;

import lombok.Data;

import java.util.List;

/**
 * @Description 当前上课 之 年级及当前科目展示专用
 */
@Data
public class CurrentLessonsDto {
    //是否购买当前课程
    private boolean isBuyCourse = false;
    //是否配置当前课程
    private boolean isArrangeCourse = false;
    //老师是否约过该课程
    private boolean isOrdered = false;
    //课程id
    private Long courseId;
    //课程名字
    private String courseName;
    //课程科目
    private String subjectName;
    //课程科目序号
    private Integer subjectSort;
    /**
     * Holds several sort numbers where subjectSort holds one; neither list has a default, so may
     * be null.
     */
    private List<Integer> subjectSorts;
    //具体课程
    private List<CourseLessonDto> lessons;
}

package com.selrenex.front;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.Comparator;
import java.util.Date;

/**
 * @Description 当前上课 之 具体课程
 */
//排序 升序
@Data
public class CourseLessonDto implements Comparator<CourseLessonDto> {
    //是否展示老师信息
    private boolean isShowTeacherInfo = false;
    //老师uuid
    private String teacherUuid;
    //是否是当前课时，约课顺序
    private boolean isCurrentLesson = false;
    //课时主题
    private String lessonSubject;
    //课时序号
    private Integer lessonSort;
    //课程封面
    private String courseCover;
    //预习情况 0-未预习 1-已预习
    private Integer previewStatus = 0;
    //上课情况  0-未完成上课  1-已完成上课
    private Integer attendClassStatus = 0;
    //作业提交情况 0-未提交， 1-已提交
    private Integer homeworkDoneStatus = 0;
    //上课时间
    private Date startTime;
    //结束时间
    private Date endTime;
    //星期几
    private Integer week;
    //锁课状态
    private Integer lockStatus = 0;
    //预习资料
    private String previewMaterialUrl;
    //排课id
    private Integer scheduleId;
    //课程id
    private Long lessonId;
    //班级uuid
    private String classUuid;
    //课程组件id
    private Long coursewareId;

    //小程序不响应字段
    @JSONField(serialize = false)
    private Integer attendStatus = 0;
    /**
     * No serialize = false here, so unlike its neighbours this field is written to JSON.
     */
    private Integer scheduleStatus;
    @JSONField(serialize = false)
    private Integer deleteStatus = 0;

    /**
     * Sorts ascending by start time; uses only the arguments, so any instance works as the
     * comparator.
     */
    @Override
    public int compare(CourseLessonDto one, CourseLessonDto another) {
        // Both start times must be non-null, or this throws NullPointerException.
        return one.getStartTime().compareTo(another.getStartTime());
    }
}

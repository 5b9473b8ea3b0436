package com.selrenex.clazz.request;

import com.selrenex.general.PageInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 学生上课记录信息对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StudentLessonRecordReqDto extends PageInfo {


    /**
     * 课次id
     */
    private List<Long> lessonIds;


    /**
     * 学生UUID
     */
    private String studentUuid;
}

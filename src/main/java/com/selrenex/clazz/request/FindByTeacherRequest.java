package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 请求-根据老师查询班级
 */
@Data
public class FindByTeacherRequest {

    /**
     * 老师标识
     */
    private String teacherUuid;
}

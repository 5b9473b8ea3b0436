package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 班级学生关系请求信息
 */
@Data
public class ClassStudentRequest {

    /**
     * 班级标识
     */
    private String classUuid;
    /**
     * 学生标识
     */
    private String studentUuid;
}

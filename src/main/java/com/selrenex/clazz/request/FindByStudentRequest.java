package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 请求-根据学生查询班级
 */
@Data
public class FindByStudentRequest {

    /**
     * 学生标识
     */
    private String studentUuid;
}

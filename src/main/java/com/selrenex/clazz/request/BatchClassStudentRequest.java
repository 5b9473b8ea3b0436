package com.selrenex.clazz.request;

import java.util.List;

import lombok.Data;

/**
 * 批量班级安排学生
 */
@Data
public class BatchClassStudentRequest {
    /**
     * 班级标识列表
     */
    private List<String> classUuidList;

    /**
     * 学生标识
     */
    private String studentUuid;

    /**
     * 从什么时间开始排课
     */
    private Integer arrangeFrom;
}

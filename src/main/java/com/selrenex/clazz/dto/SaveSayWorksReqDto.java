/*
 * Same payload shape as the schedule-keyed homework DTO, but it names its target by homework
 * package id instead of schedule id.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

/**
 * Lombok supplies accessors, equals, hashCode and toString; isTimeout, isMainWorks and
 * woorksDuration start at 0 rather than null.
 */
@Data
public class SaveSayWorksReqDto {

    /**
     * 作业包ID
     */
    private Integer id;
    /**
     * 动效地址
     */
    private String animationUrl;

    /**
     * 音频地址
     */
    private String audioUrl;

    /**
     * 作业类型（1表演作业、2翻译作业、3跟读作业）
     */
    private Integer homeworkType;

    /**
     * 作品封面
     */
    private String worksCoverUrl;

    /**
     * 指定学生uuid
     */
    private String studentUuid;

    /**
     * 传递0未超时，传递1超时
     */
    private Integer isTimeout = 0;

    /**
     * 是否是主作业(1表示主课堂作业,0表示变式作业)
     */
    private Integer isMainWorks = 0;

    /**
     * 作品时长
     */
    private Integer woorksDuration = 0;

}

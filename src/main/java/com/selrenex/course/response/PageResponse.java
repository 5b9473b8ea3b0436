package com.selrenex.course.response;

import lombok.Data;

/**
 * Page中的一部分
 */
@Data
public class PageResponse {
    /**
     * page主键
     */
    private Long id;
    /**
     * 所属lesson
     */
    private Long chapterId;
    /**
     * page类型
     */
    private Integer type;
    /**
     * MP3和图片
     */
    private String urlMedia;
    /**
     * 视频URL
     */
    private String urlVideo;
    /**
     * game数据的url
     */
    private String urlGame;
    /**
     * 选项按钮数据
     */
    private String btnGroup;
    /**
     * 问题图片url
     */
    private String questionBg;
    /**
     * 问题文本
     */
    private String questionJson;
    /**
     * 问题描述音频
     */
    private String questionMp3;
    /**
     * 正确答案文本
     */
    private String answerRightJson;
    /**
     * 正确答案描述音频
     */
    private String answerRightMp3;
    /**
     * 回答错误文本
     */
    private String answerWrongJson;
    /**
     * 回答错误描述音频
     */
    private String answerWrongMp3;
    /**
     * 遇冰返回文本
     */
    private String iceFeedbackJson;
    /**
     * 遇冰返回的音频
     */
    private String iceFeedbackMp3;
    /**
     * exml精灵部分配置文件
     */
    private String urlExml;
    /**
     * 视频起始时间
     */
    private Float startTime;
    /**
     * 视频结束时间
     */
    private Float endTime;
    /**
     * 手势触发区域集合
     */
    private String urlGesturePos;
    /**
     * 存放语音评测的参数
     */
    private String urlResponse;
    /**
     * 所有精灵类
     */
    private String urlExmlClass;

    /**
     * 存放学生操作
     */
    private String urlStudentOp;
}

/*
 * Collects per-student flags for a first check-in, a first trial lesson and a switch to enrolled
 * status, plus trial and valid lesson counts.
 */
package com.selrenex.student.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RewardLessonScheduleDto {

    /**
     * 老师评论名单
     */
    private String commentName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 学员第一次打卡
     */
    private boolean isRegister;

    /**
     * 学员第一次试听
     */
    private boolean isAudition;

    /**
     * 更换学员状态为报班
     */
    private boolean isEnroll;

    /**
     * 试听次数
     */
    private Integer auditionLessonNum;

    /**
     * 有效课次
     */
    private Integer enrollLessonNum;

    /**
     * Starts with every flag false and both counts at zero, so the boxed counts are not null
     * unless a setter passes null; Lombok names the flag accessors isRegister() and setRegister().
     */
    public RewardLessonScheduleDto() {
        this.isRegister = false;
        this.isAudition = false;
        this.isEnroll = false;
        this.auditionLessonNum = 0;
        this.enrollLessonNum = 0;
    }
}

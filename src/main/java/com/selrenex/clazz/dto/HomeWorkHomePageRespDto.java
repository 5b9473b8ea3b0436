package com.selrenex.clazz.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class HomeWorkHomePageRespDto {
    private Integer homeworkType;//作业类型 16-普通作业 17-奖励作业
    private Integer starNum = 0;
    private Integer isDone;//0-未完成 1-已完成
    private Integer lockStatus = 0;//0-未限时 1-未开始 2-进行中 3-结束
    /**
     * Primitive long, unlike the Integer fields, so it is never null and reads 0 when unset.
     */
    private long leftSeconds=0;//剩余秒数
    private Integer correctionStatus=2;//批改状态 0:未提交批改 1:批改中 2:已批改 3:老师已评语
    private Integer isTimeout = 0;//是否超时：0-未超时；1-已超时
    private Integer commentAudioReadStatus=0;//0 未读，1 已读，新增点语音批语
}

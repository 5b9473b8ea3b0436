package com.selrenex.course.dto;

import lombok.Data;

/**
 * @desc   : 星星数据统计
 */
@Data
public class CountStarDataRespDto {
    /**
     * Counts start at 0, so an unset result reads zero, not null.
     */
    private Integer  totalSubject=0;//总题数
    private Integer maxStar=0;//最多星星数量
}

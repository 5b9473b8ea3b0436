/*
 * Plain data holder for one activity: product type, activity type, gift lesson count, decimal
 * discount, validity start and end, present limit.
 */
package com.selrenex.operation.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class ActivityDto {

	private Integer id;
	private String activityName;
	private Integer fitProductType;
    private Integer activityType;
    private Integer giftLessonNum;
    private BigDecimal discount;
    private Date validityTimeStart;
    private Date validityTimeEnd;
    private Integer presentLimit;
}

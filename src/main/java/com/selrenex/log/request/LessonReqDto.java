/*
 * Filter with class type and string start and end times, plus PageInfo paging fields that count in
 * equals.
 */
package com.selrenex.log.request;

import com.selrenex.general.PageInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LessonReqDto extends PageInfo {

    Integer classType;

    String startTime;

    String endTime;

}

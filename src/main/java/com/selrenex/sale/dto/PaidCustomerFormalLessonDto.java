/*
 * Holds the search filters for a paged query of paid customers' formal lessons. Lombok @Data
 * generates accessors, and BasePageDto adds its own fields.
 */
package com.selrenex.sale.dto;

import com.selrenex.clazz.BasePageDto;
import lombok.Data;

@Data
public class PaidCustomerFormalLessonDto extends BasePageDto {

    // 学生uuid
    private String studentUuid;

    // 老师uuid
    private String teacherUuid;

    // 销售uuid
    private String saleUuid;

    // 排课状态
    private Integer scheduleStatus;

    // 考勤状态
    private Integer attendStatus;

    /**
     * The start and end dates are kept as plain strings, and no format is checked here.
     */
    private String startDate;

    private String endDate;

    // 课程安排状态
    private Integer courseArrangeStatus;
}

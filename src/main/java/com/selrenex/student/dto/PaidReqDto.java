/*
 * Describes one paid order for a student, with each purchased package as an entry in list; Lombok
 * @Data generates accessors and value equality.
 */
package com.selrenex.student.dto;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PaidReqDto {
    private String orderId;//订单号(交易号)
    private String handManId;//交易号
    private String accountUuid;//家长uuid
    private String studentUuid;//学生uuid
    private Integer createFrom;//创建来源
    private String classUuid;//课程的id
    private BigDecimal actualPayFee;
    /**
     * Nothing initializes this, so it is null until set.
     */
    private List<PaidReqDescDto> list;
    private Integer isNew; // 1 新学员  /老学员
    private Long buyRecordId; // 购买记录id
}

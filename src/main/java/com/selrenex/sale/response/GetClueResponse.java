package com.selrenex.sale.response;

import lombok.Data;

/**
 * Level and status hold numeric codes as strings, so compare them as text such as "2", not as
 * integers.
 */
@Data
public class GetClueResponse {

    /**
     *  自增主键
     */
    private Long id;

    /**
     *  手机号
     */
    private String phoneNumber;

    /**
     *  城市
     */
    private String city;

    /**
     *  跟进状态
     *      0 : 无意向
     *      1 : 可咨询
     *      2 : A+
     *      3 : A
     *      4 : A-
     *      5 : B+
     *      6 : B
     *      7 : B-
     */
    private String level;

    /**
     *  流程标志
     *      0 : "待分配 "
     *      1 : "待跟进"
     *      2 : "跟进中"
     *      3 ： "已预约"
     *      4 : "已报名"
     *      5 : "已上课"
     *      6 : "已交学费"
     *      7 : "流失 "
     */
    private String status;

    /**
     *  销售员工
     */
    private String saleUuid;

    /**
     *  备注
     */
    private String description;
}

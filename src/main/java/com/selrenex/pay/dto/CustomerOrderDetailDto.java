/*
 * Groups a customer order's student, status, payment, time, staff and product fields into one
 * object with no hand-written methods.
 */
package com.selrenex.pay.dto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CustomerOrderDetailDto {

    private String studentUuid;

    private String stundentName;

    private String phoneNumber;

    private Integer orderStatus;

    private Integer payStatus;

    private Integer shippingStatus;

    private Integer status;

    private String orderId;

    private Date createTime;

    private Date payTime;

    private BigDecimal actualPayFee;

    private String staffUuid;

    private String followManName;

    private List<CustomerOrderProductDto> orderProduncts;

}

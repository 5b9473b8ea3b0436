package com.selrenex.pay.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 订单基本信息
 *
 */
@Data
public class OrderInfoDto {
    /**
     * 学生名称
     */
    private String stundentName;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    /**
     * 支付状态
     */
    private Integer payStatus;
    /**
     * 发货状态
     */
    private Integer shippingStatus;
    /**
     * 订单状态
     */
    private Integer status;
    /**
     * 订单创建时间
     */
    private Date createTime;
    /**
     * 实际支付金额
     */
    private BigDecimal actualPayFee;
    /**
     * 订单id
     */
    private String id;
    /**
     * 订单包含产品数据信息
     */
    private List<OrderProductInfoDto> orderProduncts;


}

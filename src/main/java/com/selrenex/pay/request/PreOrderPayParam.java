/*
 * A plain mutable holder for pre-order data, with hand-written accessors and no validation, so
 * every field stays null until its setter runs.
 */
package com.selrenex.pay.request;

import java.math.BigDecimal;

/**
 * 微信预下单所需的信息数据，
 * 如果是微信端支付，则要带上openId字段
 */
public class PreOrderPayParam {
    /**
     * 微信端支付用户的openId
     */
    private String openId;
    /**
     * 业务系统传入的订单号
     */
    private String orderId;
    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 支付来源
     */
    private Integer payFrom;

    /**
     * 总费用
     */
    private BigDecimal totalFee;

    public String getOpenId() {
        return openId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * The field is a boxed Integer, so this returns null when unset, and unboxing it into an int
     * would throw NullPointerException.
     */
    public Integer getPayFrom() {
        return payFrom;
    }

    /**
     * The amount is a BigDecimal here, whereas PayRequest carries its amount as an int, so any
     * conversion between them is left to the caller.
     */
    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayFrom(Integer payFrom) {
        this.payFrom = payFrom;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }
}

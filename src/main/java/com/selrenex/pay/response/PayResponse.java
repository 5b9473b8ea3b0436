/*
 * Holds the values a client needs to start a payment, plus the order being paid. The static
 * factory fills the signing fields and orderInfo fills the order fields on that same object, so
 * the usual order is from(...).orderInfo(...); skipping either step leaves that group null.
 */
package com.selrenex.pay.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付参数及订单信息
 *
 */
@Data
@NoArgsConstructor
public class PayResponse implements Serializable {

    private Long orderId;

    private Long userId;

    private Long courseId;

    private Long groupBuyId;

    private BigDecimal amount;

    private String appId;

    private String packageValue;

    private String paySign;

    private String signType;

    private String nonceStr;

    private String timestamp;

    /**
     * Sets only the six signing strings and stores each as given.
     */
    public static PayResponse from(String appId, String packageValue, String paySign, String signType, String nonceStr, String timestamp) {
        PayResponse result = new PayResponse();
        result.setAppId(appId);
        result.setPackageValue(packageValue);
        result.setPaySign(paySign);
        result.setSignType(signType);
        result.setNonceStr(nonceStr);
        result.setTimestamp(timestamp);
        return result;
    }

    /**
     * Overwrites all five order fields and returns this instance so it can be chained.
     */
    public PayResponse orderInfo(Long orderId, Long userId, Long courseId, Long groupBuyId, BigDecimal amount) {
        this.orderId = orderId;
        this.userId = userId;
        this.courseId = courseId;
        this.groupBuyId = groupBuyId;
        this.amount = amount;
        return this;
    }
}

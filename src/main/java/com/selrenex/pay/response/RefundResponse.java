/*
 * Serializable data holder for refund results. Lombok @Data generates its accessors, equals,
 * hashCode and toString, and the static factory `from` fills all six fields in one call.
 */
package com.selrenex.pay.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class RefundResponse implements Serializable {
    /**
     * 微信小程序AppId
     */
    private String appId;

    /**
     * 随机字符串
     */
    private String nonceStr;

    /**
     * 微信支付单号
     */
    private String payCode;

    private String payTransactionCode;

    private String refundCode;

    private String refundTransactionCode;


    public static RefundResponse from(String appId, String nonceStr, String payCode, String payTransactionCode, String refundPayCode, String refundTransactionCode) {
        RefundResponse response = new RefundResponse();
        response.setAppId(appId);
        response.setNonceStr(nonceStr);
        response.setPayCode(payCode);
        response.setPayTransactionCode(payTransactionCode);
        // The refundPayCode argument is stored as refundCode. All six parameters are Strings, so
        // swapping arguments at a call site compiles silently.
        response.setRefundCode(refundPayCode);
        response.setRefundTransactionCode(refundTransactionCode);
        return response;
    }
}

/*
 * Describes one refund, built either through the public no-arg constructor plus Lombok-generated
 * setters or through the nested Builder. The Builder gathers values by chained calls, and build()
 * hands itself to the private constructor, which copies each value across through the setters. No
 * field is checked or defaulted on either path.
 */
package com.selrenex.pay.request;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RefundRequest {
    private String orderNo;
    /**
     * Kept as BigDecimal, so an amount such as 12.50 keeps its exact scale, unlike the int amount
     * in PayRequest.
     */
    private BigDecimal refundAmount;
    private String refundReason;

    private String subject;
    private String refundUrl;
    private String notifyUrl;
    private String body;
    private String openId;

    private String payCode;
    private String channel;
    private String remoteIp;

    public RefundRequest() {}

    /**
     * Copies all eleven builder fields, and any field the caller never set arrives here as null.
     */
    private RefundRequest(Builder builder) {
        setOrderNo(builder.orderNo);
        setRefundAmount(builder.refundAmount);
        setRefundReason(builder.refundReason);
        setSubject(builder.subject);
        setRefundUrl(builder.refundUrl);
        setNotifyUrl(builder.notifyUrl);
        setBody(builder.body);
        setOpenId(builder.openId);
        setPayCode(builder.payCode);
        setChannel(builder.channel);
        setRemoteIp(builder.remoteIp);
    }

    /**
     * Mutable and not synchronized, so one instance should not be shared across threads. Each
     * setter returns this so that calls can be chained.
     */
    public static final class Builder {
        private String body;
        private String channel;
        private String notifyUrl;
        private String openId;
        private String orderNo;
        private String payCode;
        private BigDecimal refundAmount;
        private String refundReason;
        private String refundUrl;
        private String remoteIp;
        private String subject;

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        /**
         * May be called repeatedly. Each call yields a new RefundRequest holding the builder's
         * current values, and later builder calls do not change it.
         */
        public RefundRequest build() {
            return new RefundRequest(this);
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder notifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
            return this;
        }

        public Builder openId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder orderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public Builder payCode(String payCode) {
            this.payCode = payCode;
            return this;
        }

        public Builder refundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
            return this;
        }

        public Builder refundReason(String refundReason) {
            this.refundReason = refundReason;
            return this;
        }

        public Builder refundUrl(String refundUrl) {
            this.refundUrl = refundUrl;
            return this;
        }

        public Builder remoteIp(String remoteIp) {
            this.remoteIp = remoteIp;
            return this;
        }

        public Builder subject(String subject) {
            this.subject = subject;
            return this;
        }
    }
}

/*
 * Holds the fields of one payment order. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, and the static factory fills every field except remoteIp.
 */
package com.selrenex.pay.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayRequest implements Serializable {
    private String orderNo;
    private String channel;
    private int amount;
    private String subject;
    private String notifyUrl;

    private String body;
    private String openid;
    private String remoteIp;

    /**
     * Leaves remoteIp null, so callers that need it must call setRemoteIp afterwards.
     */
    public static PayRequest from(String orderNo, int amount, String channel,String subject, String notifyUrl, String body, String openid) {
        PayRequest pr = new PayRequest();
        pr.setOrderNo(orderNo);
        pr.setAmount(amount);
        pr.setChannel(channel);
        pr.setSubject(subject);
        pr.setNotifyUrl(notifyUrl);
        pr.setBody(body);
        pr.setOpenid(openid);
        return pr;
    }
}

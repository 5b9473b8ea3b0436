/*
 * Holds a groupBuyId and an openId through plain getters and setters; both are reference types and
 * stay null until set.
 */
package com.selrenex.operation.request;

public class JoinGroupBuyReqDto {

    private Long groupBuyId;

    private String openId;

    public Long getGroupBuyId() {
        return groupBuyId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setGroupBuyId(Long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}

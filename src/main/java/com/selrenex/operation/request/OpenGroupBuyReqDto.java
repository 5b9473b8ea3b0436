/*
 * Holds an openId and a templateId through plain getters and setters with no checks, so either may
 * be null when read.
 */
package com.selrenex.operation.request;

public class OpenGroupBuyReqDto {

    private String openId;

    private Long templateId;

    public String getOpenId() {
        return openId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }
}

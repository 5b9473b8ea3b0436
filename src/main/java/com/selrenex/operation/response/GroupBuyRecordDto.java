/*
 * Holds one group buy row: a groupBuyId, the templateId it refers to, two BigDecimal prices,
 * maxPerson and alreadyJoinNum, a status, a cover picture and two Dates. Unlike GroupBuyDetailDto
 * it has no lists and no remainTime field. Each accessor reads or writes one field with no checks,
 * so every value starts null.
 */
package com.selrenex.operation.response;

import java.math.BigDecimal;
import java.util.Date;

public class GroupBuyRecordDto {

    /**
     * Named groupBuyId here where GroupBuyDetailDto uses id, so code copying between the two types
     * must map these fields by hand.
     */
    private Long groupBuyId;

    private BigDecimal groupBuyPrice;

    private BigDecimal realPrice;

    private Integer maxPerson;

    private Date createTime;

    /**
     * getCreateTime and getExpireTime return the stored Date instances, so a caller changing one
     * alters this record as well.
     */
    private Date expireTime;

    private Integer groupBuyStatus;

    private String coverPictureUrl;

    private Integer alreadyJoinNum;

    private Long templateId;

    public Integer getAlreadyJoinNum() {
        return alreadyJoinNum;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public Long getGroupBuyId() {
        return groupBuyId;
    }

    public BigDecimal getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public Integer getGroupBuyStatus() {
        return groupBuyStatus;
    }

    public Integer getMaxPerson() {
        return maxPerson;
    }

    public BigDecimal getRealPrice() {
        return realPrice;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setAlreadyJoinNum(Integer alreadyJoinNum) {
        this.alreadyJoinNum = alreadyJoinNum;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setGroupBuyId(Long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setGroupBuyPrice(BigDecimal groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public void setGroupBuyStatus(Integer groupBuyStatus) {
        this.groupBuyStatus = groupBuyStatus;
    }

    public void setMaxPerson(Integer maxPerson) {
        this.maxPerson = maxPerson;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }
}

/*
 * Carries the state of one group buy: prices as BigDecimal, counts as Integer, times as Date and a
 * Long remainTime, plus a list of GroupBuyUserDto entries and a list of picture strings. Each
 * field is set and read through a plain accessor with no validation or derived value, so
 * alreadyJoinNum, maxPerson and remainTime agree only as far as the code filling them makes them
 * agree. Getters hand back the stored references, so a caller that changes a returned list or Date
 * changes this object too.
 */
package com.selrenex.operation.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class GroupBuyDetailDto {


    private Long id;

    private Long templateId;

    private String productName;

    /**
     * Both prices are BigDecimal, so compare them with compareTo, because equals also checks scale
     * and treats 9.9 and 9.90 as different.
     */
    private BigDecimal groupBuyPrice;

    private BigDecimal realPrice;

    private String coverPictureUrl;

    private Integer groupBuyStatus;

    private Integer alreadyJoinNum;

    private Integer maxPerson;

    private Date createTime;

    private Date expireTime;

    /**
     * Kept as its own field rather than computed from expireTime, so its value does not change as
     * time passes after it is set.
     */
    private Long remainTime;

    /**
     * Null until setUserList is called, and the setter keeps the given list itself rather than a
     * copy.
     */
    private List<GroupBuyUserDto> userList;

    private List<String> pictureList;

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

    public BigDecimal getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public Integer getGroupBuyStatus() {
        return groupBuyStatus;
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxPerson() {
        return maxPerson;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getRealPrice() {
        return realPrice;
    }

    public Long getRemainTime() {
        return remainTime;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public List<GroupBuyUserDto> getUserList() {
        return userList;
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

    public void setGroupBuyPrice(BigDecimal groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public void setGroupBuyStatus(Integer groupBuyStatus) {
        this.groupBuyStatus = groupBuyStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxPerson(Integer maxPerson) {
        this.maxPerson = maxPerson;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public void setRemainTime(Long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public void setUserList(List<GroupBuyUserDto> userList) {
        this.userList = userList;
    }
}

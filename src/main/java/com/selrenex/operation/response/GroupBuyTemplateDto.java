/*
 * Holds one group buy template with the same product, price and text fields as
 * GroupBuyTemplateDetailDto plus maxPerson and groupBuyStatus, but no picture list. Each accessor
 * reads or writes one field with no checks.
 */
package com.selrenex.operation.response;

import java.math.BigDecimal;

public class GroupBuyTemplateDto {

    private Long id;

    private String title;

    private String tips;

    private Long productId;

    private String productName;

    private BigDecimal realPrice;

    private BigDecimal groupBuyPrice;

    private String coverPictureUrl;

    private String description;

    /**
     * Integer rather than int, so it is null when never set, and unboxing it into an int would
     * then throw NullPointerException.
     */
    private Integer maxPerson;

    /**
     * The only field with an initializer: a new instance reports 0 from getGroupBuyStatus until
     * setGroupBuyStatus is called, while every other field reads null. Passing null to
     * setGroupBuyStatus replaces the 0 with null.
     */
    private Integer groupBuyStatus = 0;

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public String getDescription() {
        return description;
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

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getRealPrice() {
        return realPrice;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupBuyPrice(BigDecimal groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    /**
     * Stores whatever value is passed, with no check against any range of status codes.
     */
    public void setGroupBuyStatus(Integer groupBuyStatus) {
        this.groupBuyStatus = groupBuyStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxPerson(Integer maxPerson) {
        this.maxPerson = maxPerson;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Carries the details of one group buy template: title, description, tips, the linked productId
 * and productName, two BigDecimal prices, a cover picture and a picture list. Each accessor reads
 * or writes a single field without checks, so values stay null until set.
 */
package com.selrenex.operation.response;

import java.math.BigDecimal;
import java.util.List;

public class GroupBuyTemplateDetailDto {

    private Long id;

    private String title;

    private String description;

    /**
     * Unlike GroupBuyTemplateDto, this type has no maxPerson or groupBuyStatus field.
     */
    private BigDecimal realPrice;

    private BigDecimal groupBuyPrice;

    private Long productId;

    private String productName;

    private String coverPictureUrl;

    private String tips;

    /**
     * Declared without private, so other classes in this package can read or replace the list
     * directly, bypassing getPictureList and setPictureList.
     */
    List<String> pictureList;

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show through this object.
     */
    public List<String> getPictureList() {
        return pictureList;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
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

package com.selrenex.shop.request;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * lessonPackageType starts at 0, the lesson-count card, unless set; productStatus treats null the
 * same as 0.
 */
@Data
public class AddProductRequest {
    /**
     * 名称
     */
    private String productName;

    /**
     * 商品类型(1:球员购买  2:赠送礼品  4:体验/入门购买)
     */
    private Integer productType;

    /**
     * 课包或课卡种类(0:课时次卡 1:季度卡 2:半年卡 3:年卡)
     */
    private Integer lessonPackageType = 0;

    /**
     * 适合课程
     */
    private Long fitCourse;

    /**
     *  课时次数
     */
    private Integer lessonNumber;

    /**
     *  价格
     */
    private BigDecimal originalPrice;

    /**
     *  状态(0或null:正常,未删除  1:删除)
     */
    private Integer productStatus;

    /**
     *  礼品列表
     */
    private List<GiftRequest> giftList;

}

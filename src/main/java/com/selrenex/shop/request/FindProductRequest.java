package com.selrenex.shop.request;

import lombok.Data;

/**
 * Paging fields and lessonPackageType have no defaults here and stay null unless set.
 */
@Data
public class FindProductRequest {

    /**
     *  当前页数
     */
    private Integer pageNo;

    /**
     *  每页条数
     */
    private Integer pageSize;

    /**
     *  商品名称
     */
    private String name;

    /**
     *  商品类型
     */
    private Integer productType;

    /**
     *  状态(0或null:正常,未删除  1:删除)
     */
    private Integer productStatus;

    /**
     *  课包或课卡种类(0:课时次卡 1:季度卡 2:半年卡 3:年卡)
     */
    private Integer lessonPackageType;
}

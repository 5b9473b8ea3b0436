/*
 * Carries an order: the operating account, the buying student, a class to gift to, the products
 * bought and a remark.
 */
package com.selrenex.shop.request;

import java.util.List;

import lombok.Data;

@Data
public class CreateOrderRequest {

    /**
     *  操作人
     */
    private String accountUuid;

    /**
     *  购买人
     */
    private String studentUuid;

    /**
     *  赠送给班级ID
     */
    private String classUuid;

    /**
     *  购买商品列表
     */
    private List<SetProductRequest> productList;

    /**
     * 备注
     */
    private String description;
}

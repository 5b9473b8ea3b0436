package com.selrenex.sale.request;

import lombok.Data;

/**
 * GetClueDetail接口
 */
@Data
public class GetClueDetailRequest {

    /** 学员手机号*/
    private String phoneNumber;

}

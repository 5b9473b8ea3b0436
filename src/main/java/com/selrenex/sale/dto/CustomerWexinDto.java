package com.selrenex.sale.dto;

import lombok.Data;

/**
 * 功能描述: 用户查询账号和备注
 */
@Data
public class CustomerWexinDto {

    /**
     * 账号
     */
    private String num;
    /**
     * 备注
     */
    private String memo;

}

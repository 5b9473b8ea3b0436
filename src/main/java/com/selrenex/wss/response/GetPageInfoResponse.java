/*
 * Wraps one PageInfo value; Lombok's @Data generates its accessors.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.PageInfo;

import lombok.Data;

@Data
public class GetPageInfoResponse {

    private PageInfo pageInfo;
}

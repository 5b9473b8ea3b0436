/*
 * Carries the result of a clue import: success and failure counts plus error details.
 */
package com.selrenex.sale.response;

import java.util.List;

import lombok.Data;

@Data
public class ExportClueResponse {

    /**
     *  成功导入数量
     */
    private Integer success;

    /**
     *  失败导入数量
     */
    private Integer failure;

    /**
     * 错误说明
     */
    private List<ClueMsgResponse> errorMsg;

}

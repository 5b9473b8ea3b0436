/*
 * Request for assigning a list of clues to one target salesperson, given by uuid and name.
 */
package com.selrenex.sale.request;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 条件分配线索
 */
@Data
@ToString
public class AssignmentClueRequest {

    /**
     * Clues to assign, each given as a string.
     */
    private List<String> assignmentClueList;

    /** 目标销售*/
    private String saleUuid;

    /** 目标销售姓名*/
    private String saleName;

}

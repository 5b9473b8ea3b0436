/*
 * One exported clue row: each @ExcelColumn field goes in the column at its index, under its header
 * label.
 */
package com.selrenex.sale.request;

import com.selrenex.general.ExcelColumn;

import lombok.Data;

@Data
public class ExportClueRequest {

    @ExcelColumn(col = 0,value ="手机号")
    private String phone;

    @ExcelColumn(col = 1,value ="学员名")
    private String studentName;

    @ExcelColumn(col = 2,value ="性别")
    private String sex;
    @ExcelColumn(col = 3,value ="来源渠道")
    private String channel;

    /**
     * This field is public, unlike the others, and still gets Lombok accessors.
     */
    @ExcelColumn(col = 4,value ="课程顾问手机号")
    public String counselorPhone;

    private String saleUuid;
}

/*
 * Holds a clue's contact, child, source and counselor details plus a result text.
 */
package com.selrenex.sale.response;

import lombok.Data;

/**
 * counselorPhone is public, so it can be read directly as well as through the generated accessors.
 */
@Data
public class ClueMsgResponse {
    /**
     * 联系方式;
     */
    private String phone;
    /**
     * 孩子姓名
     */
    private String studentName;
    /**
     * 性别
     */
    private String sex;
    /**
     * 来源
     */
    private  String channel;
    /**
     * 咨询老师电话;
     */
    public String counselorPhone;
    /**
     * 获取信息结果;
     */
    private String result;
}

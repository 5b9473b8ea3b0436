/*
 * Bundles a parent account's details with its linked children, each a SetStudentRequest.
 */
package com.selrenex.sale.request;

import com.selrenex.student.request.SetStudentRequest;
import lombok.Data;

import java.util.List;

@Data
public class SetParentAndStudentRequest {
    private String accountUuid; //家长主账号uuid;
    private String commentName; //家长备注名称;
    private String city; //家长所在城市;
    private String description; // 家长孩子的简介;
    private Integer followUp; // 是否跟进;
    List<SetStudentRequest> studentList; //关联的孩子信息
}

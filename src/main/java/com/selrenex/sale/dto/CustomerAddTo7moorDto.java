/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these customer
 * fields, all strings apart from the phone, email and weixin lists of nested records.
 */
package com.selrenex.sale.dto;

import java.util.List;

import lombok.Data;

@Data
public class CustomerAddTo7moorDto {

    private String source;
    private String name;
    private String title;

    private List<CustomerTelDto> phone;
    private List<CustomerEmailDto> email;
    private List<CustomerWexinDto> weixin;
    private String province;
    private String city;
    private String district;
    private String address;

    private String note;
    private String web;
    private String owner;
    private String thirdPartyRelationId;

    private String studentName;
    private String studentNickName;
    private String sex;
    /**
     * Age, sex and birth are held as unparsed strings.
     */
    private String age;
    private String studentBirth;

    private String isOrdered;


}

/*
 * Request naming one head-master UUID to assign across listed accounts.
 */
package com.selrenex.microlesson.dto;

import java.util.List;

import lombok.Data;

/**
 * 安排班主任
 */
@Data
public class ArrangeHeadMasterReqDto {

    private String headMasterUuid;

    private List<String> accountUuidList;


}

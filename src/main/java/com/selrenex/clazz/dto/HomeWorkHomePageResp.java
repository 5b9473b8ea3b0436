/*
 * Pairs a finished count with a list of homework entries, exposed through Lombok accessors.
 */
package com.selrenex.clazz.dto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HomeWorkHomePageResp {
    private Integer finishNum;
    private List<HomeWorkHomePageRespDto> homeworkList;
}

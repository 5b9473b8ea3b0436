/*
 * Request filter for listing homework by student uuid, record id and homework type, with
 * Lombok-generated getters and setters.
 */
package com.selrenex.clazz.dto;

import com.selrenex.clazz.BasePageDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HomeWorkListReqDto extends BasePageDto{

    private String studentUuid;
    private Integer id;
    /**
     * 17-奖励作业
     * 16-普通作业
     */
    private Integer homeworkType;
}

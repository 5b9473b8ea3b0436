/*
 * Filter fields for a paged query of backend log records. Paging fields come from PageInfo, and
 * callSuper makes equality and hashing include them.
 */
package com.selrenex.log.request;

import com.selrenex.general.PageInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class BackendLogsQueryDto extends PageInfo {
    private Integer event;
    private Date eventTime;
    private String name;
    private Integer roomId;
    private String uuid;
    private Long thirdUuid;
}

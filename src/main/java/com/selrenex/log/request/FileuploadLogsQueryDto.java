/*
 * Filter fields for a paged query of file-upload logs. PageInfo supplies paging, and callSuper
 * equality includes those inherited fields.
 */
package com.selrenex.log.request;

import com.selrenex.general.PageInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FileuploadLogsQueryDto extends PageInfo {
    private String fileName;
    private String uuid;
    private Integer event;
    private Date createTime;
}

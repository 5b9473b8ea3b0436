/*
 * Holds filter values for a paged frontend-log lookup, with paging fields inherited from PageInfo
 * and counted in Lombok's equals and hashCode.
 */
package com.selrenex.log.request;

import com.selrenex.general.PageInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FrontendLogsQueryDto extends PageInfo {

    private Integer roomId;// 房间id

    private String name;// 用户名

    private String uuid;// 唯一id

    private Long thirdUuid;// 第三方id

    private Date logTime;


}

/*
 * Holds paging settings inherited from PageRequest plus optional text and integer filters; Lombok
 * @Data generates the getters and setters.
 */
package com.selrenex.sale.request;

import com.selrenex.PageRequest;
import lombok.Data;

@Data
public class GetCluePageRequest extends PageRequest {

    private String name;
    private String phoneNumber;
    private String saleUuid;

    private Integer followUp;
    private Integer channel;
    private Integer isArrangeAuditLesson;
    private Integer isPaid;
    private Integer channelTagId;

    private String studentUuid;

}

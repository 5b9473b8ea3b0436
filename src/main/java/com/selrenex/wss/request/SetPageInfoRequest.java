/*
 * Lombok @Data wrapper holding a single PageInfo object, with generated getters and setters.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.PageInfo;
import lombok.Data;

@Data
public class SetPageInfoRequest {

   private PageInfo pageInfo;


}

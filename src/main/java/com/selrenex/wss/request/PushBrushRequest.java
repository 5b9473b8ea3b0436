/*
 * Lombok @Data wrapper around a single BrushInfo object, with generated getters and setters.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.BrushInfo;
import lombok.Data;

@Data
public class PushBrushRequest {

    private BrushInfo brushInfo;

}

/*
 * Groups a list of brush entries under one timestamp.
 */
package com.selrenex.wss.bean;

import lombok.Data;

import java.util.List;

@Data
public class GraphInfo {
    /**
     * A boxed Long, so the timestamp can be null when unset.
     */
    private Long timestamp;
    private List<BrushInfo> brushInfoList;
}

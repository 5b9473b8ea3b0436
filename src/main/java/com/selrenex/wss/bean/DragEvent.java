/*
 * Records dragging targetId within gameId on a courseware chapter and page, with start and end
 * double arrays.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class DragEvent {
    private String targetId;
    private String gameId;
    private int currentPage;
    private int chapter;
    private int courseWareId;
    private double[] start;
    private double[] end;
}

/*
 * Bundles a DragEvent with a GameRecord and a targetUuid string.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class CommonDrag {
    private DragEvent dragEvent;
    private GameRecord gameRecord;
    private String targetUuid;
}
